/*
 * Saves an edited contact over XML-RPC and then opts in the email addresses marked for it.
 * doRemoteTask reads the contact and the opt-out flag from its parameters and sends the update. It
 * then passes the emails of the contact it was given, not of the reply, to optInEmails, which
 * makes a single opt-in request for all qualifying addresses.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.api.InfApiClient;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateContactTask extends InfXmlRpcApiClientTask<Object, Void, Contact> {
	private static final String TAG = UpdateContactTask.class.getName();
	
	@Inject InfXmlRpcClient infApiClient;
	
	public UpdateContactTask(AsyncTaskCallback<?, Contact> callback) {
		super(callback);
		InfApplication.getComponent().inject(this);
	}

	@Override
	public Contact doRemoteTask(Object... params) throws Exception {
		// Exactly three parameters are required, though only the first two are read: the first
		// must be a Contact and the second a Boolean, and a null second element fails when
		// unboxed.
		if (params == null || params.length != 3) {
			throw new IllegalArgumentException();
		}
		
		final Contact contact = (Contact) params[0];
		final boolean flipOptOutEmails = (Boolean) params[1];
		
		// update contact
		final Contact updatedContact = infApiClient.updateContact(contact, flipOptOutEmails);
		
		// opt-in emails marked for opt-in
		optInEmails(infApiClient, contact.getEmails());
		
		return updatedContact;
	}
	
	/**
	 * Opts in the non-empty emails whose opt-in status is IN.
	 * @param infApiClient
	 * @param emails
	 * @throws ThirdPartyClientException
	 */
	private void optInEmails(InfApiClient infApiClient, Email[] emails) throws ThirdPartyClientException {
		// collate email addresses to opt-in
		final List<String> addressesToOptIn = new ArrayList<String>();
		for (Email email : emails) {
			if (!email.isEmpty() && email.getOptIn() == Email.OptStatus.IN) {
				addressesToOptIn.add(email.getAddress());
			}
		}
		
		// opt-in emails
		if (addressesToOptIn.size() > 0) {
			// All qualifying addresses go in one call, and no request is made when none qualify.
			infApiClient.optInEmail(null, addressesToOptIn.toArray(new String[0]));
		}
	}
}
