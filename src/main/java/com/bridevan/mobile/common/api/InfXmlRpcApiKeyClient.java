/*
 * Keeps the endpoint and credentials given at construction. Each getTempApiKey makes one XML-RPC
 * call using a new client.
 */
package com.bridevan.mobile.common.api;

import com.bridevan.mobile.common.exception.ThirdPartyClientException;

import org.xmlrpc.android.XMLRPCClient;
import org.xmlrpc.android.XMLRPCException;

/**
 * Asks the XML-RPC server for a temporary API key with the user's credentials for the given app.
 */
public class InfXmlRpcApiKeyClient implements InfApiKeyClient {

	private final String xmlRpcUrl;
	private final String appUrl;
	private final String userName;
	private final String password;

	public InfXmlRpcApiKeyClient(String xmlRpcUrl, String appUrl, String userName, String password) {
		this.xmlRpcUrl = xmlRpcUrl;
		this.appUrl = appUrl;
		this.userName = userName;
		this.password = password;
	}

	@Override
	public String getTempApiKey() throws ThirdPartyClientException {
		XMLRPCClient client = new XMLRPCClient(xmlRpcUrl, null);
		try {
			return (String) client.call("DataService.getTemporaryKey", appUrl, userName, password);
		} catch (XMLRPCException e) {
			// Only XML-RPC failures are wrapped, and the original exception is kept as the cause.
			throw new ThirdPartyClientException("Unable to get an API key", e);
		} finally {
			// Closed in finally, so the client is released whether the call returns or throws.
			client.close();
		}
	}
}
