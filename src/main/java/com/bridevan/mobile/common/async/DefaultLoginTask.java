/*
 * Runs a CasClient login off the main thread and gets the connection check from
 * ConnectionAwareAsyncTask.
 */
package com.bridevan.mobile.common.async;

import com.bridevan.mobile.common.cas.CasClient;
import com.bridevan.mobile.common.cas.LoginResponse;

public class DefaultLoginTask extends ConnectionAwareAsyncTask<String, Void, LoginResponse> {

    private static final String TAG = DefaultLoginTask.class.getName();

    private CasClient casClient;

    public DefaultLoginTask(AsyncTaskCallback<?, LoginResponse> callback, CasClient casClient) {
        super(callback);
        this.casClient = casClient;
    }

    @Override
    public LoginResponse doBackgroundWork(String... params) throws Exception {
        // Expects exactly url, email and password, in that order. Any other count throws, and the
        // exception reaches onErrorCallback.
        if (params == null || params.length != 3) {
            throw new IllegalArgumentException("Need pass in url, email and password");
        }
        return casClient.login(params[0], params[1], params[2]);
    }
}
