/*
 * Shows the screen for editing the discount on an order being built and returns the chosen
 * discount to the caller. doCreateView injects analytics, inflates and binds the layout, reuses or
 * creates a ManageDiscountViewModel, and registers itself as that model's ManageDiscountView. A
 * tap on the done item in the action bar goes to the view model's onDoneClicked. That method calls
 * back finishFragment, which passes the discount, or null, to the navigation activity and closes
 * the screen.
 */
package com.bridevan.mobile.crm.ui.order.discount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.orders.OrderDiscount;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.databinding.FragmentManageDiscountBinding;

import javax.inject.Inject;

public class ManageDiscountFragment extends OrderInfFragment implements View.OnClickListener, ManageDiscountView{

	/**
	 * Key under which finishFragment puts the discount in the result bundle; whoever reads the
	 * result must use the same key.
	 */
	public static final String RESULT_DISCOUNT = "result_discount";

	@Inject
	Analytics mAnalytics;

	private FragmentManageDiscountBinding mBinding;
	private ManageDiscountViewModel mViewModel;

	/**
	 * Creates a new instance of this fragment
	 */
	public static ManageDiscountFragment newInstance() {
		ManageDiscountFragment fragment = new ManageDiscountFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		// The fragment object survives configuration changes, so its fields persist when the
		// activity is recreated.
		fragment.setRetainInstance(true);
		return fragment;
	}
	
	@Override
	public View doCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState )
	{
		// Runs before onResume, which needs mAnalytics.
		InfApplication.getAddOrderComponent().inject(this);

		View v = inflater.inflate(R.layout.fragment_manage_discount, container, false);

		mBinding = DataBindingUtil.bind(v);

		// A non-null model is reused as is, keeping what the user typed; null means a new model
		// must be built and registered.
		mViewModel = (ManageDiscountViewModel) getViewModel();
		if (mViewModel == null) {
			mViewModel = new ManageDiscountViewModel();
			addViewModel(mViewModel);
			// Only a new view model takes the order's stored discount.
			mViewModel.refresh();
		}

		mBinding.setViewModel(mViewModel);
		// The view model calls back through this view, so it must be set before any click can
		// reach onDoneClicked.
		mViewModel.setManageDiscountView(this);

		return v;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		if(!isRestore()) {
			mAnalytics.trackScreen("Manage Discounts");
		}
	}

	@Override
	public String getFragmentTitle() {
		return getString(R.string.manage_discount_title);
	}

	@Override
	public void setupMenuItems(Menu menu)
	{
		// The done button is a custom action view, so the listener goes on its inner
		// right_menu_item view. If that view or its icon is absent, the click handler or icon is
		// simply skipped.
		getActivity().getMenuInflater().inflate(R.menu.add_order_product_variance, menu);

		View rightMenuContainer = menu.findItem(R.id.add_order_menu_done).getActionView();
		View rightMenuItem = rightMenuContainer.findViewById(R.id.right_menu_item);

		if (rightMenuItem != null) {
			rightMenuItem.setOnClickListener(this);
			ImageView rightMenuIcon = rightMenuItem.findViewById(R.id.right_menu_icon);
			if (rightMenuIcon != null) {
				rightMenuIcon.setImageResource(R.drawable.dark_menu_check_selector_white);
			}
		}
	}

	@Override
	public void onClick(View view) 
	{
		if(view.getId() == R.id.right_menu_item) {
			mViewModel.onDoneClicked();
		}
	}

	@Override
	public void finishFragment(OrderDiscount orderDiscount) {
		// orderDiscount is null when neither field holds a value, and the bundle then carries null
		// under RESULT_DISCOUNT.
		Bundle parms = new Bundle();
		parms.putParcelable(RESULT_DISCOUNT, orderDiscount);
		InfActionBarNavigationActivity activity = getNavigationActivity();
		// The result is set before the fragment is finished, so it is in place when the screen
		// closes.
		activity.setResult(parms);
		activity.finishFragment();
	}

	@Override
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
	}
}
