/*
 * Stage whose two with-methods each return a new AutoValue_Stage that copies every property
 * through its getter but swaps in one new value. The receiver itself is left unchanged.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.crm.model.opportunities.StageDetails;

abstract class $AutoValue_Stage extends $$AutoValue_Stage {

    $AutoValue_Stage(int id, String name, int count, int order, StageDetails details, boolean defaultStage, boolean endStage) {
        super(id, name, count, order, details, defaultStage, endStage);
    }

    @Override
    public final Stage withOrder(int order) {
        // Arguments follow the constructor's order: id, name, count, order, details, defaultStage,
        // endStage.
        return new AutoValue_Stage(getId(), getName(), getCount(), order, getDetails(), isDefaultStage(), isEndStage());
    }

    @Override
    public final Stage withDetails(StageDetails details) {
        // details is passed as given, without a null check here.
        return new AutoValue_Stage(getId(), getName(), getCount(), getOrder(), details, isDefaultStage(), isEndStage());
    }
}
