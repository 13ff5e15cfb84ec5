/*
 * Base row holder whose subclasses turn an InteractionListItem into what the row shows when the
 * adapter calls bind.
 */
package com.bridevan.mobile.crm.activity.recents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InteractionListItemViewHolder extends RecyclerView.ViewHolder {
    public InteractionListItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(InteractionListItem listItem);
}
