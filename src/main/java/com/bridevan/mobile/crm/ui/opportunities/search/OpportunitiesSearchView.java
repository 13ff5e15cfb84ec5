/*
 * The single call the search view model makes on its screen: replace the shown results with the
 * given opportunities, which may be an empty list.
 */
package com.bridevan.mobile.crm.ui.opportunities.search;

import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.BaseView;

import java.util.List;

/**
 * Contract between the opportunity search screen and its view model.
 */
public interface OpportunitiesSearchView extends BaseView {

    void setOpportunities(List<Opportunity> opportunities);

}
