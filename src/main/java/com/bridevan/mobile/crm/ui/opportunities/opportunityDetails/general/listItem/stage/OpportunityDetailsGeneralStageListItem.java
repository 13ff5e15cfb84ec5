/*
 * Stage row; whether a re-bound stage counts as unchanged depends on Stage.equals.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage;

import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;

/**
 * Row showing the opportunity's stage.
 */
public class OpportunityDetailsGeneralStageListItem extends OpportunityDetailsGeneralListItem<Stage> {

    @Override
    public Type getType() {
        return Type.STAGE;
    }
}
