/*
 * Adds withDoneDate, which builds a new AutoValue_CheckListItem holding the receiver's other five
 * values and the given doneDate. The receiver's final fields are left untouched.
 */
package com.bridevan.mobile.crm.model.opportunities;

import org.joda.time.DateTime;

abstract class $$AutoValue_CheckListItem extends $$$AutoValue_CheckListItem {
    $$AutoValue_CheckListItem(int id, int instanceId, DateTime doneDate, int itemOrder, String description, boolean required) {
        super(id, instanceId, doneDate, itemOrder, description, required);
    }

    /**
     * Passing null gives a copy with no done date; equals then compares that copy's doneDate as
     * null.
     */
    @Override
    public final CheckListItem withDoneDate(DateTime doneDate) {
        return new AutoValue_CheckListItem(getId(), getInstanceId(), doneDate, getItemOrder(),
            getDescription(), getRequired());
    }
}
