/*
 * Immutable row state for one stage in the picker. The view model replaces list entries with the
 * results of withSelected and withEnabled instead of mutating rows.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.google.auto.value.AutoValue;
import com.bridevan.mobile.crm.model.Stage;

@AutoValue
public abstract class SelectStageListItem {

    public abstract Stage getStage();

    public abstract boolean getCurrent();

    public abstract boolean getSelected();

    public abstract boolean getEnabled();

    public abstract SelectStageListItem withSelected(boolean value);

    public abstract SelectStageListItem withEnabled(boolean value);

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder stage(Stage value);

        public abstract Builder current(boolean value);

        public abstract Builder selected(boolean value);

        public abstract Builder enabled(boolean value);

        public abstract SelectStageListItem build();

    }

    /**
     * Builders start with current and selected false and enabled true, so a caller only sets the
     * stage and any flags that differ.
     */
    public static Builder builder() {
        return new $AutoValue_SelectStageListItem.Builder().current(false).selected(false).enabled(true);
    }

}
