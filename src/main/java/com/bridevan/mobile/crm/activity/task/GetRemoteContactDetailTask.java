/*
 * Fetches one contact by id from the remote server through the injected ContactsRepository,
 * running as a remote task on the XML-RPC client task base.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import javax.inject.Inject;

/**
 * Responsible for fetching a contact obj. from the remote server.
 */
public class GetRemoteContactDetailTask extends InfXmlRpcApiClientTask<String, java.lang.Void, Contact> {
    private static final String TAG = GetRemoteContactDetailTask.class.getName();
    @Inject ContactsRepository contactsRepository;
    @Inject InfXmlRpcClient infApiClient;

    public GetRemoteContactDetailTask(AsyncTaskCallback<?, Contact> callback) {
        super(callback);
        // Injection runs in the constructor, so both fields are set before doRemoteTask can use
        // them.
        InfApplication.getComponent().inject(this);
    }

    @Override
    public Contact doRemoteTask(String... params) throws Exception {
        // Only the first parameter is read; an empty array passes this check but makes params[0]
        // throw ArrayIndexOutOfBoundsException.
        if (params == null)
            throw new IllegalArgumentException();

        String contactId = params[0];

        return contactsRepository.getRemoteContact(contactId);
    }
}
