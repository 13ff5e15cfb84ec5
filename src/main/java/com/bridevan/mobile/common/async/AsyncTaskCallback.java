package com.bridevan.mobile.common.async;

import android.content.Context;
import android.view.View;

/**
 * The purpose is to de-couple AsyncTask from Fragment so we can handle rotation easily.
 * <p/>
 * We could implement our own task manager with a retained fragment and use async tasks to do our background work
 * but we would like to use simple component to help us.
 * <p/>
 * The target view type is generic.
 *
 */
public interface AsyncTaskCallback<V extends View, Result> {
    public Context getContext();

    public void onPreExecuteCallback();

    public void onPostSuccessCallback(Result result);

    public void onErrorCallback(Exception e);

    /**
     * Clean up without passing a result.
     * <p/>
     * Delegate to {@link AsyncTask#onCancelled()}
     */
    public void onCancelledCallback();

    /**
     * Clean up without consuming or caring about a result.
     * <p/>
     * Delegate to {@link AsyncTask#onCancelled(Object)}
     *
     * @param result The result, if any, computed in {@link AsyncTask#
     *               doInBackground(Object[])}, can be null
     * @see #onCancelledCallback()
     */
    public void onCancelledCallback(Result result);

    /**
     * May be null; in that case the context may be null too.
     */
    public V getTarget();
}
