/*
 * Hosts the add-order flow and opens on either the product list or the payment info fragment.
 * newIntent picks an OrderFlowManager for the chosen start view, registers it with the application
 * through initOrderComponent, and marks the intent when payment info should open first. doOnCreate
 * then reads that marker to decide which fragment to load. finish releases the order component, so
 * the component exists from the time the intent is built until the activity finishes. Each
 * fragment is looked up by its tag before being added, so a recreated activity does not add a
 * second copy.
 */
package com.bridevan.mobile.crm.ui.addorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.PayOrderFlowManager;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoFragment;

public class AddOrderNavigationActivity extends InfActionBarNavigationActivity {

    /**
     * These tags identify the hosted fragments in the fragment manager so that existing instances
     * can be found again after recreation.
     */
    private static final String FRAGMENT_TAG_PRODUCTS = "fragment_products";
    private static final String FRAGMENT_TAG_PAYMENT_INFO = "fragment_payment_info";
    /**
     * Only the presence of this extra matters, because doOnCreate checks hasExtra and ignores the
     * boolean value.
     */
    private static final String EXTRA_INIT_PAYMENT_INFO = "extra_init_payment_info";

    public enum AddOrderNavigationActivityInitView {
        ORDER_NAV_ACTIVITY_INIT_VIEW_PRODUCTS,
        ORDER_NAV_ACTIVITY_INIT_VIEW_PAYMENT_INFO
    }

    /**
     * Building the intent also has a side effect: the flow manager is created and installed in the
     * application right away, so calling this without starting the activity still leaves the
     * component set up. payOrder is used only for the payment info view and preSelectedContact
     * only for the products view. The application context must be an InfApplication, or the cast
     * throws ClassCastException.
     */
    public static final Intent newIntent(Context context, AddOrderNavigationActivityInitView addOrderNavigationActivityInitView,
                                         OrderModel payOrder, Contact preSelectedContact) {
        Intent orderIntent = new Intent(context, AddOrderNavigationActivity.class);

        InfApplication application = (InfApplication)context.getApplicationContext();
        OrderFlowManager orderFlowManager;
        switch (addOrderNavigationActivityInitView) {
            case ORDER_NAV_ACTIVITY_INIT_VIEW_PAYMENT_INFO:
                orderFlowManager = new PayOrderFlowManager(payOrder);
                orderIntent.putExtra(EXTRA_INIT_PAYMENT_INFO, true);
                break;
            case ORDER_NAV_ACTIVITY_INIT_VIEW_PRODUCTS:
            // Every other value starts a new order; a null start view throws NullPointerException
            // at the switch instead.
            default:
                orderFlowManager = new AddOrderFlowManager();
                // When a contact is known, it is set and the contact-selection step is marked to
                // be skipped; otherwise the manager is left as constructed.
                if (preSelectedContact != null) {
                    AddOrderFlowManager addOrderFlowManager = (AddOrderFlowManager) orderFlowManager;
                    addOrderFlowManager.setContact(preSelectedContact);
                    addOrderFlowManager.setSkipContactSelection(true);
                }
                break;
        }

        application.initOrderComponent(orderFlowManager);
        return orderIntent;
    }

    /**
     * These overloads fill the argument they leave out with null, which matters only for the start
     * view that uses that argument.
     */
    public static final Intent newIntent(Context context, AddOrderNavigationActivityInitView addOrderNavigationActivityInitView,
                                         Contact preSelectedContact) {
        return newIntent(context, addOrderNavigationActivityInitView, null, preSelectedContact);
    }

    public static final Intent newIntent(Context context, AddOrderNavigationActivityInitView addOrderNavigationActivityInitView,
                                         OrderModel payOrder) {
        return newIntent(context, addOrderNavigationActivityInitView, payOrder, null);
    }

    public static final Intent newIntent(Context context, AddOrderNavigationActivityInitView addOrderNavigationActivityInitView) {
        return newIntent(context, addOrderNavigationActivityInitView, null, null);
    }


    /**
     * Set from the layout in initView, since the field has no binding annotation for ButterKnife,
     * and handed to the base activity through getToolbar.
     */
    Toolbar mToolbar;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_order_product_list);

        ButterKnife.bind(this);

        // initView runs first so that mToolbar is already set before initToolbar runs.
        initView();

        initToolbar();

        if (savedInstanceState == null) {
            // On a fresh start, clear any view models left over from previous instances
            InfApplication.clearViewModels();
        }

        // The intent marker picks the fragment on every create, including recreation, and the load
        // methods skip adding a fragment when one with the same tag already exists.
        if (getIntent().hasExtra(EXTRA_INIT_PAYMENT_INFO)) {
            loadPaymentInfoFragment();
        } else {
            loadProductsFragment();
        }

    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
    }

    @Override
    public void finish() {
        // Releasing here pairs with the initOrderComponent call in newIntent, so the order
        // component is dropped whenever this activity finishes.
        super.finish();
        // Release the order component
        InfApplication application = (InfApplication)getApplication();
        application.releaseOrderComponent();
    }

    @Override
    protected Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected NavIconMode getNavIconMode() {
        return NavIconMode.BACK;
    }

    private void loadProductsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PRODUCTS);
        // A fragment is added only when none has this tag, so after recreation the restored
        // fragment is reused.
        if (fragment == null) {
            fragment = AddOrderProductListFragment.newInstance();
            loadFragment(fragment, FRAGMENT_TAG_PRODUCTS);
        }
    }

    private void loadPaymentInfoFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_PAYMENT_INFO);
        // Uses the same guard as the products fragment, keyed on the payment info tag.
        if (fragment == null) {
            fragment = AddOrderPaymentInfoFragment.newInstance();
            loadFragment(fragment, FRAGMENT_TAG_PAYMENT_INFO);
        }
    }
}
