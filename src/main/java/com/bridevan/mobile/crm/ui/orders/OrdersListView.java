package com.bridevan.mobile.crm.ui.orders;

import androidx.annotation.StringRes;

import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.ui.BaseView;

import java.util.List;

/**
 * Implemented by the fragment. The view model uses it to push list changes and to read resources,
 * colours and the page size.
 */
public interface OrdersListView extends BaseView {

	void setOrders(List<OrderModel> orders);

	void insertOrder(OrderModel order, int position);

	void updateOrder(OrderModel order);

	void setListSections(List<ListSection> listSections);

	void setLoading(boolean loading);

	/**
	 * Returns the list the adapter currently holds. It may be null before the first setOrders
	 * call.
	 */
	List<OrderModel> getOrders();

	String getTextValue(@StringRes int id);

	int getPaidStatusColor();

	int getUnpaidStatusColor();

	void loadOrder(OrderModel order);

	void showError(int messageId, int titleId);

	int getRefreshingColorSchemeId();

	/**
	 * Gets the number of orders that should be pulled in when switching pages.
	 * @return amount of orders to be fetched when requesting the next page of orders
	 */
	int nextPageSize();
}
