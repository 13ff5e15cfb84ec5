/*
 * Keeps the Stage but exposes only its name. Setting it notifies the stage binding, and a null
 * stage gives null text.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Stage;

/**
 * Shows the name of the opportunity's stage.
 */
public class OpportunityDetailsGeneralStageListItemViewModel extends BaseViewModel {

    private Stage stage;

    public void setStage(Stage stage) {
        this.stage = stage;
        notifyPropertyChanged(BR.stage);
    }

    @Bindable
    public String getStage() {
        return stage != null ? stage.getName() : null;
    }
}
