/*
 * Adds withCheckListItems, which returns a new AutoValue_StageDetails holding the receiver's other
 * five values and the given list. The receiver keeps its own list reference.
 */
package com.bridevan.mobile.crm.model.opportunities;

import java.util.List;

abstract class $$AutoValue_StageDetails extends $$$AutoValue_StageDetails {

    $$AutoValue_StageDetails(int id, int probability, List<CheckListItem> checkListItems, int targetNumDays, int stageOrder, String stageName) {
        super(id, probability, checkListItems, targetNumDays, stageOrder, stageName);
    }

    /**
     * Marked final so subclasses cannot override it; a null argument is accepted because the list
     * field has no null check.
     */
    @Override
    public final StageDetails withCheckListItems(List<CheckListItem> checkListItems) {
        return new AutoValue_StageDetails(getId(), getProbability(), checkListItems, getTargetNumDays(), getStageOrder(), getStageName());
    }
}
