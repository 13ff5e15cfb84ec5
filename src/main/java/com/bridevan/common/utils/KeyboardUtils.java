package com.bridevan.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.bridevan.common.core.android.ActivityLifecycleCallback;

/**
 * Utils for helping with interactions with the software keyboard (IME).
 */
public class KeyboardUtils {

    /**
     * Interface used to notify listeners of current keyboard visibility state. It's also used to provide height of
     * keyboard when its shown to the consumer.
     */
    public interface KeyboardVisibilityListener {
        void onShowKeyboard(int keyboardHeight);

        void onHideKeyboard();
    }

    private KeyboardUtils() {

    }

    public static void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Adds a keyboard listener to the included Activity that calls back to the given KeyboardVisibilityListener when
     * the keyboard is shown or hidden.
     *
     * @param activity to register keyboard listener with
     * @param listener The listener to receive callbacks.
     */
    public static void attachKeyboardVisibilityListener(final Activity activity,
                                                        KeyboardVisibilityListener listener) {
        // Throws if the content view has no child yet, so call this after setContentView.
        final View rootView = getActivityRoot(activity);
        final GlobalLayoutListener layoutListener = new GlobalLayoutListener(activity, rootView, listener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Removes the layout listener when the activity is destroyed so the app-wide callback does
        // not keep holding the activity's views.
        activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallback() {
            @Override
            public void onActivityDestroyed(Activity destroyedActivity) {
                if (activity == destroyedActivity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    detach();
                }
            }

            @SuppressWarnings("deprecation")
            private void detach() {
                // removeGlobalOnLayoutListener is the only removal call below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                } else {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
                }
            }
        });
    }

    private static View getActivityRoot(Activity activity) {
        // Use the first child of the content view as the root.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Internal implementation of OnGlobalLayoutListener used to determine if the keyboard is visible or not and what
     * its height is when visible.
     */
    private static class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private static final String STATUS_BAR_HEIGHT_IDENTIFIER = "status_bar_height";

        private static final String NAVIGATION_BAR_HEIGHT_IDENTIFIER = "navigation_bar_height";
        private static final String DIMEN_TYPE = "dimen";
        private static final String ANDROID_PACKAGE = "android";

        private final Resources resources;
        private final View rootView;
        private final KeyboardVisibilityListener listener;

        public GlobalLayoutListener(Context context, View rootView, KeyboardVisibilityListener listener) {
            resources = context.getResources();
            this.rootView = rootView;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            if (listener != null) {
                // We need to determine how much of the screen is taken up by the keyboard (if it's visible) minus the
                // navigation bar (if applicable) and status bar.
                int navigationBarHeight = 0;
                // The identifier is 0 when the platform lacks the dimen, and that bar is then
                // counted as zero height.
                int navigationBarId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT_IDENTIFIER, DIMEN_TYPE, ANDROID_PACKAGE);
                if (navigationBarId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(navigationBarId);
                }
                int statusBarHeight = 0;
                int statusBarId = resources.getIdentifier(STATUS_BAR_HEIGHT_IDENTIFIER, DIMEN_TYPE, ANDROID_PACKAGE);
                if (statusBarId > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(statusBarId);
                }

                Rect windowDisplayRegion = new Rect();
                rootView.getWindowVisibleDisplayFrame(windowDisplayRegion);
                // The bars' heights are taken out so only the keyboard is left. For example, 1920
                // root minus 72 status, 144 navigation and 1704 visible gives 0, reported as
                // hidden. With no navigation bar shown, its height is still subtracted, so the
                // result can go negative, which also counts as hidden.
                int keyboardHeight = rootView.getRootView().getHeight() - (statusBarHeight + navigationBarHeight + windowDisplayRegion.height());

                // Called on every layout pass, so listeners may get repeated show or hide calls
                // with no change in state.
                if (keyboardHeight <= 0) {
                    listener.onHideKeyboard();
                } else {
                    listener.onShowKeyboard(keyboardHeight);
                }
            }
        }
    }
}
