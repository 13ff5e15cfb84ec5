/*
 * Hosts the order signature step. It inflates and binds the signature layout. It attaches a view
 * model, reusing one that is already held or creating a new one. It registers itself with that
 * model as both the process-payment view and the signature view. Order processing starts only on a
 * first creation. The view model then calls back into the fragment to clear or read the signature
 * pad, move to the finished-order screen and show error dialogs.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.signature;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcesssPaymentFragment;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentAddOrderSignatureBinding;

import javax.inject.Inject;

public class AddOrderSignatureFragment extends AddOrderProcesssPaymentFragment implements AddOrderSignatureView {

    private static final String FRAGMENT_TAG_ORDER_FINISHED = "fragment_order_finished";

    public static AddOrderSignatureFragment newInstance() {
        AddOrderSignatureFragment fragment = new AddOrderSignatureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject Analytics mAnalytics;

    private AddOrderSignatureViewModel mViewModel;
    private FragmentAddOrderSignatureBinding mBinding;

    public AddOrderSignatureFragment() {

    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that mAnalytics is set before onResume reads it.
        InfApplication.getAddOrderComponent().inject(this);

        View view = inflater.inflate(R.layout.fragment_add_order_signature, container, false);
        mBinding = DataBindingUtil.bind(view);
        mViewModel = (AddOrderSignatureViewModel) getViewModel();
        // A new view model is created and registered with addViewModel only when getViewModel()
        // returns none, so a model that is already held keeps its state.
        if (mViewModel == null) {
            mViewModel = new AddOrderSignatureViewModel();
            addViewModel(mViewModel);
        }

        mBinding.setViewModel(mViewModel);

        mViewModel.setAddOrderProcessPaymentView(this);
        mViewModel.setAddOrderSignatureView(this);

        // A non-null saved state means the fragment is being recreated, so processOrder is not
        // called a second time.
        if (savedInstanceState == null) {
            mViewModel.processOrder();
        }

        return view;
    }

    @Override
    public int getSupportedOrientation() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked only when isRestore() is false; on a restore, an error the view
        // model still holds is shown again instead.
        if (!isRestore()) {
            mAnalytics.trackScreen("Sign Order");
        } else if (mViewModel.hasError()) {
            mViewModel.showError();
        }
    }

    @Override
    public void clearSignature() {
        mBinding.signaturePad.clear();
    }

    @Override
    public boolean hasSignature() {
        // True once anything has been drawn on the pad.
        return !mBinding.signaturePad.isEmpty();
    }

    @Override
    public Bitmap getSignature() {
        return mBinding.signaturePad.getSignatureBitmap();
    }

    @Override
    public void loadFinishedView() {
        AddOrderFinishedFragment finishedFragment = AddOrderFinishedFragment.newInstance();
        getNavigationActivity().loadFragment(finishedFragment, FRAGMENT_TAG_ORDER_FINISHED, R.animator.fade_in, R.animator.fade_out, InfActionBarNavigationActivity.ViewMode.HIDE_TOOLBAR);
    }

    @Override
    public void displayError(String title, String message) {
        new InfDialogBuilder(getActivity())
                .title(title)
                .message(message)
                .presentError();
    }
}
