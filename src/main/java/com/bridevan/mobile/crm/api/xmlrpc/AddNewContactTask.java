/*
 * Creates a contact through the injected XML-RPC client, then sends its opted-in email addresses.
 * doRemoteTask needs exactly one Contact, saves it to get a remote id, writes that id back onto
 * the same object, and returns that object as the task result.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddNewContactTask extends InfXmlRpcApiClientTask<Contact, Void, Contact> {

    private static final String TAG = AddNewContactTask.class.getName();

    /**
     * Set by the component injection in the constructor, not by a constructor argument.
     */
    @Inject
    InfXmlRpcClient infApiClient;

    public AddNewContactTask(AsyncTaskCallback<?, Contact> asyncTaskCallback) {
        super(asyncTaskCallback);
        // Injection has to run here so infApiClient is set before doRemoteTask calls it.
        InfApplication.getComponent().inject(this);
    }

    @Override
    public Contact doRemoteTask(Contact... params) throws Exception {
        if (params == null || params.length != 1) {
            throw new IllegalArgumentException();
        }
        Contact contact = params[0];

        Integer contactId = this.saveContact(contact);
        // The caller's Contact is changed in place, so it carries the new id as well as the
        // returned result.
        contact.setInfId(contactId);

        saveEmailOptIns(contact.getEmails());

        return contact;
    }

    private void saveEmailOptIns(Email[] emails) throws ThirdPartyClientException {
        List<String> optInEmails = new ArrayList<>();
        for (Email email : emails) {
            if (!email.isEmpty() && email.getOptIn() == Email.OptStatus.IN) {
                optInEmails.add(email.getAddress());
            }
        }
        // No remote call is made when no email qualifies, for example two emails where one is
        // empty and the other is not opted in.
        if (optInEmails.size() > 0) {
            this.infApiClient.optInEmail(null, optInEmails.toArray(new String[0]));
        }
    }

    private Integer saveContact(Contact contact) throws ThirdPartyClientException {
        Integer contactId = this.infApiClient.addContactWidhDupChecking(contact);
        return contactId;
    }

}
