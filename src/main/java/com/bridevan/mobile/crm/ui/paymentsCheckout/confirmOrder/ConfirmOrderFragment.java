/*
 * Hosts the order-confirmation step as a two-page vertical pager: page 0 shows the order summary
 * bound to the view model, and page 1 is an empty page the user swipes onto. When a swipe onto
 * page 1 settles, the page listener asks the view model to process the confirmation. The view
 * model then calls back through ConfirmOrderView to close the screen or open the tip, signature or
 * cash screen. Injection and view-model setup happen in doCreateView, before onResume reads the
 * analytics field.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.widget.VerticalViewPager;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash.AddOrderProcessCashPaymentFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureFragment;
import com.bridevan.mobile.crm.ui.tip.AddTipFragment;
import com.bridevan.mobile.databinding.FragmentConfirmOrderBinding;

import javax.inject.Inject;

public class ConfirmOrderFragment extends OrderInfFragment implements ConfirmOrderView {
    /**
     * Tags and request codes are passed together to loadFragmentForResult, one distinct pair for
     * each screen this fragment can open.
     */
    private static final String FRAGMENT_TAG_PROCESS_CASH_PAYMENT = "fragment_process_cash_payment";
    private static final String FRAGMENT_TAG_ADD_TIP = "fragment_add_tip";
    private static final String FRAGMENT_TAG_SIGNATURE = "fragment_signature";

    private static final int REQCODE_PROCESS_CASH_PAYMENT = 1;
    private static final int REQCODE_ADD_TIP = 2;
    private static final int REQCODE_SIGNATURE = 3;

    @Inject
    Analytics mAnalytics;

    private VerticalViewPager mViewPager;
    private ConfirmOrderPagerAdapter mPagerAdapter;
    private ConfirmOrderViewModel mViewModel;
    private FragmentConfirmOrderBinding mBinding;

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        // Set by onPageSelected when the second page is selected and cleared once processing
        // starts, so each swipe to the second page triggers processing once.
        private boolean mPageChanged;

        @Override
        public void onPageSelected(int position) {
            // Page 1 is the empty swipe target, so only landing there arms processing; selecting
            // page 0 again before the scroll settles disarms it.
            mPageChanged = position == 1;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Waiting for SCROLL_STATE_IDLE starts processing only after the swipe animation has
            // finished, not while the page is still moving.
            if (mPageChanged && state == ViewPager.SCROLL_STATE_IDLE) {
                mPageChanged = false;
                mViewModel.processOrderConfirmation();
            }
        }
    };

    /**
     * The attached Bundle is empty; this screen takes no arguments.
     */
    public static ConfirmOrderFragment newInstance() {
        final ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        final Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before anything reads mAnalytics, which onResume uses.
        InfApplication.getAddOrderComponent().inject(this);

        // inflate view and assign ViewPager handle
        final View view = inflater.inflate(R.layout.fragment_confirm_order, container, false);
        mBinding = DataBindingUtil.bind(view);
        mViewPager = mBinding.vpConfirmOrder;

        // assign view model, adapter and listeners
        mViewModel = new ConfirmOrderViewModel(this);
        mPagerAdapter = new ConfirmOrderPagerAdapter(mViewModel);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen is tracked only when isRestore() returns false.
        if (!isRestore()) {
            mAnalytics.trackScreen("Confirm Order and Contact");
        }
    }

    @Override
    public void cancel() {
        // Reached from the view model's cancel click listener; it ends this screen without
        // processing.
        finish();
    }

    @Override
    public void loadProcessCashView() {
        final AddOrderProcessCashPaymentFragment fragment = AddOrderProcessCashPaymentFragment.newInstance();
        // The cash and tip screens hide the toolbar, while the signature screen below opens
        // fullscreen; all three use the same fade animations.
        getNavigationActivity().loadFragmentForResult(
                fragment,
                FRAGMENT_TAG_PROCESS_CASH_PAYMENT,
                REQCODE_PROCESS_CASH_PAYMENT,
                R.animator.fade_in,
                R.animator.fade_out,
                InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    @Override
    public void loadSignatureView() {
        final AddOrderSignatureFragment fragment = AddOrderSignatureFragment.newInstance();
        getNavigationActivity().loadFragmentForResult(
                fragment,
                FRAGMENT_TAG_SIGNATURE,
                REQCODE_SIGNATURE,
                R.animator.fade_in,
                R.animator.fade_out,
                InfActionBarNavigationActivity.ViewMode.FULLSCREEN);
    }

    @Override
    public void loadTipView() {
        final AddTipFragment fragment = AddTipFragment.newInstance();
        getNavigationActivity().loadFragmentForResult(
                fragment,
                FRAGMENT_TAG_ADD_TIP,
                REQCODE_ADD_TIP,
                R.animator.fade_in,
                R.animator.fade_out,
                InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    @Override
    public int getSupportedOrientation() {
        // portrait
        return 1;
    }
}
