/*
 * Loads one locally stored contact by id in the background and returns it to the callback through
 * the base task. The repository is injected in the constructor; doBackgroundWork reads only the
 * first parameter and passes it on.
 */
package com.bridevan.mobile.crm.activity.task;

import android.util.Log;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.BaseAsyncTask;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;

import javax.inject.Inject;

public class GetLocalContactDetailTask extends BaseAsyncTask<String, Void, Contact> {
    private static final String TAG = GetLocalContactDetailTask.class.getName();

    @Inject
    ContactsRepository contactsRepository;

    public GetLocalContactDetailTask(AsyncTaskCallback<?, Contact> callback) {
        super(callback);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public Contact doBackgroundWork(String... params) throws Exception {
        // Only a null array is rejected; an empty array fails at the next read with
        // ArrayIndexOutOfBoundsException, and extra entries are ignored.
        if (params == null) {
            throw new IllegalArgumentException();
        }

        String contactId = params[0];

        Contact contact = contactsRepository.getLocalContact(contactId);

        // A missing contact is only logged and null is still returned, so the callback must handle
        // a null result.
        if (contact == null) {
            Log.e(TAG, "Unable to find contact");
        }

        return contact;
    }

}
