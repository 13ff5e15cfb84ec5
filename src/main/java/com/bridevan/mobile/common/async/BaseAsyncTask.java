package com.bridevan.mobile.common.async;

import android.os.AsyncTask;

/**
 * Runs doBackgroundWork after an optional delay and sends the outcome to the callback on the UI
 * thread.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private static final String TAG = BaseAsyncTask.class.getName();

    /**
     * the callback method
     * <p/>
     * Make protected so we can use this callback in the inner class
     */
    protected AsyncTaskCallback<?, Result> callback;

    private int delay;

    protected Exception exception;

    public BaseAsyncTask(AsyncTaskCallback<?, Result> callback) {
        this(callback, 0);
    }

    public BaseAsyncTask(AsyncTaskCallback<?, Result> callback, int delayInMilliseconds) {
        this.callback = callback;
        this.delay = delayInMilliseconds;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onPreExecuteCallback();
        }
    }

    @Override
    protected void onCancelled() {
        if (callback != null) {
            callback.onCancelledCallback();
        }
    }

    @Override
    protected void onCancelled(Result result) {
        if (callback != null) {
            callback.onCancelledCallback(result);
        }
    }

    @Override
    protected Result doInBackground(Params... params) {
        try {
            // The delay happens on the worker thread; an interrupt during the sleep is stored as
            // the task's exception.
            if (delay > 0) {
                Thread.sleep(delay);
            }
            // A task cancelled during the delay skips the work and returns null.
            if (!isCancelled()) {
                return doBackgroundWork(params);
            }
        } catch (Exception e) {
            // The exception is kept for onPostExecute, so doInBackground itself never throws.
            exception = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Result result) {
        /**
         * we pass back here if there is an
         * exception or call the callback method
         * <p/>
         * (make sure that one and only one method of callback will be called every time)
         */
        if (callback != null) {
            // A null result with no exception still counts as success.
            if (exception == null) {
                callback.onPostSuccessCallback(result);
            } else {
                callback.onErrorCallback(exception);
            }
        }
    }

    /**
     * Hold the background work
     * <p/>
     * If we don't want to handle exception at this moment, just pass it back to the #{@link AsyncTaskCallback}
     *
     * @param params the params passed to the task
     * @return the result of the background work
     * @throws Exception
     */
    protected abstract Result doBackgroundWork(Params... params) throws Exception;

}
