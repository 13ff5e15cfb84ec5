/*
 * Base of the rows of the general details list: each subclass fixes the Type, and the value is set
 * after construction and later read by the row's holder.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem;

/**
 * One row of the general details list: its kind and the value it shows. Two rows are equal when
 * kind and value are equal, which is how the adapter tells an unchanged row.
 */
public abstract class OpportunityDetailsGeneralListItem<T> {

    public enum Type {
        NONE,
        CONTACT_INFO,
        STAGE,
        TEXT,
        DATE,
        DIVIDER
    }

    private T value;

    public abstract Type getType();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpportunityDetailsGeneralListItem)) {
            return false;
        }
        OpportunityDetailsGeneralListItem<?> other = (OpportunityDetailsGeneralListItem<?>) o;
        // The type takes part because values alone can match across kinds: two rows with null
        // values are unequal when one is TEXT and the other DATE.
        return getType() == other.getType() && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Matches equals: the same type with equal values always gives the same hash.
        return getType().hashCode() * 31 + (value != null ? value.hashCode() : 0);
    }
}
