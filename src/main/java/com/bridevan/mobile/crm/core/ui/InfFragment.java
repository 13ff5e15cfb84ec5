/*
 * Gives the stacked screens their shared lifecycle hooks. onCreate and onPause set mRestore, so
 * isRestore tells a first showing from a return. onResume reports the screen to the hosting
 * navigation activity. onDestroy releases view models only after setIsFinishing(true) has been
 * called. View models added through addViewModel go into the local list and are also handed to
 * InfApplication together with this screen, and getViewModel looks them up there. Subclasses
 * override the title, menu, orientation and result hooks, which all do nothing by default.
 */
package com.bridevan.mobile.crm.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the screens an InfActionBarNavigationActivity stacks: each gives the activity its title,
 * menu items and orientation, may return a result to the screen below it, and keeps its view
 * models in InfApplication so they outlive the view until the screen finishes.
 */
public abstract class InfFragment extends Fragment {

    /**
     * Implemented by screens that decide themselves what the back key does.
     */
    public interface BackButtonHandler {
        void onBackPressed();
    }

    /**
     * False only from a fresh onCreate until the first onPause; after that it stays true for the
     * life of this instance.
     */
    private boolean mRestore;
    /**
     * Set through setIsFinishing; while it is false, onDestroy leaves the view models and their
     * InfApplication entry untouched.
     */
    private boolean mIsFinishing;
    private boolean mBackButtonEnabled = true;
    /**
     * Holds only the view models added through this instance, so a recreated fragment starts with
     * an empty list.
     */
    private final List<BaseScreenViewModel> mViewModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the fragment is being rebuilt, so it counts as a restore
        // from the start.
        mRestore = savedInstanceState != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // The callback is skipped when the host is any other kind of activity.
        if (activity instanceof InfActionBarNavigationActivity) {
            ((InfActionBarNavigationActivity) activity).onFragmentShown(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any later onResume is a return to this screen, not its first showing.
        mRestore = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each view model's onDestroy runs before the InfApplication entry for this screen is
        // removed.
        if (mIsFinishing) {
            for (BaseScreenViewModel viewModel : mViewModels) {
                viewModel.onDestroy();
            }
            InfApplication.removeViewModel(this);
        }
    }

    /**
     * True when the screen is shown again: recreated from saved state or back in front after
     * another screen.
     */
    public boolean isRestore() {
        return mRestore;
    }

    /**
     * Throws ClassCastException if the host is another activity, and returns null when the
     * fragment is detached.
     */
    public InfActionBarNavigationActivity getNavigationActivity() {
        return (InfActionBarNavigationActivity) getActivity();
    }

    protected void addViewModel(BaseScreenViewModel viewModel) {
        mViewModels.add(viewModel);
        // Registering in InfApplication as well lets getViewModel find the model there instead of
        // in this list.
        InfApplication.addViewModel(this, viewModel);
    }

    /**
     * The view model kept for this screen's class, or null.
     */
    protected BaseScreenViewModel getViewModel() {
        return InfApplication.getViewModel(this);
    }

    /**
     * Title shown in the action bar while this screen is in front; null keeps the current one.
     */
    public String getFragmentTitle() {
        return null;
    }

    public void setupMenuItems(Menu menu) {
    }

    /**
     * Receives the result of a screen opened with loadFragmentForResult once it finishes.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the intent's extras to the Bundle overload; a null intent becomes a null
        // bundle.
        onActivityResult(requestCode, resultCode, data != null ? data.getExtras() : null);
    }

    /**
     * Receives the result of an activity this screen started, as the extras of its result intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * The default leaves orientation to the system; a subclass returns an ActivityInfo constant to
     * lock it.
     */
    public int getSupportedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public void setIsFinishing(boolean isFinishing) {
        mIsFinishing = isFinishing;
    }

    public boolean isFinishing() {
        return mIsFinishing;
    }

    /**
     * With false, the back key does nothing while this screen is in front.
     */
    public void setBackButtonEnabled(boolean enabled) {
        mBackButtonEnabled = enabled;
    }

    /**
     * Package-private, so only classes in this package, such as the navigation activity, can read
     * it.
     */
    boolean isBackButtonEnabled() {
        return mBackButtonEnabled;
    }

    /**
     * Takes focus off the field in this screen that has it, which runs that field's focus
     * listener.
     */
    public void clearFocus() {
        // With no view (not yet created or already destroyed) or no focused child, nothing
        // happens.
        View focused = getView() != null ? getView().findFocus() : null;
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public void invalidateOptionsMenu() {
        Activity activity = getActivity();
        // A detached fragment has no activity, so the call is skipped.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Closes this screen, handing any result set on the activity to the screen below.
     */
    public void finish() {
        // Throws NullPointerException when detached, because getNavigationActivity then returns
        // null.
        getNavigationActivity().finishFragment();
    }
}
