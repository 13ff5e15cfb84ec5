/*
 * Backs one checklist row on the stage-change screen. It reads the description, completion,
 * enabled and required flags from the wrapped ChangeStageCheckListItem. A tap becomes a
 * CheckListItemClickEvent posted on the injected RxEventBus. Injection runs in the constructor, so
 * eventBus is set before onClick can be called.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem;

import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageCheckListItem;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.CheckListItemClickEvent;

import javax.inject.Inject;

public class ChangeStageCheckListItemViewModel
        extends ObjectViewModel<ChangeStageCheckListItem> {

    @Inject
    RxEventBus eventBus;

    public ChangeStageCheckListItemViewModel() {
        InfApplication.getComponent().inject(this);
    }

    public String getDescription() {
        String description = object.getCheckListItem()
                                   .getDescription();

        // An empty description is turned into null, so this getter returns either real text or
        // null and never an empty string.
        if (StringUtils.isEmpty(description)) {
            description = null;
        }

        return description;
    }

    @Bindable
    public boolean getChecked() {
        return object.isCompleted();
    }

    public boolean getEnabled() {
        return object.isEnabled();
    }

    public void onClick() {

        // Taps on disabled items stop here, so no event is posted for them, whatever the view does
        // with the enabled state.
        if (!object.isEnabled()) {
            return;
        }

        CheckListItemClickEvent event = new CheckListItemClickEvent(object);
        eventBus.post(event);
    }

    public boolean getRequired() {
        return object.getCheckListItem()
                     .getRequired();
    }
}
