/*
 * Common base for the header and stage rows; the adapter calls unbind whenever a row is detached
 * from the window.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterAndSortOpportunitiesListItemBaseViewHolder extends RecyclerView.ViewHolder {

    public FilterAndSortOpportunitiesListItemBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void unbind();

}
