/*
 * Concrete final form of the stage row value; withSelected and withEnabled return a new instance
 * that copies the other three fields and swaps in the given flag, leaving the receiver unchanged.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.bridevan.mobile.crm.model.Stage;

final class AutoValue_SelectStageListItem extends $AutoValue_SelectStageListItem {
    AutoValue_SelectStageListItem(Stage stage, boolean current, boolean selected, boolean enabled) {
        super(stage, current, selected, enabled);
    }

    @Override
    public final SelectStageListItem withSelected(boolean value) {
        return new AutoValue_SelectStageListItem(getStage(), getCurrent(), value, getEnabled());
    }

    @Override
    public final SelectStageListItem withEnabled(boolean value) {
        return new AutoValue_SelectStageListItem(getStage(), getCurrent(), getSelected(), value);
    }
}
