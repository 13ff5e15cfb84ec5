/*
 * Background task built with a callback and the application that has its ISLProfileManager
 * injected in the constructor; doBackgroundWork returns null without using its parameters.
 */
package com.bridevan.mobile.crm.activity.task;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.ConnectionAwareAsyncTask;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;

import javax.inject.Inject;

public class OAuthTokenRefreshAsyncTask extends ConnectionAwareAsyncTask<String, java.lang.Void, java.lang.Void> {


    @Inject
    ISLProfileManager islProfileManager;

    /**
     * Set from the constructor argument, not by injection.
     */
    private InfApplication application;

    public OAuthTokenRefreshAsyncTask(final AsyncTaskCallback<?, java.lang.Void> callback, InfApplication app) {
        super(callback);
        InfApplication.getComponent().inject(this);
        application = app;
    }

    @Override
    protected java.lang.Void doBackgroundWork(String... params) throws Exception {
        return null;
    }

}
