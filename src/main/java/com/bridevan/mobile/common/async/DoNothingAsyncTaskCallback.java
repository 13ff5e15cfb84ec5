package com.bridevan.mobile.common.async;

import android.content.Context;
import android.view.View;

/**
 * Do nothing callback method. You can use the callback by-pass method.
 *
 */
public class DoNothingAsyncTaskCallback<V extends View, Result> implements AsyncTaskCallback<V, Result> {

    /**
     * Every callback is a no-op; getTarget is always null, and the context is null unless one is
     * passed in.
     */
    private static final String TAG = DoNothingAsyncTaskCallback.class.getName();

    private Context context;

    public DoNothingAsyncTaskCallback() {
    }

    public DoNothingAsyncTaskCallback(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onPreExecuteCallback() {
        // do nothing
    }

    @Override
    public void onPostSuccessCallback(Result result) {
        // do nothing
    }

    @Override
    public void onErrorCallback(Exception e) {
        // do nothing
    }

    @Override
    public void onCancelledCallback() {
        // do nothing
    }

    @Override
    public void onCancelledCallback(Result result) {
        // do nothing
    }

    @Override
    public V getTarget() {
        return null;
    }
}
