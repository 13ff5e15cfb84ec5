/*
 * Pipeline row showing a stage header. bind takes the count from the group's list and passes the
 * stage and that count to the view model. A null group leaves the previous values in place.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem;

import android.view.View;

import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.listItem.PipelineListItemViewHolder;

import java.util.List;

public class StageListItemViewHolder extends PipelineListItemViewHolder {
    private StageListItemViewModel viewModel;

    public StageListItemViewHolder(View itemView, StageListItemViewModel viewModel) {
        super(itemView);

        this.viewModel = viewModel;
    }

    public void bind(OpportunitiesByStage opportunitiesByStage) {
        if (opportunitiesByStage != null) {
            Stage stage = opportunitiesByStage.getStage();
            List<Opportunity> opportunities = opportunitiesByStage.getOpportunities();
            // For example, a list of three gives 3; a null list gives 0, which the view model
            // treats as an empty stage.
            int opportunityCount = opportunities != null ? opportunities.size() : 0;
            viewModel.bind(stage, opportunityCount);
        }
    }
}
