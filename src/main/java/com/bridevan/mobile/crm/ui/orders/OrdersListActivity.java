/*
 * Hosts the orders screen inside a navigation drawer and reacts to what its fragments report.
 * doOnCreate sets the layout, injects dependencies, binds views, prepares the drawer fragment and
 * the toolbar, and then adds either OrdersListFragment or UpsellEcomFragment under FRAGMENT_TAG.
 * It may also launch the payments walkthrough. A tapped order arrives through loadOrder and opens
 * OrderActivity, and closeView from a fragment finishes the activity. The drawer, toolbar and
 * drawer-fragment getters hand the views found during creation to the base navigation activity.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.NavDrawerFragment;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.ui.order.OrderActivity;
import com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsFragment;
import com.bridevan.mobile.crm.ui.paymentsWalkthrough.PaymentsWalkthroughActivity;
import com.bridevan.mobile.crm.util.AppSettings;

import javax.inject.Inject;

public class OrdersListActivity extends InfActionBarNavigationActivity implements
        OrdersListFragment.OrdersListNavigationHandler, UpsellEcomFragment.OnFragmentInteractionListener,
        UpsellPaymentsFragment.OnFragmentInteractionListener, NavDrawerFragment.NavDrawerFragmentListener {

    @Inject
    Analytics mAnalytics;
    @Inject
    AppSettings mAppSettings;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    DrawerLayout mDrawerLayout;
    View mNavDrawer;
    Toolbar mToolbar;

    private static final String TAG = OrdersListActivity.class.getSimpleName();
    private static final String FRAGMENT_TAG = "orders_list_fragment_tag";

    private NavDrawerFragment mNavDrawerFragment;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_orders_list);
        // Injection must come before the steps below, because choosing the fragment reads
        // mAppSettings, and the sign-out action and onResume use mAnalytics.
        InfApplication.getComponent().inject(this);
        ButterKnife.bind(this);

        initView();
        initActivity();
        initToolbar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the framework restores the fragment already added under FRAGMENT_TAG,
        // so a new one is added only on a first start. Without this check a second fragment would
        // be added under the same tag.
        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {

            // Shows the orders list when getHasEcomPlugin() is true, otherwise the upsell screen,
            // whose closeView callback finishes this activity.
            if(mAppSettings.getHasEcomPlugin())
                displayOrdersListFragment();
            else
                displayNoEcomFragment();
        }

        // Unlike the fragment choice, this check runs on every doOnCreate, including recreation.
        if(shouldDisplayPaymentsWalkthrough()){
            startActivity(new Intent(OrdersListActivity.this, PaymentsWalkthroughActivity.class));
        }
    }

    private void initView() {
        // These views back getToolbar, getDrawerlayout and getNavDrawer, which return null until
        // this runs.
        mToolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.orders_drawer_layout);
        mNavDrawer = findViewById(R.id.orders_nav_drawer);
    }

    private void initActivity() {
        final InfApplication app = getInfApplication();
        mNavDrawerFragment = (NavDrawerFragment)getSupportFragmentManager().findFragmentById(R.id.orders_nav_drawer_fragment);
        // Marks the Orders entry as the current screen in the drawer.
        mNavDrawerFragment.getOrdersTextView().setSelected(true);

        mNavDrawerFragment.getSignOutTextView().setOnClickListener(new NavDrawerFragment.DrawableItemOnClickListener(mNavDrawerFragment, new Runnable() {
            @Override
            public void run() {
                // Logs out first, then records the analytics event.
                app.logout(OrdersListActivity.this);
                trackEvent(mAnalytics, "NavDrawer", "option", "Sign Out");
            }
        }, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on each resume, so coming back from an opened order counts as a new screen view.
        mAnalytics.trackScreen("Recent Orders");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Respond to Android's Nav button to toggle drawerLayout
            case android.R.id.home:
                mNavDrawerFragment.toogleDrawer();
                // Returning true consumes the home press so the base class does not handle it as
                // well.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public DrawerLayout getDrawerlayout() {
        return mDrawerLayout;
    }

    @Override
    public View getNavDrawer() {
        return mNavDrawer;
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected NavDrawerFragment getNavDrawerFragment() {
        return mNavDrawerFragment;
    }

    @Override
    protected NavIconMode getNavIconMode() {
        return NavIconMode.HAMBURGER_THEN_BACK;
    }

    @Override
    public void loadOrder(OrderModel order) {
        // Called through OrdersListFragment.OrdersListNavigationHandler when a row in the list is
        // tapped.
        startActivity(OrderActivity.newIntent(this, order));
    }

    private void displayOrdersListFragment() {
        loadFragment(OrdersListFragment.newInstance(), FRAGMENT_TAG);
    }

    private void displayNoEcomFragment() {
        loadFragment(UpsellEcomFragment.newInstance(), FRAGMENT_TAG);
    }

    @Override
    public void closeView() {
        this.finish();
    }

    private boolean shouldDisplayPaymentsWalkthrough() {
        // A missing preference counts as not yet launched. The walkthrough opens only while that
        // flag is unset and getHasInfusionPay() returns true.
        return !sharedPreferencesManager.getBoolean(PaymentsWalkthroughActivity.LAUNCHED_ATTRIBUTE_KEY, false)
                && mAppSettings.getHasInfusionPay();
    }
}
