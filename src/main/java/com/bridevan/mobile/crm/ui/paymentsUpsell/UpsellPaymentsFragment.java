/*
 * Inflates the payments upsell layout, binds a new UpsellPaymentsViewModel to it, and acts as that
 * view model's UpsellPaymentsView: it supplies HTML-styled texts, closes the screen and opens web
 * links. The host activity must implement OnFragmentInteractionListener, and this is checked on
 * attach. The listener is dropped on detach, and the view model is torn down in onDestroy.
 */
package com.bridevan.mobile.crm.ui.paymentsUpsell;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.databinding.FragmentUpsellPaymentsBinding;

/**
 * Tells an account without payments how to get them: "learn how" opens the web page, "no thanks"
 * closes the screen.
 */
public class UpsellPaymentsFragment extends InfFragment implements UpsellPaymentsView {

    /**
     * Implemented by the hosting activity.
     */
    public interface OnFragmentInteractionListener {
        void closeView();
    }

    private OnFragmentInteractionListener mListener;
    private UpsellPaymentsViewModel mViewModel;

    public static UpsellPaymentsFragment newInstance() {
        UpsellPaymentsFragment fragment = new UpsellPaymentsFragment();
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
        View view = inflater.inflate(R.layout.fragment_upsell_payments, container, false);
        FragmentUpsellPaymentsBinding binding = DataBindingUtil.bind(view);
        // The fragment passes itself in, so the view model reaches the texts, closing and links
        // through the UpsellPaymentsView methods below.
        mViewModel = new UpsellPaymentsViewModel(this);
        binding.setViewModel(mViewModel);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a close arriving after detach, on the first-screen path, does nothing.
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
        return getString(R.string.upsell_payments_title);
    }

    @Override
    public Spanned getPaymentsUpsellText1() {
        return Html.fromHtml(getString(R.string.upsell_payments_text1));
    }

    @Override
    public Spanned getPaymentsUpsellNoThanks() {
        return Html.fromHtml(getString(R.string.upsell_no_thanks));
    }

    /**
     * Opened over the orders list, the screen goes back to it; as the first screen it closes
     * through the host.
     */
    @Override
    public void closeView() {
        // Counts back-stack entries in the manager holding this fragment. Any entry leads to
        // finish(). With none, the host's closeView is used, and nothing happens if the fragment
        // is already detached.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            finish();
        } else if (mListener != null) {
            mListener.closeView();
        }
    }

    @Override
    public void loadUrl(String url) {
        // ACTION_VIEW with the parsed URI leaves the choice of app to the system.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
