/*
 * Inflates the e-commerce upsell layout, binds a new UpsellEcomViewModel to it, and acts as that
 * view model's UpsellEcomView, supplying HTML-styled texts and the close action. The host activity
 * must implement OnFragmentInteractionListener, and this is checked on attach. Closing is passed
 * to the host and is ignored once the fragment is detached. The view model is torn down in
 * onDestroy.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.databinding.FragmentUpsellEcomBinding;

/**
 * Shown in place of the orders list when the account has no e-commerce; "no thanks" closes it
 * through the host activity.
 */
public class UpsellEcomFragment extends InfFragment implements UpsellEcomView {

    /**
     * Implemented by the hosting activity.
     */
    public interface OnFragmentInteractionListener {
        void closeView();
    }

    private OnFragmentInteractionListener mListener;
    private UpsellEcomViewModel mViewModel;

    public static UpsellEcomFragment newInstance() {
        UpsellEcomFragment fragment = new UpsellEcomFragment();
        // An empty bundle is set so that getArguments returns a bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            // The rethrown exception names the host, so a host without the interface fails at
            // attach time instead of at the first close.
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upsell_ecom, container, false);
        FragmentUpsellEcomBinding binding = DataBindingUtil.bind(view);
        // The fragment passes itself in, so the view model reaches the texts and closing through
        // the UpsellEcomView methods below.
        mViewModel = new UpsellEcomViewModel(this);
        binding.setViewModel(mViewModel);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a close arriving after detach does nothing instead of reaching the old
        // activity.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is null when no view was ever created.
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.orders_title);
    }

    @Override
    public Spanned getEcomUpsellText1() {
        // Html.fromHtml turns the markup in the string resource into styled text for the binding.
        return Html.fromHtml(getString(R.string.upsell_ecom_text1));
    }

    @Override
    public Spanned getEcomUpsellText2() {
        return Html.fromHtml(getString(R.string.upsell_ecom_text2));
    }

    @Override
    public Spanned getEcomUpsellTextNoThanks() {
        return Html.fromHtml(getString(R.string.upsell_no_thanks));
    }

    @Override
    public void closeView() {
        if (mListener != null) {
            mListener.closeView();
        }
    }
}
