/*
 * Shows the tip entry screen of the add-order flow. It creates or reuses an AddTipViewModel, binds
 * it to the fragment_add_tip layout and serves as the AddTipView the model calls back. When the
 * model reports a chosen tip, loadSignatureView opens the signature screen full screen and waits
 * for its result. Analytics is injected from the add-order component each time the view is
 * created, and onResume records a screen view.
 */
package com.bridevan.mobile.crm.ui.tip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureFragment;
import com.bridevan.mobile.databinding.FragmentAddTipBinding;

import javax.inject.Inject;

public class AddTipFragment extends OrderInfFragment implements AddTipView{
    private static final String FRAGMENT_TAG_SIGNATURE = "fragment_signature";
    private static final int REQCODE_SIGNATURE = 1;
    @Inject
    Analytics mAnalytics;
    private AddTipViewModel mViewModel;

    public static AddTipFragment newInstance() {
        AddTipFragment fragment = new AddTipFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Injection runs here, before onResume reads mAnalytics, from the same add-order component
        // the view model injects from.
        InfApplication.getAddOrderComponent().inject(this);
        View v = inflater.inflate(R.layout.fragment_add_tip, container, false);
        FragmentAddTipBinding binding = DataBindingUtil.bind(v);

        // A view model held through getViewModel is reused, so the tip already chosen survives
        // re-creation of the view. A new one is made and registered with addViewModel only when
        // none exists.
        mViewModel = (AddTipViewModel) getViewModel();
        if(mViewModel == null){
            mViewModel = new AddTipViewModel();
            addViewModel(mViewModel);
        }
        binding.setViewModel(mViewModel);
        // This is set on every creation so that a reused view model calls back into this fragment
        // and not an earlier one.
        mViewModel.setAddTipView(this);

        return v; 
    }

    @Override
    public void onResume() {
        super.onResume();
        // No screen view is tracked while isRestore reports a restore.
        if (!isRestore()) {
            mAnalytics.trackScreen("Add Tip");
        }
    }

    @Override
    public void loadSignatureView() {
        AddOrderSignatureFragment frag = AddOrderSignatureFragment.newInstance();
        // The tag and request code identify the signature fragment and the result it returns to
        // this screen.
        getNavigationActivity().loadFragmentForResult(
                frag,
                FRAGMENT_TAG_SIGNATURE,
                REQCODE_SIGNATURE,
                R.animator.fade_in,
                R.animator.fade_out,
                InfActionBarNavigationActivity.ViewMode.FULLSCREEN
        );    
    }

    @Override
    public int getSupportedOrientation(){
        return 0;
    }
}
