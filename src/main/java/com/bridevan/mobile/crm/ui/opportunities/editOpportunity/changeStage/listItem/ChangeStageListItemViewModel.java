/*
 * Backs one selectable stage row. Its name, selected state and enabled state come from the wrapped
 * SelectStageListItem. A tap on an enabled row posts a StageClickEvent carrying that row's Stage
 * on the injected RxEventBus.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem;

import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.SelectStageListItem;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.StageClickEvent;

import javax.inject.Inject;

public class ChangeStageListItemViewModel
        extends ObjectViewModel<SelectStageListItem> {

    @Inject
    RxEventBus eventBus;

    public ChangeStageListItemViewModel() {
        InfApplication.getComponent().inject(this);
    }

    public String getStageName() {

        Stage stage = object.getStage();

        // A row without a Stage gives a null name instead of throwing.
        return stage != null
                ? stage.getName()
                : null;
    }

    @Bindable
    public boolean getChecked() {
        return object.getSelected();
    }

    @Bindable
    public boolean getEnabled() {
        return object.getEnabled();
    }

    public void onClick() {

        // Disabled rows ignore taps, so no StageClickEvent is posted for them.
        if (!object.getEnabled()) {
            return;
        }

        // Only the Stage is sent, not the list item, so listeners learn which stage was picked but
        // not the row's selected or enabled flags.
        StageClickEvent event = new StageClickEvent(object.getStage());
        eventBus.post(event);
    }
}
