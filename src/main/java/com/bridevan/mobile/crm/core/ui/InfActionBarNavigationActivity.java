/*
 * Every load goes through showFragment, which writes the request code and view mode into the
 * fragment's arguments and replaces the container, pushing onto the back stack once a root exists.
 * A resuming screen calls onFragmentShown, which reads those arguments back to set bars, drawer,
 * orientation and menu. finishFragment pops the front screen and hands over the pending result in
 * mResultCode and mResultData; back presses and the home button both lead there unless the screen
 * takes them.
 */
package com.bridevan.mobile.crm.core.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bridevan.common.utils.KeyboardUtils;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.activity.NavDrawerFragment;

/**
 * Activity that stacks InfFragment screens in its R.id.fragment_container: the first screen is
 * the root, each later one goes on the back stack, and a screen opened for a result hands what it
 * set with setResult to the screen below when it finishes. The screen in front sets the title,
 * menu, orientation and how much of the action bar shows.
 */
public abstract class InfActionBarNavigationActivity extends InfActionbarActivity {

    /**
     * What the navigation icon of a drawer activity shows: the drawer's hamburger on the root
     * screen and back above it, or back on every screen.
     */
    public enum NavIconMode {
        HAMBURGER_THEN_BACK,
        BACK
    }

    /**
     * NORMAL shows the action bar; HIDE_TOOLBAR hides it but keeps the status bar.
     */
    public enum ViewMode {
        NORMAL,
        HIDE_TOOLBAR,
        /** No action bar and no status bar. */
        FULLSCREEN
    }

    /**
     * Stored in the fragment's own arguments, so they travel with the fragment; the prefix keeps
     * them apart from the screen's own argument keys.
     */
    private static final String ARG_REQUEST_CODE = "inf_navigation.request_code";
    private static final String ARG_VIEW_MODE = "inf_navigation.view_mode";
    /**
     * Marks screens opened without a result request; a request code of -1 passed to
     * loadFragmentForResult is treated the same way.
     */
    private static final int NO_REQUEST = -1;

    /**
     * One pending result for the screen in front; finishFragment reads it and resets it to
     * RESULT_CANCELED and null.
     */
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    protected Toolbar getToolbar() {
        return null;
    }

    protected NavIconMode getNavIconMode() {
        return NavIconMode.HAMBURGER_THEN_BACK;
    }

    protected NavDrawerFragment getNavDrawerFragment() {
        return null;
    }

    /**
     * Makes getToolbar() the action bar; call after the views are found.
     */
    protected void initToolbar() {
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavDrawerFragment navDrawerFragment = getNavDrawerFragment();
        if (navDrawerFragment != null) {
            // The drawer's back icon goes through onBackPressed, so it obeys the same back rules
            // as the back key.
            navDrawerFragment.setOnBackNavIconListener(v -> onBackPressed());
        }
    }

    public void loadFragment(Fragment fragment, String tag) {
        loadFragment(fragment, tag, ViewMode.NORMAL);
    }

    public void loadFragment(Fragment fragment, String tag, ViewMode viewMode) {
        showFragment(fragment, tag, NO_REQUEST, 0, 0, 0, 0, viewMode);
    }

    /**
     * The pop animations reuse the enter and exit ones: loadFragment(f, t, A, B) sets A, B, A, B.
     */
    public void loadFragment(Fragment fragment, String tag, int enterAnim, int exitAnim) {
        loadFragment(fragment, tag, enterAnim, exitAnim, ViewMode.NORMAL);
    }

    public void loadFragment(Fragment fragment, String tag, int enterAnim, int exitAnim, ViewMode viewMode) {
        showFragment(fragment, tag, NO_REQUEST, enterAnim, exitAnim, enterAnim, exitAnim, viewMode);
    }

    public void loadFragmentForResult(Fragment fragment, String tag, int requestCode, int enterAnim, int exitAnim) {
        loadFragmentForResult(fragment, tag, requestCode, enterAnim, exitAnim, ViewMode.NORMAL);
    }

    public void loadFragmentForResult(Fragment fragment, String tag, int requestCode, int enterAnim, int exitAnim,
                                      ViewMode viewMode) {
        showFragment(fragment, tag, requestCode, enterAnim, exitAnim, enterAnim, exitAnim, viewMode);
    }

    public void loadFragmentForResult(Fragment fragment, String tag, int requestCode, int enterAnim, int exitAnim,
                                      int popEnterAnim, int popExitAnim, ViewMode viewMode) {
        showFragment(fragment, tag, requestCode, enterAnim, exitAnim, popEnterAnim, popExitAnim, viewMode);
    }

