/*
 * Gives task callbacks shared progress-bar and error handling: the bar is shown before the task
 * runs and hidden on success, cancellation or error. Errors are sorted by type into a
 * token-refresh failure path, a silent interruption or a toast. The Context for all UI work comes
 * from the subclass's target view.
 */
package com.bridevan.mobile.common.async;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.api.OAuthTokenRefreshListener;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.util.ActivityUtils;

import org.springframework.web.client.ResourceAccessException;

/**
 * Base implementation of the callback
 */
public abstract class BaseAsyncTaskCallback<V extends View, Result> implements AsyncTaskCallback<V, Result> {

    private static final String TAG = BaseAsyncTaskCallback.class.getName();

    protected ProgressBar progressBar;

    public BaseAsyncTaskCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onCancelledCallback() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelledCallback(Result result) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPreExecuteCallback() {
        // Switches the bar to VISIBLE only when it is hidden; a bar that is already visible is
        // left as it is.
        if (progressBar != null
                && (View.GONE == progressBar.getVisibility() || View.INVISIBLE == progressBar.getVisibility())) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPostSuccessCallback(Result result) {
        // default implementation
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorCallback(final Exception e) {
        e.printStackTrace();

        // Hides the bar before the context check, so it is hidden even when the target view is
        // gone.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        Context context = getContext();
        // With no target view there is nothing to show a toast on, so the error stops here after
        // its stack trace is printed.
        if (context == null) {
            return;
        }

        // A ResourceAccessException is handled the same way as a failed token refresh. An
        // InterruptedException, such as one thrown while BaseAsyncTask sleeps through its delay,
        // shows nothing.
        if (e instanceof OAuthTokenRefreshFailureException || e instanceof ResourceAccessException) {
            onOAuthTokenRefreshFailure();
        } else if (!(e instanceof InterruptedException)) {
            ActivityUtils.toastException(context, e);
        }
    }

    /**
     * Needs a non-null getContext, which onErrorCallback checks first. If the context also
     * implements OAuthTokenRefreshListener, it is told about the failure.
     */
    protected void onOAuthTokenRefreshFailure() {
        ActivityUtils.toastMessage(getContext(),
                getContext().getString(R.string.token_fresh_failure));
        if (getContext() instanceof OAuthTokenRefreshListener) {
            ((OAuthTokenRefreshListener)getContext()).onRefreshFailure();
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the subclass has no target, and then onErrorCallback shows no message.
        V target = getTarget();
        if (target != null) {
            return target.getContext();
        }
        return null;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
