/*
 * Task callback that only runs an optional Actionable after a successful result; its pre-execute,
 * error and cancel hooks do nothing.
 */
package com.bridevan.mobile.crm.activity.task;

import android.content.Context;
import android.view.View;

import com.bridevan.mobile.common.async.AsyncTaskCallback;

public class InteractionTaskCallback<V extends View, Result> implements AsyncTaskCallback<V, Result> {

    public interface Actionable {
        void doAction();
    }

    @SuppressWarnings("unused")
    private static final String TAG = InteractionTaskCallback.class.getName();
    /**
     * May be null, in which case success causes no action.
     */
    private Actionable actionable;

    /**
     * Constructor for adding an Actionable object to this callback. The actionable will be invoked in
     * the onPostSuccessCallback method.
     * 
     * @param actionable
     */
    public InteractionTaskCallback(Actionable actionable) {
        this.actionable = actionable;
    }

    @Override
    public void onPostSuccessCallback(Result result) {
        // The result value itself is ignored; success alone triggers the action.
        if (actionable != null)
            actionable.doAction();
    }

    @Override
    public Context getContext() {
        // getContext and getTarget both return null, so this callback only suits tasks that never
        // read the callback's context or target.
        return null;
    }

    @Override
    public V getTarget() {
        return null;
    }

    @Override
    public void onPreExecuteCallback() {
    }

    @Override
    public void onErrorCallback(Exception e) {
    }

    @Override
    public void onCancelledCallback() {
    }

    @Override
    public void onCancelledCallback(Result result) {
    }

}
