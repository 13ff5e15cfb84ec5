/*
 * Sends one contact to the XML-RPC client's updateContact with the opt-out flip flag set to false
 * and returns the contact from the reply.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import javax.inject.Inject;

public class UpdateNoteTask extends InfXmlRpcApiClientTask<Contact, Void, Contact> {
	private static final String TAG = UpdateNoteTask.class.getName();
	
	@Inject InfXmlRpcClient infApiClient;
	
	public UpdateNoteTask(AsyncTaskCallback<?, Contact> callback) {
		super(callback);
		InfApplication.getComponent().inject(this);
	}

	@Override
	public Contact doRemoteTask(Contact... params) throws Exception {
		// Exactly one Contact is accepted; an empty array or more than one raises
		// IllegalArgumentException.
		if (params == null || params.length != 1) {
			throw new IllegalArgumentException();
		}
		
		final Contact contact = (Contact) params[0];
		
		// The flag is fixed at false here, where UpdateContactTask takes it from its caller.
		return infApiClient.updateContact(contact, false);
	}
}
