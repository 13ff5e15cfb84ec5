/*
 * Opens one order passed as a parcelable extra and keeps it in a field that both fragments read
 * through the holder interfaces. That field is saved in onSaveInstanceState and, on recreation,
 * read back ahead of the intent's copy, so a change made through setOrder outlives the recreation.
 * The fragments are added only when the details tag is absent, so they are not added a second time
 * after a recreation. A tap on the contact in OrderFragment comes back to loadContact, which opens
 * that contact's detail screen by its numeric id.
 */
package com.bridevan.mobile.crm.ui.order;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderModel;

import javax.inject.Inject;

/**
 * Shows one order: the contact it belongs to (OrderFragment) above its items, totals and status
 * (OrderDetailsFragment). Both fragments read the order and its contact from this activity.
 */
public class OrderActivity extends InfActionbarActivity implements OrderFragment.ContactNavigationHandler,
        OrderFragment.ContactHolder, OrderDetailsFragment.OrderHolder {

    /**
     * EXTRA_ORDER is the key in both the intent and the saved state.
     */
    private static final String EXTRA_ORDER = "extra_order";
    private static final String EXTRA_HIDE_CONTACT = "extra_hide_contact";
    private static final String CONTACT_FRAGMENT_TAG = "order_contact_fragment_tag";
    private static final String DETAILS_FRAGMENT_TAG = "order_details_fragment_tag";

    @Inject
    Analytics mAnalytics;

    /**
     * Set in doOnCreate before the fragments are added, and replaced through setOrder.
     */
    private OrderModel mOrder;

    public static Intent newIntent(Context context, OrderModel order) {
        // By default the contact button is shown.
        return newIntent(context, order, false);
    }

    /**
     * @param hideContactButton true when opened from the contact's own screen, so the order does
     *                          not offer a way back to that contact
     */
    public static Intent newIntent(Context context, OrderModel order, boolean hideContactButton) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        intent.putExtra(EXTRA_HIDE_CONTACT, hideContactButton);
        return intent;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        InfApplication.getComponent().inject(this);
        // The order is read before the fragments are added, since they ask for it as they attach.
        mOrder = savedInstanceState != null ? savedInstanceState.getParcelable(EXTRA_ORDER) : null;
        if (mOrder == null) {
            // The intent's order is used only when the saved state holds none, so an order set
            // through setOrder before recreation is not lost.
            mOrder = getIntent().getParcelableExtra(EXTRA_ORDER);
        }
        setContentView(R.layout.activity_order);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Formats the order's id into the order_title string.
        getSupportActionBar().setTitle(getString(R.string.order_title, mOrder.getBridevanId()));

        FragmentManager fragmentManager = getFragmentManager();
        // Both fragments are added in one transaction, so checking one tag tells whether both
        // exist.
        if (fragmentManager.findFragmentByTag(DETAILS_FRAGMENT_TAG) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.order_contact_container, OrderFragment.newInstance(), CONTACT_FRAGMENT_TAG)
                    .add(R.id.order_details_container, OrderDetailsFragment.newInstance(), DETAILS_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, including returns from other screens.
        mAnalytics.trackScreen("Order");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Put before super, so the order is in the bundle that super saves.
        outState.putParcelable(EXTRA_ORDER, mOrder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public OrderModel getOrder() {
        return mOrder;
    }

    @Override
    public void setOrder(OrderModel orderModel) {
        mOrder = orderModel;
    }

    @Override
    public InfContactModel getContact() {
        // Returns null when no order is held.
        return mOrder != null ? mOrder.getContact() : null;
    }

    @Override
    public boolean getHideContactImage() {
        // Read from the intent every time. It defaults to false when the extra is absent, so the
        // contact is shown.
        return getIntent().getBooleanExtra(EXTRA_HIDE_CONTACT, false);
    }

    @Override
    public void loadContact(InfContactModel contactModel) {
        Intent intent = new Intent(this, ContactDetailActivity.class);
        // The contact screen reads the id under this key.
        intent.putExtra("extra.contact.id", Integer.parseInt(contactModel.getBridevanId()));
        startActivity(intent);
    }
}
