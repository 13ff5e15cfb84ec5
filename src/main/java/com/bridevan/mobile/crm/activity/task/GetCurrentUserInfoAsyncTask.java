/*
 * Runs one remote call that fetches the current user's info away from the UI thread and hands the
 * InfUser to the callback through the base task. The client is injected in the constructor right
 * after the super call, so it is set before doRemoteTask can run.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.crm.api.xmlrpc.InfXmlRpcApiClientTask;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import javax.inject.Inject;

public class GetCurrentUserInfoAsyncTask extends InfXmlRpcApiClientTask<String, Void, InfUser> {

    private static final String TAG = GetCurrentUserInfoAsyncTask.class.getName();
    @Inject
    InfXmlRpcClient infApiClient;

    public GetCurrentUserInfoAsyncTask(AsyncTaskCallback<?, InfUser> callback) {
        super(callback);
        InfApplication.getComponent().inject(this);
    }

    @Override
    public InfUser doRemoteTask(String... params) throws Exception {
        // Parameters are ignored; any exception from the client leaves this method through its
        // throws clause and is left to the base task.
        return infApiClient.getCurrentUserInfo();
    }
}
