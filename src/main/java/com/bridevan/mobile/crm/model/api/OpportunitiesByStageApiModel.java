/*
 * Holds one stage's group of opportunities as read from JSON and turns it into the UI's
 * OpportunitiesByStage. The converter builds a Stage that carries only the id. It converts the
 * nested list through OpportunityApiModel and can then sort that list in place with a comparator
 * the caller supplies.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OpportunitiesByStageApiModel {

    @SerializedName("stage_id")
    private int stageId;

    @SerializedName("opportunities")
    private List<OpportunityApiModel> opportunities;

    /**
     * Stored as the JSON sends it. The converter does not read it, so it is never checked against
     * the list size.
     */
    @SerializedName("count")
    private int count;

    /**
     * Returns null for a null input. The Comparator parameter is a raw type, so the compiler does
     * not check its element type against Opportunity.
     */
    public static OpportunitiesByStage toOpportunitiesByStage(OpportunitiesByStageApiModel apiModel, Comparator comparator) {
        OpportunitiesByStage opportunitiesByStage = null;

        if (apiModel != null) {
            Stage stage = Stage.builder()
                    .id(apiModel.getStageId())
                    .build();

            List<Opportunity> opportunityList = OpportunityApiModel.toOpportunitiesList(apiModel.getOpportunities());
            // Sorting is skipped when no comparator is passed or when the JSON had no
            // opportunities list. In that case the converted list keeps the order it was received
            // in.
            if(comparator != null && opportunityList != null) {
                Collections.sort(opportunityList, comparator);
            }
            opportunitiesByStage = new OpportunitiesByStage(
                    stage,
                    opportunityList
            );
        }

        return opportunitiesByStage;
    }

    public int getStageId() {
        return stageId;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public List<OpportunityApiModel> getOpportunities() {
        return opportunities;
    }

    public void setOpportunities(List<OpportunityApiModel> opportunities) {
        this.opportunities = opportunities;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
