/*
 * Immutable sort key: the name and direction are fixed in the constructor and only read
 * afterwards, and a false flag means ascending order.
 */
package com.bridevan.mobile.crm.api.rest;

/**
 * One sort key of a REST search: a property name and its direction.
 */
public class OrderByProperty {

    private final String propertyName;
    private final boolean descending;

    public OrderByProperty(String propertyName, boolean descending) {
        this.propertyName = propertyName;
        this.descending = descending;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public boolean isDescending() {
        return descending;
    }
}
