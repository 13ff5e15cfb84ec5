/*
 * Builds the navigation drawer's menu items and ties them to a DrawerLayout, toolbar and drawer
 * view that the host activity supplies through NavDrawerFragmentListener. onAttach stores the host
 * as the callback, onCreateView wires each item and creates the Handler, and onActivityCreated
 * then calls init, which needs both of those to have run. Tapping an item toggles the drawer and,
 * when a different item than the selected one was tapped, stores its action. The drawer-closed
 * callback posts that action, so navigation or sign-out starts only after the drawer has finished
 * closing.
 */
package com.bridevan.mobile.crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesActivity;
import com.bridevan.mobile.crm.ui.orders.OrdersListActivity;

import javax.inject.Inject;

/**
 * Reports the chosen option to analytics as event "NavDrawer" with attribute "option", for example
 * value "Orders".
 */
public class NavDrawerFragment extends Fragment {

    private static final String TAG = NavDrawerFragment.class.getName();
    public static final String EVENT_NAME = "NavDrawer";
    public static final String ATTRIBUTE_NAME = "option";
    /**
     * Filled by the component injection in the constructor, so it is set before any click can call
     * trackEvent.
     */
    @Inject
    Analytics mAnalytics;
    private NavDrawerFragmentListener callback;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private View drawerView;
    private DrawerLayout drawerLayout;
    private View mSettingTextView;
    /**
     * Pending item action, set by a click and consumed once in onDrawerClosed.
     */
    private Runnable actionRunnable;
    private View opportunitiesTextView;
    private View taskTextView;
    private View recentTextView;
    private View mOrdersTextView;
    private View faqTextView;
    private View tutorialTextView;
    private View signOutTextView;
    /**
     * Created in onCreateView and used only to post actionRunnable after the drawer closes.
     */
    private Handler handler;
    /**
     * Toolbar navigation listener captured from the toggle in init, restored when the drawer is
     * re-enabled.
     */
    private View.OnClickListener originalNavIconListener;
    private View.OnClickListener onBackNavIconListener;

