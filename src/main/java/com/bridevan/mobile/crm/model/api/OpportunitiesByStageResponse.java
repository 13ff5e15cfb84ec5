/*
 * Top-level wrapper for the response: Gson fills the "stages" array, and each element is then
 * converted on its own by OpportunitiesByStageApiModel.
 */
package com.bridevan.mobile.crm.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpportunitiesByStageResponse {

    @SerializedName("stages")
    private List<OpportunitiesByStageApiModel> stages;

    public List<OpportunitiesByStageApiModel> getStages() {
        return stages;
    }

    public void setStages(List<OpportunitiesByStageApiModel> stages) {
        this.stages = stages;
    }
}
