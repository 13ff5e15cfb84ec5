/*
 * Wraps the binding of the filter screen's header row. It adds no data of its own, and unbind only
 * runs the binding's pending updates at once.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings.listitem;

import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesListItemBaseViewHolder;
import com.bridevan.mobile.databinding.OpportunityFilterAndSortHeaderBinding;

/**
 * Holds the header of the filter list: the sort order, the only-me switch and select all.
 */
public class FilterAndSortHeaderViewHolder extends FilterAndSortOpportunitiesListItemBaseViewHolder {

    private OpportunityFilterAndSortHeaderBinding binding;

    public FilterAndSortHeaderViewHolder(OpportunityFilterAndSortHeaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * Brings the header's controls up to date before it leaves the window.
     */
    @Override
    public void unbind() {
        binding.executePendingBindings();
    }
}
