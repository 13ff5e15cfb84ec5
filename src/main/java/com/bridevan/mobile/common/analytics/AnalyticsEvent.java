/*
 * An immutable value: all three strings are fixed at construction and have only getters. Nothing
 * checks them, so a null is passed through as is.
 */
package com.bridevan.mobile.common.analytics;

/**
 * An analytics event name with one attribute/value pair.
 */
public class AnalyticsEvent {

    private final String name;
    private final String attribute;
    private final String value;

    public AnalyticsEvent(String name, String attribute, String value) {
        this.name = name;
        this.attribute = attribute;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getValue() {
        return value;
    }
}
