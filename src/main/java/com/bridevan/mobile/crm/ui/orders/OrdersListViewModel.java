package com.bridevan.mobile.crm.ui.orders;

import androidx.annotation.NonNull;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.OrderModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view model interfaces between the view and the business logic. It listens for view events, loads the orders,
 * and then notifies the view appropriately so that it can display the newly retrieved data. Note: call onDestroy()
 * in the Fragment.onDestroy().
 */
public class OrdersListViewModel extends BaseOrdersListViewModel {

	private List<ListSection> mListSections;

	private static final String HEADER_DATE_FORMAT_WITHOUT_YEAR = "EE, MMM dd";
	private static final String HEADER_DATE_FORMAT_WITH_YEAR = "EEE, MMM dd yyyy";

	public OrdersListViewModel(OrdersListView ordersListView) {
		super(ordersListView);
		displayOrderViews();
	}

	/**
	 * The offset is pageSize times the page number, so page 2 with 100 per page starts at 200.
	 * Later pages pass the loaded orders along and show the spinner. Page 0 passes null.
	 */
	@Override
	protected void loadOrdersFromAPI(int currentPage) {
		int pageSize = mOrdersListView.nextPageSize();
		int offset = pageSize * currentPage;
		List<OrderModel> orders = null;

		if (currentPage > 0) {
			orders = mOrdersListView.getOrders();
			mOrdersListView.setLoading(true);
		}

		onSubscription(mOrdersManager.getOrders(pageSize, offset, orders)
								   .subscribeOn(Schedulers.io())
								   .observeOn(AndroidSchedulers.mainThread())
								   .subscribe(this::doOnGetOrders, this::doOnGetApiOrdersError));
	}

	/**
	 * Sections are rebuilt from the whole list each time, so header positions match the orders
	 * just delivered.
	 */
	@Override
	protected void doOnGetOrders(@NonNull List<OrderModel> orders) {
		super.doOnGetOrders(orders);

		mListSections = buildSections(orders);
		mOrdersListView.setListSections(mListSections);
	}

	protected void doOnGetApiOrdersError(Throwable e) {
		doOnGetOrdersError(e, true);
	}

	/**
	 * When the cached orders cannot be read, the orders are fetched again.
	 */
	protected void doOnGetCachedOrdersError(Throwable e) {
		doOnGetOrdersError(e, false);

		// if we can't get the cached orders, we need to refresh them instead
		refreshOrders();
	}

	/**
	 * The new order is always inserted at index 0, the top of the list, and the sections are rebuilt from the
	 * whole list.
	 */
	@Override
	public void orderCreated(OrderModel newOrder) {
		super.orderCreated(newOrder);

		// always insert the new order at the top of the list
		int newOrderPosition = 0;
		mOrdersListView.insertOrder(newOrder, newOrderPosition);
		mListSections = buildSections(mOrders);
		mOrdersListView.setListSections(mListSections);
	}

	/**
	 * Builds the sections once, on first request, from the current orders.
	 */
	public List<ListSection> getListSections() {
		if (mListSections == null) {
			mListSections = buildSections(mOrders);
		}

		return mListSections;
	}

	/**
	 * If necessary, it will fetch the orders from the API; else, simply fetch the cached orders.
	 */
	private void displayOrderViews() {
		if (shouldRefetchOrders()) {
			refreshOrders();
		} else {
			loadCachedOrders();
		}
	}

	/**
	 * Pulls the orders from the cache instead of refetching them through the API.
	 */
	private void loadCachedOrders() {
		onSubscription(mOrdersManager.getCachedOrders()
								   .subscribeOn(Schedulers.io())
								   .observeOn(AndroidSchedulers.mainThread())
								   .subscribe(this::doOnGetOrders, this::doOnGetCachedOrdersError));
	}

	private boolean shouldRefetchOrders() {
		return !mOrdersManager.isOrdersCacheValid();
	}

	/**
	 * Assumes the orders are grouped by day. A new section starts each time the day changes from
	 * the previous order. The result is null for null or empty input.
	 */
	private List<ListSection> buildSections(List<OrderModel> orders) {
		List<ListSection> listSections = null;
		DateTime startOfSection = null;

		if (orders != null && orders.size() > 0) {
			listSections = new ArrayList<>();

			for (int i = 0; i < orders.size(); i++) {
				OrderModel order = orders.get(i);

				DateTime orderDate = new DateTime(order.getCreationDate());
				orderDate = orderDate.withTimeAtStartOfDay();

				if (startOfSection == null || !startOfSection.equals(orderDate)) {
					// The section starts at the adapter position of the first order for that day.
					ListSection section = new ListSection(i, getSectionIdentifier(orderDate));
					listSections.add(section);
					startOfSection = orderDate;
				}
			}
		}

		return listSections;
	}

	/**
	 * Today's and yesterday's orders get their own labels. Otherwise, if a day's orders are within the current year,
	 * it will display "EE, MMM dd" for the header label; if they fall outside of the current year, it will display
	 * "EEE, MMM dd yyyy".
	 *
	 * @param dateTime to be converted in to a header label
	 * @return a header label for a given day's orders
	 */
	private String getSectionIdentifier(DateTime dateTime) {
		// Compares dates at the start of the day in the default time zone, so any time on the same
		// day counts as equal.
		DateTime now = new DateTime();
		now = now.withTimeAtStartOfDay();
		String sectionIdentifier;

		if (dateTime.equals(now)) {
			sectionIdentifier = mOrdersListView.getTextValue(R.string.orders_list_header_today);
		} else if (dateTime.equals(now.minusDays(1))) {
			sectionIdentifier = mOrdersListView.getTextValue(R.string.orders_list_header_yesterday);
		} else {
			if (dateTime.getYear() == now.getYear()) {
				sectionIdentifier = DateTimeFormat.forPattern(HEADER_DATE_FORMAT_WITHOUT_YEAR).print(dateTime);
			} else {
				sectionIdentifier = DateTimeFormat.forPattern(HEADER_DATE_FORMAT_WITH_YEAR).print(dateTime);
			}
		}

		if (sectionIdentifier == null) {
			sectionIdentifier = mOrdersListView.getTextValue(R.string.orders_list_header_unknown_date);
		}

		return sectionIdentifier;
	}
}
