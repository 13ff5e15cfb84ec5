package com.bridevan.mobile.common.app;

/**
 * Model to hold information about available connections.
 */
public enum ConnectionMode {
    /**
     * The three modes are distinct values; code that switches on them must handle each one.
     */
    ONLINE,
    OFFLINE,
    AIRPLANE
}
