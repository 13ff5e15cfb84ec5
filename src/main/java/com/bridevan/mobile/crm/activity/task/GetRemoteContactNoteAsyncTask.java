/*
 * Loads a contact's notes from the remote server through the injected ContactNotesRepository,
 * running on the OAuth token-refreshing task base.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.crm.auth.AutoOAuthTokenRefreshAsyncTask;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;

import java.util.List;

import javax.inject.Inject;

public class GetRemoteContactNoteAsyncTask extends AutoOAuthTokenRefreshAsyncTask<Object, java.lang.Void, List<ContactNote>> {
    @Inject ContactNotesRepository contactNotesRepository;

    public GetRemoteContactNoteAsyncTask(BaseAsyncTaskCallback callback) {
        super(callback);
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected List<ContactNote> doRemoteTask(Object... params) throws Exception {
        // params[0] must be a Contact. A second parameter, when present, must be a Boolean and is
        // passed on as the afterLogin flag.
        Contact contact = (Contact) params[0];
        boolean afterLogin = false;
        
        // With any length other than 2 the flag stays false; a null Boolean at index 1 throws on
        // unboxing.
        if(params.length == 2) {
            afterLogin = (Boolean) params[1];
        }
        
        return contactNotesRepository.getRemoteContactNotes(contact, afterLogin);
    }
}
