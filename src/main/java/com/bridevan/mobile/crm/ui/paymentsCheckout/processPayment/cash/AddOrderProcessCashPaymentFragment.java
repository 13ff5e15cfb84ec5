/*
 * Runs the cash-payment step of the order flow. The view model already attached to the fragment is
 * reused, or a new one is created and registered. The layout is bound to that model, and the
 * fragment registers itself as the view the model reports back to. Order processing starts only on
 * a fresh creation.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcesssPaymentFragment;
import com.bridevan.mobile.databinding.FragmentAddOrderProcessCashPaymentBinding;

public class AddOrderProcessCashPaymentFragment extends AddOrderProcesssPaymentFragment {

    private AddOrderProcessCashPaymentViewModel mViewModel;
    private FragmentAddOrderProcessCashPaymentBinding mBinding;


    public static AddOrderProcessCashPaymentFragment newInstance() {
        AddOrderProcessCashPaymentFragment fragment = new AddOrderProcessCashPaymentFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View doCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_order_process_cash_payment, container, false);

        // A view model kept from an earlier instance is reused, so a recreated fragment keeps the
        // same processing state instead of starting over.
        mViewModel = (AddOrderProcessCashPaymentViewModel) getViewModel();
        if (mViewModel == null) {
            mViewModel = new AddOrderProcessCashPaymentViewModel();
            addViewModel(mViewModel);
        }

        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(mViewModel);
        // This must run before processOrder, because a successful order calls loadFinishedView on
        // this registered view.
        mViewModel.setAddOrderProcessPaymentView(this);

        // A restored fragment has a saved state, so it does not call processOrder a second time.
        if (savedInstanceState == null) {
            mViewModel.processOrder();
        }

        return view;
    }

}
