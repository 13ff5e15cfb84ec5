/*
 * Shows the order-completed screen. On view creation it injects its dependencies, inflates and
 * binds the layout to an AddOrderFinishedViewModel, and, on a fresh start only, lets that model
 * begin its dismiss timer. The fragment then acts as the model's view: it resolves string
 * resources for it and closes the hosting activity when the model finishes the order.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.orders.OrderInfFragment;
import com.bridevan.mobile.databinding.FragmentAddOrderFinishedBinding;

import javax.inject.Inject;

public class AddOrderFinishedFragment extends OrderInfFragment implements AddOrderFinishedView
{


	public static AddOrderFinishedFragment newInstance()
	{
		AddOrderFinishedFragment addOrderFinishedFragment = new AddOrderFinishedFragment();

		Bundle arguments = new Bundle();
		addOrderFinishedFragment.setArguments(arguments);

		return addOrderFinishedFragment;
	}

	@Inject
	Analytics mAnalytics;

	private AddOrderFinishedViewModel mViewModel;
	
	public AddOrderFinishedFragment()
	{
		// Required empty public constructor
	}

	@Override
	public View doCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Injection runs here so that mAnalytics is already set by the time onResume uses it.
		InfApplication.getAddOrderComponent().inject(this);
		View root = inflater.inflate(R.layout.fragment_add_order_finished, container, false);

		FragmentAddOrderFinishedBinding binding = DataBindingUtil.bind(root);

        // Reuses a view model the base fragment already holds, and creates and registers a new one
        // only when there is none.
        mViewModel = (AddOrderFinishedViewModel) getViewModel();
		if (mViewModel == null)
		{
			mViewModel = new AddOrderFinishedViewModel();
			addViewModel(mViewModel);
		}
		binding.setViewModel(mViewModel);
		mViewModel.setAddOrderFinishedView(this);

		// onLoad starts the dismiss timer, so it runs only when there is no saved state.
		if (savedInstanceState == null)
		{
			mViewModel.onLoad();
		}


		return root;
	}
	
    @Override
    public void onResume()
    {
        super.onResume();
        // Tracking is skipped whenever isRestore() returns true.
        if (!isRestore())
        {
            mAnalytics.trackScreen("Order Completed - Thank You");
        }
    }

	@Override
	public String getTextValue(int textResId)
	{
		return getString(textResId);
	}

	@Override
	public void finishOrder()
	{
		// Ends the whole hosting activity, not just this fragment.
		getNavigationActivity().finish();
	}
}
