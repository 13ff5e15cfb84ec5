/*
 * Base row holder whose bind does nothing, so an adapter can call bind on any order row and only
 * subclasses such as OrderListItemOrderViewHolder react.
 */
package com.bridevan.mobile.crm.ui.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.model.OrderModel;

public class OrderListItemViewHolder extends RecyclerView.ViewHolder {

    public OrderListItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(OrderModel order) {
    }
}
