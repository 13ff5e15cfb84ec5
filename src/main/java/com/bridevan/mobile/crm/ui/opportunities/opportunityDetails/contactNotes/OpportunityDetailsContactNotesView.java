/*
 * Contract between the contact notes fragment and its view model: the view model pushes notes and
 * add requests into the view, and it reads add clicks out as an observable.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.crm.ui.BaseView;

import java.util.List;

import rx.Observable;

public interface OpportunityDetailsContactNotesView extends BaseView {

    void setContactNotes(List<ContactNote> contactNotes);
    void loadContactNote(int contactId);
    Observable<Void> getAddNoteObservable();
    void addNoteForContact(Contact contact);
}
