/*
 * Fetches all locally stored notes of one contact in the background by delegating to the injected
 * notes repository, which the constructor sets before any background work can start.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;

import java.util.List;

import javax.inject.Inject;

public class GetLocalContactNotesAsyncTask extends BaseAsyncTask<Contact, Void, List<ContactNote>> {

    @Inject
    ContactNotesRepository contactNotesRepository;

    public GetLocalContactNotesAsyncTask(AsyncTaskCallback<?, List<ContactNote>> callback) {
        super(callback);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public List<ContactNote> doBackgroundWork(Contact... params) throws Exception {
        // Exactly one contact is required; a null element inside the array is passed on unchecked.
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException("Need pass contact as param");
        }

        Contact contact = params[0];

        return contactNotesRepository.getLocalContactNotes(contact);
    }
}
