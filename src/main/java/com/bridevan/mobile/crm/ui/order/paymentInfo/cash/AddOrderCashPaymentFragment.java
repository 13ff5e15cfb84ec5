/*
 * Hosts the cash payment screen: it inflates and binds the layout, obtains a view model and
 * forwards the pay menu option to it. It asks getViewModel first and only creates and registers a
 * new view model when none comes back. The payment info view is passed to the view model both when
 * the view is built and when it is set later, so either order works.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.cash;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoView;
import com.bridevan.mobile.crm.ui.order.paymentInfo.BaseAddOrderPaymentFragment;
import com.bridevan.mobile.databinding.FragmentAddOrderCashPaymentBinding;

import javax.inject.Inject;

public class AddOrderCashPaymentFragment extends BaseAddOrderPaymentFragment {
    @Inject
    Resources mResources;

    @Inject
    Analytics mAnalytics;

    private FragmentAddOrderCashPaymentBinding mBinding;

    private AddOrderCashPaymentViewModel mViewModel;

    public static AddOrderCashPaymentFragment newInstance() {
        AddOrderCashPaymentFragment fragment = new AddOrderCashPaymentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, before the injected fields are read in onResume or the menu
        // methods.
        InfApplication.getComponent().inject(this);

        View view = inflater.inflate(R.layout.fragment_add_order_cash_payment, container, false);
        mBinding = DataBindingUtil.bind(view);

        mViewModel = (AddOrderCashPaymentViewModel) getViewModel();
        if (null == mViewModel) {
            mViewModel = new AddOrderCashPaymentViewModel();
            addViewModel(mViewModel);
        }

        mBinding.setViewModel(mViewModel);

        // mAddOrderPaymentInfoView may still be null here; setAddOrderPaymentInfoView passes it
        // again once it is set.
        mViewModel.setAddOrderPaymentInfoView(mAddOrderPaymentInfoView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the options menu so the pay option matches this screen.
        getActivity().invalidateOptionsMenu();

        // The screen view is tracked only on a fresh display, not when isRestore() reports true.
        if (!isRestore()) {
            mAnalytics.trackScreen("Order Payment Type - Cash");
        }
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();

        if (null != mViewModel) {
            mViewModel.resume();
        }
    }

    @Override
    public String getMenuOptionText() {
        return mResources.getString(R.string.add_order_payment_info_menu_text_pay);
    }

    @Override
    public boolean getMenuOptionEnabled() {
        // Assumes doCreateView has already run; before that mViewModel is null.
        return mViewModel.getMenuOptionEnabled();
    }

    @Override
    public void onMenuOptionClick() {
        mViewModel.onPayClicked();
    }

    @Override
    public void setAddOrderPaymentInfoView(AddOrderPaymentInfoView addOrderPaymentInfoView) {
        super.setAddOrderPaymentInfoView(addOrderPaymentInfoView);

        // The view model is updated only once it exists; otherwise doCreateView hands the view
        // over.
        if (null != mViewModel) {
            mViewModel.setAddOrderPaymentInfoView(mAddOrderPaymentInfoView);
        }
    }
}
