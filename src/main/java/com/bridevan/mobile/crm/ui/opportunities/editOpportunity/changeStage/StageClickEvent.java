/*
 * Event posted on the bus when a stage row is clicked; the view model selects that stage.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.bridevan.mobile.crm.core.eventBus.Event;
import com.bridevan.mobile.crm.model.Stage;

public class StageClickEvent extends Event {

    private Stage stage;

    public StageClickEvent(Stage stage) {

        this.stage = stage;

    }

    public Stage getStage() {
        return stage;
    }

}
