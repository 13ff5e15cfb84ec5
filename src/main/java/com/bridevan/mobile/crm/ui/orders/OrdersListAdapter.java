/*
 * Adapts a list of orders for a RecyclerView, adding one trailing loading row while a page is
 * being fetched. The list is held by reference: setOrders stores the caller's list, insertOrder
 * and updateOrder change it in place, and getOrders returns it, so every caller sees those
 * changes. The item count is the order count, plus one while loading; positions below
 * mOrders.size() are orders and the one past the end is the spinner.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.databinding.OrderListItemBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * The adapter determines the structure of the recycler view; the onBind functions are responsible for connecting
 * data from the view model with bindings in the item xml. The ViewHolder constructors are responsible for
 * connecting the view model to the event handling defined in the xml item and the UI components defined in the xml
 * item.
 */
public class OrdersListAdapter extends RecyclerView.Adapter<OrderListItemViewHolder> {

	/**
	 * View type ids used by getItemViewType and onCreateViewHolder; the loading row always sits at
	 * position mOrders.size().
	 */
	public static final int VIEW_TYPE_LOADING = 0;
	public static final int VIEW_TYPE_ORDER = 1;

	/**
	 * Stays null until setOrders is called; getItemCount reports 0 while it is null.
	 */
	private List<OrderModel> mOrders;
	private OrdersListView mOrdersListView;
	/**
	 * While true, one extra spinner row is counted after the last order.
	 */
	private boolean mIsLoading;

	/**
	 * Lint-checked set of the two view type constants; CLASS retention keeps it out of runtime
	 * reflection.
	 */
	@IntDef({VIEW_TYPE_LOADING, VIEW_TYPE_ORDER})
	@Retention(RetentionPolicy.CLASS)
	public @interface ViewType {}

	public OrdersListAdapter(OrdersListView ordersListView) {
		mOrdersListView = ordersListView;
	}

	@Override
	public OrderListItemViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
		OrderListItemViewHolder holder = null;

		switch(viewType) {
			case VIEW_TYPE_LOADING:
				View loadingItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item_loading, parent, false);
				holder = new OrderListItemViewHolder(loadingItem);
				break;
			case VIEW_TYPE_ORDER:
				OrderListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
						R.layout.order_list_item, parent, false);
				OrderListItemViewModel viewModel = new OrderListItemViewModel(mOrdersListView);
				itemBinding.setViewModel(viewModel);
				holder = new OrderListItemOrderViewHolder(itemBinding.getRoot(), viewModel);
				break;
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(OrderListItemViewHolder holder, int position) {
		int numOrders = mOrders.size();

		// don't bind if we are displaying the loading spinner
		if(mOrders != null && position < numOrders) {
			OrderModel order = mOrders.get(position);
			holder.bind(order);
		}
	}

	@Override
	public int getItemCount() {
		int count = 0;

		// if order list not present, return 0
		if(mOrders != null) {
			count = count + mOrders.size();

			// account for loading spinner
			if(mIsLoading) {
				count++;
			}
		}

		return count;
	}

	@ViewType
	@Override
	public int getItemViewType(int position) {
		@ViewType int viewType;

		// Example: with 3 orders and loading on, position 3 is the spinner and positions 0 to 2
		// are orders.
		if(position == mOrders.size() && mIsLoading) {
			viewType = VIEW_TYPE_LOADING;
		} else {
			viewType = VIEW_TYPE_ORDER;
		}

		return viewType;
	}

	public void setOrders(List<OrderModel> orders) {
		mOrders = orders;
		// Redraws everything because the whole list reference changed.
		notifyDataSetChanged();
	}

	public void insertOrder(OrderModel order, int index) {
		// Follows List.add: an index above the current size throws.
		mOrders.add(index, order);
		notifyDataSetChanged();
	}

	/**
	 * Matches by getBridevanId and replaces the first match at its same index. Null or empty ids,
	 * a null order or no match leave the list unchanged and send no notification.
	 */
	public void updateOrder(OrderModel updatedOrder) {
		if(updatedOrder != null && mOrders != null) {
			final String updatedOrderId = updatedOrder.getBridevanId();

			if(!TextUtils.isEmpty(updatedOrderId)) {
				int updatedOrderIndex = -1;
				OrderModel order;
				int ordersSize = mOrders.size();

				for(int i = 0; i < ordersSize; i++) {
					order = mOrders.get(i);

					if(updatedOrderId.equals(order.getBridevanId())) {
						updatedOrderIndex = i;
						break;
					}
				}

				if(updatedOrderIndex != -1) {
					// Removing and re-adding at the same index keeps the row in place.
					mOrders.remove(updatedOrderIndex);
					mOrders.add(updatedOrderIndex, updatedOrder);
					notifyDataSetChanged();
				}
			}
		}
	}

	public List<OrderModel> getOrders() {
		return mOrders;
	}

	public void setLoading(boolean loading) {
		mIsLoading = loading;

		if(mIsLoading) {
			// The spinner is appended at the index just past the last order, so only that
			// insertion is announced; turning loading off redraws the whole list.
			int loadingSpinnerIndex = mOrders.size();
			notifyItemInserted(loadingSpinnerIndex);
		} else {
			notifyDataSetChanged();
		}
	}
}
