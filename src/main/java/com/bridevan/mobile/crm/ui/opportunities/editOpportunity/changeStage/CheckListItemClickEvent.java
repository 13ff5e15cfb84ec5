/*
 * Event posted on the bus when a checklist row is clicked; the view model toggles the wrapped item
 * and refreshes its row.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.bridevan.mobile.crm.core.eventBus.Event;

public class CheckListItemClickEvent extends Event {

    private ChangeStageCheckListItem changeStageCheckListItem;

    public CheckListItemClickEvent(ChangeStageCheckListItem changeStageCheckListItem) {

        this.changeStageCheckListItem = changeStageCheckListItem;

    }

    public ChangeStageCheckListItem getChangeStageCheckListItem() {
        return changeStageCheckListItem;
    }

}
