/*
 * Plain RecyclerView holder, used directly for the spacer row and as the base type of the product
 * and summary row holders.
 */
package com.bridevan.mobile.crm.ui.editReviewOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EditAndReviewOrderViewHolder extends RecyclerView.ViewHolder {

    public EditAndReviewOrderViewHolder(View itemView) {
        super(itemView);
    }
}
