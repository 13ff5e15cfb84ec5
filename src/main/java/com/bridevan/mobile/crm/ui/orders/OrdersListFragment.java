/*
 * Shows the paged, date-sectioned orders list and relays events between it, its view model and the
 * host activity. OrdersListAdapter rows are wrapped in SectionedOrdersListAdapter for day headers,
 * and an infinite-scroll listener asks the view model for further pages. As the OrdersListView,
 * the fragment takes the orders, sections and loading state the view model pushes and hands them
 * to the adapters. Order broadcasts are received from onCreate to onDestroy and passed on to the
 * view model. The host activity must implement OrdersListNavigationHandler, and the payments
 * behaviour read from AppSettings decides whether the add button shows and what it does.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.core.adapter.SectionedLinearLayoutManager;
import com.bridevan.mobile.crm.core.adapter.SectionedRecyclerViewAdapter;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.orders.OrderBroadcastReceiver;
import com.bridevan.mobile.crm.ui.addorder.AddOrderNavigationActivity;
import com.bridevan.mobile.crm.ui.paymentsUpsell.UpsellPaymentsFragment;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.InfDialogBuilder;
import com.bridevan.mobile.databinding.FragmentOrdersListBinding;

import java.util.List;

import javax.inject.Inject;

public class OrdersListFragment extends InfFragment implements OrdersListView, View.OnClickListener {

	private static final String TAG = OrdersListFragment.class.getSimpleName();

	/**
	 * Number of orders requested per page and used to detect when the end of a page has been reached.
	 */
	private static final int ORDER_FETCH_LIMIT_PER_PAGE = 100;

	private static final String PAYMENTS_UPSELL_FRAGMENT_TAG = "payments_upsell_fragment_tag";

	public interface OrdersListNavigationHandler {
		/**
		 * Routes the user to a location in the app to display the provided order.
		 *
		 * @param order to be displayed
		 */
		void loadOrder(OrderModel order);
	}

	private OrdersListAdapter mOrdersListAdapter;
	private FragmentOrdersListBinding mBinding;
	private OrdersListViewModel mViewModel;
	private OrdersListNavigationHandler mNavigationHandler;

	@Inject
	AppSettings mAppSettings;


	/**
	 * Replaced in onCreate with the stored setting; only 0 and 3 make the add button visible.
	 */
	int paymentsBehaviour = 1;

	public static OrdersListFragment newInstance() {
		OrdersListFragment fragment = new OrdersListFragment();
		fragment.setArguments(new Bundle());
		// Keeping the instance across activity recreation lets mViewModel and its loaded orders
		// survive, so onCreateView reuses them.
		fragment.setRetainInstance(true);
		return fragment;
	}

    public OrdersListFragment() {
        // Injection runs in the constructor, so mAppSettings is set before onCreate reads it.
        InfApplication.getComponent().inject(this);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getArguments();

		paymentsBehaviour = mAppSettings.getPaymentsBehavior();

		// Registering here means broadcasts can arrive before onCreateView creates mViewModel,
		// which is why the receiver checks it for null.
		registerForOrderUpdates();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orders_list, container, false);
		mBinding = DataBindingUtil.bind(view);

		// Adapters are rebuilt for each new view, so they start empty and are refilled below.
		mOrdersListAdapter = new OrdersListAdapter(this);

		RecyclerView recyclerView = mBinding.recyclerView;
		mSectionedAdapter = new SectionedOrdersListAdapter(getActivity(), R.layout.order_list_header_item, R.id.section_text, mOrdersListAdapter);
		recyclerView.setAdapter(mSectionedAdapter);
		recyclerView.setLayoutManager(new SectionedLinearLayoutManager(recyclerView.getContext(), mSectionedAdapter));
		// Example: with pages of 100, reaching the end of the first 100 rows asks for page 1,
		// which the view model turns into offset 100.
		recyclerView.setOnScrollListener(new InfiniteSectionedListOnScrollListener((SectionedLinearLayoutManager) recyclerView.getLayoutManager(), ORDER_FETCH_LIMIT_PER_PAGE) {

			@Override
			public void onLoadMore(int currentPage) {
				mViewModel.loadOrders(currentPage);
			}
		});

		// Created only the first time; a retained fragment keeps it across view recreation, so
		// orders are not fetched again.
		if (mViewModel == null) {
			mViewModel = new OrdersListViewModel(this);
		}

		mBinding.setViewModel(mViewModel);

		// set up recycler view
		List<OrderModel> orders = mViewModel.getOrders();
		setOrders(orders);
		List<ListSection> sections = mViewModel.getListSections();
		setListSections(sections);

		return view;
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);

		try {
			// Fails fast with a clear message if the host cannot route order selections.
			mNavigationHandler = (OrdersListNavigationHandler) activity;
		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OrdersListNavigationHandler");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Cleared so the fragment holds no reference to a detached activity.
		mNavigationHandler = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Paired with the registration in onCreate.
		deregisterFromOrderUpdates();
		// mViewModel is only assigned in onCreateView, so it is null if no view was created.
		if (mViewModel != null) {
			mViewModel.onDestroy();
		}
	}

	@Override
	public void setupMenuItems(Menu menu) {
		MenuInflater inflater = getActivity().getMenuInflater();
		inflater.inflate(R.menu.orders_list, menu);

		// hide add button based on behavior constraints
		MenuItem addItem = menu.findItem(R.id.orders_menu_add);
		View addMenuItem = addItem.getActionView().findViewById(R.id.right_menu_item);
		if (addMenuItem != null) {
			addMenuItem.setOnClickListener(this);

			ImageView addMenuItemImage = (ImageView) addMenuItem.findViewById(R.id.right_menu_icon);
			if (addMenuItemImage != null) {
				addMenuItemImage.setImageResource(R.drawable.ic_ab_add);
			}
		}

		// Example: the default of 1 hides the add button.
		if (paymentsBehaviour != 0 && paymentsBehaviour != 3) {
			addItem.setVisible(false);
		} else {
			addItem.setVisible(true);
		}
	}

	@Override
	public void onClick(View v) {
		// The add button is the only view that routes clicks here.
		switch (v.getId()) {
			case R.id.right_menu_item:
				doOnAddClick();
				break;
		}
	}

	@Override
	public String getFragmentTitle() {
		return getString(R.string.orders_title);
	}

	@Override
	public void setOrders(List<OrderModel> orders) {
		mOrdersListAdapter.setOrders(orders);
	}

	@Override
	public void insertOrder(OrderModel order, int position) {
		mOrdersListAdapter.insertOrder(order, position);
	}

	@Override
	public void updateOrder(OrderModel order) {
		mOrdersListAdapter.updateOrder(order);
	}

	@Override
	public void setListSections(List<ListSection> listSections) {
		mSectionedAdapter.setSections(listSections);
	}

	@Override
	public List<OrderModel> getOrders() {
		return mOrdersListAdapter.getOrders();
	}

	@Override
	public void setLoading(boolean loading) {
		mOrdersListAdapter.setLoading(loading);
	}

	@Override
	public String getTextValue(@StringRes int id) {
		return getString(id);
	}

	@Override
	public int getPaidStatusColor() {
		// An alpha of 128 out of 255 draws the color at about half opacity.
		return ColorUtils.setAlphaComponent(getResources().getColor(R.color.inf_primary_green), 128);
	}

	@Override
	public int getUnpaidStatusColor() {
		return ColorUtils.setAlphaComponent(getResources().getColor(R.color.inf_yellow), 128);
	}

	@Override
	public void loadOrder(OrderModel order) {
		// Passes the selection to the host activity set in onAttach.
		mNavigationHandler.loadOrder(order);
	}

	@Override
	public void showError(int messageId, int titleId) {
		new InfDialogBuilder(getActivity())
				.message(getString(messageId))
				.presentError(titleId);
	}

	@Override
	public int getRefreshingColorSchemeId() {
		return R.array.refresh_colors;
	}

	@Override
	public int nextPageSize() {
		return ORDER_FETCH_LIMIT_PER_PAGE;
	}

	/**
	 * Behaviour 0 opens the add-order flow on its products view, 3 shows the payments upsell, and
	 * any other value does nothing.
	 */
	private void doOnAddClick() {
		//navigate to add order activity
		if (paymentsBehaviour == 0) {
			AddOrderNavigationActivity.AddOrderNavigationActivityInitView initView = AddOrderNavigationActivity.AddOrderNavigationActivityInitView.ORDER_NAV_ACTIVITY_INIT_VIEW_PRODUCTS;
			startActivity(AddOrderNavigationActivity.newIntent(getActivity(), initView));
			//show appropriate upsell
		} else if (paymentsBehaviour == 3) {
			displayPaymentsUpsellFragment();
		}
	}

	private void displayPaymentsUpsellFragment() {
		UpsellPaymentsFragment fragment = UpsellPaymentsFragment.newInstance();
		// Shown through the navigation activity under a fixed tag, sliding up on enter and down on
		// exit.
		getNavigationActivity().loadFragment(fragment,
				PAYMENTS_UPSELL_FRAGMENT_TAG,
				R.animator.slide_up,
				R.animator.slide_down);
	}

	/**
	 * Keeps the list UI in sync with the orders cache. The receiver is registered when the Fragment is
	 * created and deregistered when the Fragment is destroyed.
	 */
	private OrderBroadcastReceiver mOrderBroadcastReceiver = new OrderBroadcastReceiver() {

		// Each update goes first to the base receiver, then to the view model, which rebuilds the
		// list and sections.
		@Override
		public void onOrderCreated(OrderModel newOrder) {
			super.onOrderCreated(newOrder);
			if (mViewModel != null) {
				mViewModel.orderCreated(newOrder);
			}
		}

		@Override
		public void onOrderUpdated(OrderModel updatedOrder) {
			super.onOrderUpdated(updatedOrder);
			if (mViewModel != null) {
				mViewModel.updateOrder(updatedOrder);
			}
		}
	};

	private void registerForOrderUpdates() {
		// Uses the same receiver instance as deregistration so the pair matches.
		OrdersManager.registerForOrderUpdates(getActivity(), mOrderBroadcastReceiver);
	}

	private void deregisterFromOrderUpdates() {
		OrdersManager.deregisterFromOrderUpdates(getActivity(), mOrderBroadcastReceiver);
	}
	/**
	 * Set in onCreateView; setListSections relies on it.
	 */
	SectionedRecyclerViewAdapter mSectionedAdapter;

}
