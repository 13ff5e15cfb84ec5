/*
 * Common base for the XML-RPC tasks, passing the callback and an optional start delay through to
 * the parent async task.
 */
package com.bridevan.mobile.crm.api.xmlrpc;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.crm.auth.AutoOAuthTokenRefreshAsyncTask;

public abstract class InfXmlRpcApiClientTask<X, Y, Z> extends AutoOAuthTokenRefreshAsyncTask<X, Y, Z> {

    public InfXmlRpcApiClientTask(AsyncTaskCallback asyncTaskCallback) {
        // With no delay given, tasks start with a delay of 0 milliseconds.
        this(asyncTaskCallback, 0);
    }

    public InfXmlRpcApiClientTask(AsyncTaskCallback asyncTaskCallback, int taskDelayInMillis) {
        super(asyncTaskCallback, taskDelayInMillis);
    }
}
