/*
 * Abstract base for the opportunity detail tab fragments; it adds only a public no-argument
 * constructor to InfFragment.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import com.bridevan.mobile.crm.core.ui.InfFragment;

public abstract class BaseOpportunityDetailsTabFragment extends InfFragment {

    public BaseOpportunityDetailsTabFragment() {
        // Required empty public constructor
    }

}
