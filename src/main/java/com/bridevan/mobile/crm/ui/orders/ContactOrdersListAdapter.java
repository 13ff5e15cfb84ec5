/*
 * Shows a contact's orders in a RecyclerView. Each row gets its own ContactOrderListItemViewModel,
 * bound to the contact_order_list_item layout and wrapped in an OrderListItemOrderViewHolder. The
 * adapter keeps the list object passed to setOrders and changes it in place on insert and update,
 * refreshing all rows each time. On bind it also sets the up and down connector lines so that they
 * stop at the first and last rows.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.databinding.ContactOrderListItemBinding;

import java.util.List;

public class ContactOrdersListAdapter extends RecyclerView.Adapter<OrderListItemViewHolder>
{
    /**
     * The caller's own list object, so insertOrder and updateOrder change the caller's list too.
     */
    private List<OrderModel> mOrders;
    private OrdersListView mOrdersListView;

    public ContactOrdersListAdapter(OrdersListView ordersListView)
    {
        super();
        mOrdersListView = ordersListView;
    }

    @Override
    public OrderListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ContactOrderListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.contact_order_list_item, parent, false);
        // One view model is made per holder and is reused for every order that holder binds later.
        ContactOrderListItemViewModel viewModel = new ContactOrderListItemViewModel(mOrdersListView);

        binding.setViewModel(viewModel);
        OrderListItemViewHolder viewHolder = new OrderListItemOrderViewHolder(binding.getRoot(), viewModel);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListItemViewHolder holder, int position)
    {
        int itemCount = mOrders.size();
        if (mOrders != null && position < itemCount)
        {
            OrderModel order = mOrders.get(position);
            holder.bind(order);
        }

        // With three orders, row 0 hides its up line, row 2 hides its down line and row 1 shows
        // both. With a single order, row 0 keeps its up line and hides only the down line.
        int lineUpVisibility = View.VISIBLE;
        int lineDownVisibility = View.VISIBLE;
        if (position == 0 && itemCount != 1)
        {
        	lineUpVisibility = View.INVISIBLE;
        }
        if (position == (itemCount - 1))
        {
        	lineDownVisibility = View.INVISIBLE;
        }
        holder.itemView.findViewById(R.id.contact_order_item_line_up).setVisibility(lineUpVisibility);
        holder.itemView.findViewById(R.id.contact_order_item_line_down).setVisibility(lineDownVisibility);
    }

    @Override
    public int getItemCount()
    {
        return (mOrders != null ? mOrders.size() : 0);
    }

    public void setOrders(List<OrderModel> orders)
    {
        mOrders = orders;

        notifyDataSetChanged();
    }

    /**
     * setOrders must have been called first, and position must be between 0 and the list size, or
     * List.add throws IndexOutOfBoundsException.
     */
    public void insertOrder(OrderModel order, int position)
    {
        mOrders.add(position, order);
        // The full refresh also recomputes the line visibility of neighbouring rows, whose first
        // or last status may have changed.
        notifyDataSetChanged();
    }

    public void updateOrder(OrderModel order)
    {
        if (order != null && mOrders != null)
        {
            String orderId = order.getBridevanId();
            if (!TextUtils.isEmpty(orderId))
            {
                // Rows are matched by Bridevan id; an order with no id, or one not in the
                // list, leaves the list unchanged.
                int position = -1;
                for (int i = 0; i < mOrders.size(); i++)
                {
                    OrderModel currentOrder = mOrders.get(i);
                    if (orderId.equals(currentOrder.getBridevanId()))
                    {
                        position = i;
                        break;
                    }
                }

                if (position != -1)
                {
                    // The order is replaced at the same index, so row order is kept, and only the
                    // first row with a matching id is replaced.
                    mOrders.remove(position);
                    mOrders.add(position, order);
                    notifyDataSetChanged();
                }
            }
        }
    }
}
