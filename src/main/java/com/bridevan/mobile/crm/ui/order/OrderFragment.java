/*
 * Shows a contact's name and job title or company and lets the user open that contact. The host
 * activity must implement both ContactNavigationHandler and ContactHolder, which onAttach checks.
 * onCreateView copies the contact and the hide-button flag from the holder into a new
 * OrderViewModel. A tap on the view-contact control comes back through loadContact, which forwards
 * it to the host.
 */
package com.bridevan.mobile.crm.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.databinding.FragmentOrderBinding;

public class OrderFragment extends Fragment implements OrderView {

    private static final String TAG = OrderFragment.class.getSimpleName();

	private FragmentOrderBinding mBinding;
	private OrderViewModel mViewModel;

	private ContactNavigationHandler mNavigationHandler;
    private ContactHolder mContactHolder;

    public interface ContactNavigationHandler {
        void loadContact(InfContactModel contactModel);
    }

    public interface ContactHolder {
        InfContactModel getContact();
        boolean getHideContactImage();
    }

    public OrderFragment() { }

    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order, container, false);
		mBinding = DataBindingUtil.bind(view);
		// A new view model is built on each view creation; both values below come from the holder
		// set in onAttach, so attach must come first.
		mViewModel = new OrderViewModel(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.setContactModel(this.mContactHolder.getContact());
        mViewModel.setHideContactButton(this.mContactHolder.getHideContactImage());
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mNavigationHandler = (ContactNavigationHandler) activity;
            mContactHolder = (ContactHolder) activity;
        } catch (ClassCastException e) {
            // One message covers either missing interface, since a single failed cast ends the
            // check.
            throw new ClassCastException(activity.toString() + " must implement " + ContactNavigationHandler.class.getSimpleName() + " and " + ContactHolder.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
	}

    @Override
    public void loadContact(InfContactModel contactModel) {
		// Forwards to the host activity stored in onAttach.
		mNavigationHandler.loadContact(contactModel);
	}
}
