package com.bridevan.mobile.common.async;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Default implementation which has callback which other can be done after re-login
 */
public abstract class ReLoginAsyncTaskCallback<V extends View, Result> extends BaseAsyncTaskCallback<V, Result> {

    private static final String TAG = ReLoginAsyncTaskCallback.class.getName();

    public ReLoginAsyncTaskCallback(ProgressBar progressBar) {
        super(progressBar);
    }

    /**
     * Only delegates for now, leaving a single place where subclasses can add re-login handling.
     */
    @Override
    public void onErrorCallback(Exception e) {
        super.onErrorCallback(e);
    }
}
