/*
 * Flattens a list of stage groups into the rows of one vertical list. Every stage gets a header
 * row, and a stage with opportunities also gets a second row that holds a horizontal list of them.
 * setOpportunitiesByStage rebuilds two parallel lists, rows and viewTypes, which stay the same
 * length so that one position indexes both. getItemViewType reads viewTypes and onBindViewHolder
 * reads rows. Each opportunities row gets a view model wired to the interaction view given to the
 * constructor, so a tap on any opportunity reaches that one listener.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.listItem.PipelineListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.OpportunitiesListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.OpportunitiesListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel;
import com.bridevan.mobile.databinding.PipelineOpportunityListListItemBinding;
import com.bridevan.mobile.databinding.PipelineStageListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The pipeline: a header row for each stage, followed by a row with the stage's opportunities
 * when it has any. Both rows of a stage are bound with the same stage group.
 */
public class PipelineAdapter extends RecyclerView.Adapter<PipelineListItemViewHolder> {
    /**
     * Values stored in viewTypes. onCreateViewHolder builds a stage header for any value other
     * than VIEW_TYPE_OPPORTUNITIES.
     */
    private static final int VIEW_TYPE_STAGE = 0;
    private static final int VIEW_TYPE_OPPORTUNITIES = 1;

    /**
     * Handed to the view model of every opportunities row when that row is created, so taps on
     * opportunities inside any row arrive here.
     */
    private final OpportunityInteractionView opportunityInteractionView;
    /**
     * Entry i is the group bound at position i. A group appears twice in a row when it has
     * opportunities, once for its header and once for its opportunities.
     */
    private final List<OpportunitiesByStage> rows = new ArrayList<>();
    private final List<Integer> viewTypes = new ArrayList<>();

    public PipelineAdapter(OpportunityInteractionView opportunityInteractionView) {
        this.opportunityInteractionView = opportunityInteractionView;
    }

    /**
     * Replaces the whole list, and a null list or a null entry adds no rows. Example: group A with
     * two opportunities and group B with none give rows [A, A, B] and types [STAGE, OPPORTUNITIES,
     * STAGE], so getItemCount returns 3.
     */
    public void setOpportunitiesByStage(List<OpportunitiesByStage> opportunitiesByStage) {
        rows.clear();
        // Both lists are cleared together so that their indexes stay aligned.
        viewTypes.clear();

        if (opportunitiesByStage != null) {
            for (OpportunitiesByStage byStage : opportunitiesByStage) {
                if (byStage == null) {
                    continue;
                }
                rows.add(byStage);
                viewTypes.add(VIEW_TYPE_STAGE);
                if (byStage.hasOpportunities()) {
                    rows.add(byStage);
                    viewTypes.add(VIEW_TYPE_OPPORTUNITIES);
                }
            }
        }

        // A full refresh is needed because both the row count and the row types can change in any
        // way.
        notifyDataSetChanged();
    }

    @Override
    public PipelineListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == VIEW_TYPE_OPPORTUNITIES) {
            PipelineOpportunityListListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.pipeline_opportunity_list_list_item, parent, false);
            OpportunitiesListItemViewModel viewModel = new OpportunitiesListItemViewModel(opportunityInteractionView);
            binding.setViewModel(viewModel);
            OpportunitiesListItemViewHolder holder = new OpportunitiesListItemViewHolder(binding.getRoot(), viewModel);
            // Each opportunities row scrolls its cards sideways in its own nested list, fed by the
            // adapter that its holder owns.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(holder.getAdapter());
            return holder;
        }

        PipelineStageListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.pipeline_stage_list_item, parent, false);
        StageListItemViewModel viewModel = new StageListItemViewModel();
        binding.setViewModel(viewModel);
        return new StageListItemViewHolder(binding.getRoot(), viewModel);
    }

    @Override
    public void onBindViewHolder(PipelineListItemViewHolder holder, int position) {
        // The same group object is bound to the header row and the opportunities row, and each
        // holder type takes from it what it shows.
        holder.bind(rows.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
