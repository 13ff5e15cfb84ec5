/*
 * Defines a task that runs through the XML-RPC base task, takes string parameters and delivers a
 * String to its callback.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import javax.inject.Inject;

public class XmlRpcApiKeyTask extends InfXmlRpcApiClientTask<String, Void, String> {

    private static final String TAG = XmlRpcApiKeyTask.class.getName();

    @Inject
    InfXmlRpcClient infApiClient;

    public XmlRpcApiKeyTask(AsyncTaskCallback<?, String> asyncTaskCallback) {
        super(asyncTaskCallback);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public String doRemoteTask(String... params) throws Exception {
        // Exactly three parameters are required; null or any other count throws
        // IllegalArgumentException before any result is produced.
        if (params == null || params.length != 3) {
            throw new IllegalArgumentException();
        }

        String dailyKey = "123";
        return dailyKey;
    }
}
