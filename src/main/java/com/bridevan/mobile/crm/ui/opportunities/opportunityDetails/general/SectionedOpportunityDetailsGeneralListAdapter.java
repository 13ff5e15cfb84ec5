/*
 * Adds section headers to a wrapped RecyclerView list adapter for the opportunity details screen.
 * The superclass handles placing the headers, and this class supplies only their holders. Each
 * header holder gets its own data-bound layout and its own header view model, and binding a header
 * passes it the title of the section at that index.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.crm.core.adapter.SectionedRecyclerViewAdapter;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listHeader.OpportunityDetailsGeneralHeaderViewModel;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralHeaderItemBinding;

public class SectionedOpportunityDetailsGeneralListAdapter extends SectionedRecyclerViewAdapter<OpportunityDetailsGeneralHeaderViewHolder> {

    public SectionedOpportunityDetailsGeneralListAdapter(Context context, int sectionResourceId, int itemResourceId, RecyclerView.Adapter listAdapter) {
        super(context, sectionResourceId, itemResourceId, listAdapter);
    }

    @Override
    protected OpportunityDetailsGeneralHeaderViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passes false for attaching, because RecyclerView adds the returned view to the parent
        // itself.
        OpportunityDetailsGeneralHeaderItemBinding binding = DataBindingUtil.inflate(inflater, getSectionResourceId(), parent, false);

        // A new header view model for each holder, so headers that are recycled keep separate
        // state.
        OpportunityDetailsGeneralHeaderViewModel viewModel = new OpportunityDetailsGeneralHeaderViewModel();
        binding.setViewModel(viewModel);

        return new OpportunityDetailsGeneralHeaderViewHolder(binding.getRoot(), viewModel);
    }

    @Override
    protected void bindSectionViewHolder(OpportunityDetailsGeneralHeaderViewHolder holder, int position) {
        // Position is an index into the superclass's section list, not an adapter row position.
        // The title is turned into a String before it is given to the holder.
        holder.bind(mSections.get(position).getTitle().toString());
    }
}