    private void showFragment(Fragment fragment, String tag, int requestCode, int enterAnim, int exitAnim,
                              int popEnterAnim, int popExitAnim, ViewMode viewMode) {
        // Existing arguments are kept and extended with the two keys rather than replaced.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_VIEW_MODE, viewMode.name());
        fragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // setCustomAnimations applies only to operations added after it, so it must come before
        // replace.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        // The first screen is the root; every later one can be finished back to the one below.
        if (getCurrentFragment() != null) {
            transaction.addToBackStack(tag);
        }
        // commit() runs later and throws IllegalStateException after the activity has saved its
        // state; until it runs, getCurrentFragment still returns the previous screen.
        transaction.replace(R.id.fragment_container, fragment, tag).commit();
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Result the screen in front hands to the screen below when it finishes: RESULT_OK with data.
     */
    public void setResult(Bundle data) {
        setResult(Activity.RESULT_OK, data);
    }

    public void setResult(int resultCode, Bundle data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    /**
     * Closes the screen in front; the root screen closes the activity. A screen opened for a
     * result gives the one below it onFragmentResult with what was set through setResult, or
     * RESULT_CANCELED and no data.
     */
    public void finishFragment() {
        Fragment fragment = getCurrentFragment();
        // Marked before anything is popped, so the screen can tell in its own callbacks that it is
        // leaving.
        if (fragment instanceof InfFragment) {
            ((InfFragment) fragment).setIsFinishing(true);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A back stack count of 0 means the root screen; the activity closes and the pending
        // result is left as it is, undelivered.
        if (fragment == null || fragmentManager.getBackStackEntryCount() == 0) {
            finish();
            return;
        }

        // Arguments are non-null for screens shown through showFragment, which always sets them.
        int requestCode = fragment.getArguments().getInt(ARG_REQUEST_CODE, NO_REQUEST);
        int resultCode = mResultCode;
        Bundle data = mResultData;
        // Reset before the pop, so whatever the lower screen sets while coming back belongs to its
        // own later finish.
        mResultCode = Activity.RESULT_CANCELED;
        mResultData = null;

        // The immediate pop runs synchronously, so the next line already sees the lower screen.
        fragmentManager.popBackStackImmediate();
        Fragment below = getCurrentFragment();
        // Example: a screen opened with request code 7 that called setResult(bundle) makes the
        // lower screen get (7, RESULT_OK, bundle); without setResult it gets (7, RESULT_CANCELED,
        // null).
        if (requestCode != NO_REQUEST && below instanceof InfFragment) {
            ((InfFragment) below).onFragmentResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        // Back stack screens are marked too, since they go away with the activity.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfFragment) {
                ((InfFragment) fragment).setIsFinishing(true);
            }
        }
        super.finish();
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getCurrentFocus());
    }

    /**
     * Called by each InfFragment as it resumes; the screen in the container sets up the bars.
     */
    void onFragmentShown(InfFragment fragment) {
        // Only the screen in the container sets up the bars; a resuming fragment that is not
        // current is ignored.
        if (fragment != getCurrentFragment()) {
            return;
        }

        String modeName = fragment.getArguments() != null ? fragment.getArguments().getString(ARG_VIEW_MODE) : null;
        // Missing arguments or key fall back to NORMAL; valueOf throws for a name not in ViewMode,
        // but showFragment only writes names taken from it.
        ViewMode viewMode = modeName != null ? ViewMode.valueOf(modeName) : ViewMode.NORMAL;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (viewMode == ViewMode.NORMAL) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
            String title = fragment.getFragmentTitle();
            // A null title leaves the previous screen's title in place.
            if (title != null) {
                actionBar.setTitle(title);
            }
        }
        // The flag is cleared for every other mode, so leaving a fullscreen screen brings the
        // status bar back.
        if (viewMode == ViewMode.FULLSCREEN) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        NavDrawerFragment navDrawerFragment = getNavDrawerFragment();
        if (navDrawerFragment != null) {
            // The drawer is enabled only on the root screen and only in HAMBURGER_THEN_BACK mode.
            navDrawerFragment.setDrawerEnabled(getNavIconMode() == NavIconMode.HAMBURGER_THEN_BACK
                    && getSupportFragmentManager().getBackStackEntryCount() == 0);
        }

        setRequestedOrientation(fragment.getSupportedOrientation());
        // Rebuilds the menu through onCreateOptionsMenu for the screen now in front.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof InfFragment) {
            ((InfFragment) fragment).setupMenuItems(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getCurrentFragment();
        // The screen gets the item first; home acts as back only if the screen did not consume it.
        if (fragment != null && fragment.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        // A screen with back disabled swallows both the back key and the home button, which also
        // leads here.
        if (fragment instanceof InfFragment && !((InfFragment) fragment).isBackButtonEnabled()) {
            return;
        }
        // A handler screen takes over entirely; finishFragment is not called for it.
        if (fragment instanceof InfFragment.BackButtonHandler) {
            ((InfFragment.BackButtonHandler) fragment).onBackPressed();
        } else {
            finishFragment();
        }
    }
}
