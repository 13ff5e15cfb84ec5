/*
 * The calls the pipeline view model makes on its screen: show or hide the loading state, show the
 * stages with their opportunities, and open one opportunity, the filter and sort settings, the
 * search screen or the add form.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.BaseView;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;

import java.util.List;

/**
 * Contract between the pipeline screen and its view model.
 */
public interface PipelineView extends BaseView {

    void setLoading(boolean loading);

    void setOpportunities(List<OpportunitiesByStage> opportunities);

    void loadOpportunity(Opportunity opportunity);

    void loadOpportunitySettings();

    void loadOpportunitiesSearch();

    void loadAddOpportunity();

}
