/*
 * Adds a connection check before BaseAsyncTask's delay and background work, and turns a failed
 * check into an error delivered through the callback.
 */
package com.bridevan.mobile.common.async;

import com.bridevan.mobile.common.exception.ConnectionException;
import com.bridevan.mobile.common.util.ActivityUtils;

/**
 * Async task that is connection aware.
 */
public abstract class ConnectionAwareAsyncTask<Params, Progress, Result> extends BaseAsyncTask<Params, Progress, Result> {

    private static final String TAG = ConnectionAwareAsyncTask.class.getName();

    public ConnectionAwareAsyncTask(AsyncTaskCallback<?, Result> callback) {
        this(callback, 0);
    }

    public ConnectionAwareAsyncTask(AsyncTaskCallback<?, Result> callback, int delayInMilliseconds) {
        super(callback, delayInMilliseconds);
    }

    @Override
    protected Result doInBackground(Params... params) {
        try {
            // callback must be non-null here, unlike in BaseAsyncTask. A ConnectionException is
            // stored in exception, so onPostExecute calls onErrorCallback, and the delay and the
            // work are skipped.
            ActivityUtils.checkConnectionMode(callback.getContext());
        } catch (ConnectionException e) {
            // return it since we only do connection check in the method
            exception =  e;
            return null;
        }
        return super.doInBackground(params);
    }
}
