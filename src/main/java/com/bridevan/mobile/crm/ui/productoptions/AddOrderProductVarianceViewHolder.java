/*
 * Plain RecyclerView holder with no state of its own; it only passes the row view to the
 * superclass.
 */
package com.bridevan.mobile.crm.ui.productoptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AddOrderProductVarianceViewHolder extends RecyclerView.ViewHolder {
    public AddOrderProductVarianceViewHolder(View itemView) {
        super(itemView);
    }
}
