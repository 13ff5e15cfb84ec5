/*
 * Returns the signed-in user's email from the app user held by the application. Only when no email
 * is held locally does it fall back to an XML-RPC request keyed by the user's casId.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import javax.inject.Inject;

/**
 * Responsible for retrieving the user's email from the API
 */
public class GetUserEmailTask extends InfXmlRpcApiClientTask<String, java.lang.Void, String> {

    private static final String TAG = GetUserEmailTask.class.getName();
    @Inject InfXmlRpcClient infApiClient;

    public GetUserEmailTask(AsyncTaskCallback<?, String> callback) {
        super(callback);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public String doRemoteTask(String... params) throws Exception {
        // Task parameters are not read; everything comes from the callback's application context.
        InfApplication app = (InfApplication) callback.getContext().getApplicationContext();

        String email = app.getAppUser().getUserEmail();

        if (email == null) {
            // Not known locally, fetch it from the API
            email = infApiClient.getUserEmail(app.getAppUser().getCasId());
        }

        return email;
    }

}
