/*
 * Base holder for every order-detail row; the separator row uses this class directly, so binding
 * it leaves its inflated layout untouched.
 */
package com.bridevan.mobile.crm.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.model.api.payOrderItem.OrderDetailsOrderItem;

public class OrderDetailListItemViewHolder extends RecyclerView.ViewHolder {

    public OrderDetailListItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(OrderDetailsOrderItem orderDetailsOrderItem) {

    }
}
