/*
 * Hosts the payment step of an order: a two-tab pager of payment-method pages under a shared
 * status banner, plus a custom "next" action-bar item. The fragment is the AddOrderPaymentInfoView
 * that both the pages and the view model call back into. doCreateView injects dependencies, reuses
 * or creates the view model, binds it, and only then builds the pager adapter and links the tabs
 * to it. Each time the menu is built, it reads its text and enabled state from the adapter's
 * current page, and updateMenu forces that rebuild. Status updates go to the view model, which
 * drives the banner, and the navigation methods push the next checkout screen.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.widget.InfViewPager;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.orders.paymentInfoStatus.PaymentInfoStatus;
import com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact.PaymentsCheckoutAssignContactFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsFragment;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentAddOrderPaymentInfoBinding;

import javax.inject.Inject;

public class AddOrderPaymentInfoFragment extends OrderInfFragment implements View.OnClickListener, AddOrderPaymentInfoView {

    /**
     * Tags passed to loadFragment to identify the screens pushed from here; the review screen
     * passes its tag inline instead.
     */
    private static final String FRAGMENT_TAG_ASSIGN_CONTACT = "fragment_assign_contact";
    private static final String FRAGMENT_TAG_CONFIRM_ORDER = "fragment_confirm_order";

    /**
     * Filled by the add-order component in doCreateView, so it is set before onResume reads it.
     */
    @Inject
    Analytics mAnalytics;

    private FragmentAddOrderPaymentInfoBinding mBinding;
    private AddOrderPaymentInfoViewModel mViewModel;
    private AddOrderPaymentInfoPagerAdapter mAddOrderPaymentInfoPagerAdapter;

    private InfViewPager mViewPager;

    public static AddOrderPaymentInfoFragment newInstance() {
        AddOrderPaymentInfoFragment fragment = new AddOrderPaymentInfoFragment();
        // An empty Bundle gives the fragment non-null arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before anything else in view creation because onResume tracks the screen
        // through mAnalytics.
        InfApplication.getAddOrderComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_add_order_payment_info, container, false);
        mBinding = DataBindingUtil.bind(view);
        // Reuses a view model the base class already holds, so status and banner survive
        // re-creation; only when none is held is a new one created and registered. The view
        // model's constructor does its own injection.
        mViewModel = (AddOrderPaymentInfoViewModel) getViewModel();
        if (mViewModel == null) {
            mViewModel = new AddOrderPaymentInfoViewModel();
            addViewModel(mViewModel);
        }
        mBinding.setViewModel(mViewModel);
        // The view model's banner click listener calls back through this reference, so it must be
        // set before the banner can be tapped.
        mViewModel.setAddOrderPaymentInfoView(this);

        mViewPager = mBinding.vpPaymentOptions;
        // The child fragment manager makes the pages belong to this fragment. Passing this lets
        // the adapter hand the host view to each page as it becomes primary.
        mAddOrderPaymentInfoPagerAdapter = new AddOrderPaymentInfoPagerAdapter(getContext(), getChildFragmentManager(), this);
        mViewPager.setAdapter(mAddOrderPaymentInfoPagerAdapter);
        // The tab labels come from the adapter's getPageTitle, card first and cash second.
        mBinding.tlPaymentOptions.setupWithViewPager(mViewPager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is tracked only on a fresh display, not when the fragment is being
        // restored.
        if (!isRestore()) {
            mAnalytics.trackScreen("Order Payment Info");
        }
    }

    @Override
    public String getFragmentTitle() {
        // The title is the formatted grand total, which is null when the view model has no flow
        // manager.
        return mViewModel.getOrderTotal();
    }

    @Override
    public void setupMenuItems(Menu menu) {
        // Runs on every menu build, including after updateMenu invalidates the menu. Before any
        // page is primary the adapter returns false and null, so the item is shown disabled with
        // no text.
        getActivity().getMenuInflater().inflate(R.menu.add_order_card_payment, menu);
        MenuItem item = menu.findItem(R.id.menu_next);
        ViewGroup menuItemLayout = (ViewGroup) item.getActionView().findViewById(R.id.right_menu_item);
        if (menuItemLayout != null) {
            menuItemLayout.setOnClickListener(this);

            boolean menuOptionEnabled = mAddOrderPaymentInfoPagerAdapter.getMenuOptionEnabled();
            menuItemLayout.setEnabled(menuOptionEnabled);
            // Child views are enabled or disabled along with the container, so their
            // enabled-dependent look matches it.
            int childCount = menuItemLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = menuItemLayout.getChildAt(i);
                child.setEnabled(menuOptionEnabled);
            }

            TextView rightMenuItem = (TextView)menuItemLayout.findViewById(R.id.right_menu_text);
            if (rightMenuItem != null) {
                rightMenuItem.setText(mAddOrderPaymentInfoPagerAdapter.getMenuOptionText());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the custom action layout has this fragment as its click listener; the click goes to
        // whichever page is current.
        if (v.getId() == R.id.right_menu_item) {
            mAddOrderPaymentInfoPagerAdapter.onMenuOptionClick();
        }
    }

    @Override
    public void updateMenu() {
        Activity activity = getActivity();
        if (activity != null) {
            // Invalidating the options menu makes the activity rebuild it, which calls
            // setupMenuItems again with the current page's state. The activity can be null once
            // the fragment is detached.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void displayError(String error, String action) {
        InfDialogBuilder dialogBuilder = new InfDialogBuilder(getActivity())
                .title(error)
                .message(action);
        dialogBuilder.presentError();
    }

    @Override
    public void loadAssignContactToOrderView() {
        PaymentsCheckoutAssignContactFragment fragment = PaymentsCheckoutAssignContactFragment.newInstance();
        // The assign-contact screen slides in sideways, like the review screen.
        getNavigationActivity().loadFragment(fragment, FRAGMENT_TAG_ASSIGN_CONTACT, R.animator.slide_left, R.animator.slide_right);
    }

    @Override
    public void loadConfirmationView() {
        ConfirmOrderFragment fragment = ConfirmOrderFragment.newInstance();
        // The confirmation screen slides up and hides the toolbar.
        getNavigationActivity().loadFragment(fragment, FRAGMENT_TAG_CONFIRM_ORDER, R.animator.slide_up, R.animator.slide_down, InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    @Override
    public void loadReviewSubscriptionsView() {
        OrderReviewSubscriptionsFragment fragment = OrderReviewSubscriptionsFragment.newInstance();
        getNavigationActivity().loadFragment(fragment, "fragment_order_review_subscriptions", R.animator.slide_left, R.animator.slide_right);
    }

    @Override
    public void setStatus(PaymentInfoStatus paymentInfoStatus) {
        // The view model may ignore this: a card-read-successful status is replaced only by a
        // reader-not-connected status.
        mViewModel.setStatus(paymentInfoStatus);
    }

    @Override
    public PaymentInfoStatus getStatus() {
        return mViewModel.getPaymentInfoStatus();
    }

    @Override
    public void onStatusViewClick() {
        // A banner tap reaches the current page through the adapter.
        mAddOrderPaymentInfoPagerAdapter.onStatusViewClick();
    }

    @Override
    public void setIsFinishing(boolean isFinishing) {
        super.setIsFinishing(isFinishing);
        mAddOrderPaymentInfoPagerAdapter.setIsFinishing(true);
    }
}