    public NavDrawerFragment() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the items as sibling TextViews; the click listener relies on this when
        // it searches the parent for the selected item.
        View v = inflater.inflate(R.layout.nav_drawer, container, false);
        handler = new Handler();
        taskTextView = initDrawerItem(v, R.id.drawer_item_task, true, () -> navToActivity(TaskListActivity.class, "Tasks"));
        mOrdersTextView = initDrawerItem(v, R.id.drawer_item_orders, true, () -> navToActivity(OrdersListActivity.class, "Orders"));
        recentTextView = initDrawerItem(v, R.id.drawer_item_recent, true, () -> navToActivity(RecentActivity.class, "Recents"));
        mSettingTextView = initDrawerItem(v, R.id.drawer_item_settings, true, () -> navToActivity(SettingsActivity.class, "Settings"));
        opportunitiesTextView = initDrawerItem(v, R.id.drawer_item_opportunities, true, () -> navToActivity(OpportunitiesActivity.class, "Opportunities"));
        // Sign-out is also deferred until the drawer closes. It logs out through the application
        // object, then tags the "Sign Out" event.
        signOutTextView = initDrawerItem(v, R.id.drawer_item_signout, false, () -> {
            Activity activity = getActivity();
            InfApplication erpApplication = (InfApplication) activity.getApplicationContext();
            erpApplication.logout(activity);
            trackEvent("Sign Out");
        });
        return v;
    }

    private void trackEvent(String eventValue) {
        mAnalytics.tagAttributeValueToEvent(
                new AnalyticsEvent(NavDrawerFragment.EVENT_NAME,
                        NavDrawerFragment.ATTRIBUTE_NAME,
                        eventValue));
    }

    /**
     * Looks up the item by id, attaches the shared click listener that defers the runnable, and
     * returns the view so that it can be kept in a field.
     */
    private View initDrawerItem(View root, int id, boolean triggerEvent, Runnable runnable) {
        TextView textView = root.findViewById(id);
        textView.setOnClickListener(new DrawableItemOnClickListener(this, runnable, triggerEvent));
        return textView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (NavDrawerFragmentListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the host, so a host that lacks the interface fails as
            // soon as it is attached.
            throw new ClassCastException(activity.toString() + " must implement NavDrawerFragmentListener");
        }
    }

    /**
     * Must run after onAttach and onCreateView: it reads the callback, and the toggle's callbacks
     * use the item views and the handler.
     */
    public void init() {
        final Activity activity = getActivity();
        drawerLayout = callback.getDrawerlayout();
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerView = callback.getNavDrawer();
        actionBarDrawerToggle = new ActionBarDrawerToggle(activity,
                drawerLayout,
                callback.getToolbar(),
                R.string.drawer_open,
                R.string.drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                if (activity instanceof RecentActivity) {
                    if (!recentTextView.isSelected()) {
                        recentTextView.setSelected(true);
                    }
                } else if (activity instanceof TaskListActivity) {
                    if (!taskTextView.isSelected()) {
                        taskTextView.setSelected(true);
                    }
                } else if (activity instanceof OrdersListActivity) {
                    if (!mOrdersTextView.isSelected()) {
                        mOrdersTextView.setSelected(true);
                    }
                } else if (activity instanceof SettingsActivity) {
                    if (!mSettingTextView.isSelected()) {
                        mSettingTextView.setSelected(true);
                    }
                } else if (activity instanceof OpportunitiesActivity) {
                    if (!opportunitiesTextView.isSelected()) {
                        opportunitiesTextView.setSelected(true);
                    }
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilds the host's options menu for the open state.
                activity.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                activity.invalidateOptionsMenu();
                if (actionRunnable != null) {
                    // Posting runs the action after this callback returns. Clearing the field
                    // stops a later close from running it again.
                    handler.post(actionRunnable);
                    actionRunnable = null;
                }
            }
        };
        // Registers the toggle so that it receives the slide, open and close events handled above.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        originalNavIconListener = actionBarDrawerToggle.getToolbarNavigationClickListener();
    }

    /**
     * Closes the drawer when it is open and opens it otherwise. Item clicks call this to close the
     * open drawer.
     */
    public void toogleDrawer() {
        if (drawerLayout.isDrawerOpen(drawerView)) {
            drawerLayout.closeDrawer(drawerView);
        } else {
            drawerLayout.openDrawer(drawerView);
        }
    }

    public void setOnBackNavIconListener(View.OnClickListener onBackNavIconListener) {
        this.onBackNavIconListener = onBackNavIconListener;
    }

    /**
     * Does nothing before init has created the toggle. Disabling hides the drawer indicator and
     * routes toolbar navigation taps to the listener set through setOnBackNavIconListener.
     */
    public void setDrawerEnabled(boolean enabled) {
        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(enabled);
            View.OnClickListener newListener = enabled ? originalNavIconListener : onBackNavIconListener;
            actionBarDrawerToggle.setToolbarNavigationClickListener(newListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setActionRunnable(Runnable actionRunnable) {
        this.actionRunnable = actionRunnable;
    }

    public ActionBarDrawerToggle getActionBarDrawerToggle() {
        return actionBarDrawerToggle;
    }

    public View getTaskTextView() {
        return taskTextView;
    }

    public View getOrdersTextView() {
        return mOrdersTextView;
    }

    public View getRecentTextView() {
        return recentTextView;
    }

    public View getOpportunityTextView() {
        return opportunitiesTextView;
    }

    public View getFaqTextView() {
        return faqTextView;
    }

    public View getTutorialTextView() {
        return tutorialTextView;
    }

    public View getSettingTextView() {
        return mSettingTextView;
    }

    public View getSignOutTextView() {
        return signOutTextView;
    }

    public interface NavDrawerFragmentListener {
        DrawerLayout getDrawerlayout();

        View getNavDrawer();

        Toolbar getToolbar();
    }

    /**
     * Click handler shared by every drawer item. It defers the item's runnable through the
     * fragment rather than running it at once.
     */
    public static class DrawableItemOnClickListener implements View.OnClickListener {

        private NavDrawerFragment navDrawerFragment;
        private Runnable toRun;
        public DrawableItemOnClickListener(NavDrawerFragment navDrawerFragment, Runnable toRun, boolean isBack) {
            this.navDrawerFragment = navDrawerFragment;
            this.toRun = toRun;
        }

        @Override
        public void onClick(View v) {
            // Starts closing the drawer first; the action stored below runs when the close
            // finishes.
            navDrawerFragment.toogleDrawer();

            View selectdTextView = null;
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            // Finds the first selected sibling of the tapped item, which normally is the current
            // screen's item marked in onDrawerSlide.
            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (child.isSelected()) {
                    selectdTextView = child;
                    break;
                }
            }

            // If nothing is selected, or a different item is selected (which is then deselected),
            // the action is stored. Tapping the already-selected item only closes the drawer.
            if (selectdTextView == null) {
                navDrawerFragment.setActionRunnable(toRun);
            } else if (selectdTextView.getId() != v.getId()) {
                selectdTextView.setSelected(false);
                navDrawerFragment.setActionRunnable(toRun);
            }
        }
    }

    /**
     * A null class does nothing. CLEAR_TOP with REORDER_TO_FRONT reuses an existing instance of
     * the screen instead of stacking a new one. The event is tagged only for a non-empty value.
     */
    private void navToActivity(final Class activity, final String eventValue) {
        if (activity != null) {
            Intent intent = new Intent(getActivity(), activity);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            if (!TextUtils.isEmpty(eventValue)) {
                trackEvent(eventValue);
            }
        }
    }

}
