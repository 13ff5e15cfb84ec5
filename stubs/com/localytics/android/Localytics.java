// Stand-in for the Localytics analytics SDK (not served): a plain stand-in that accepts the calls
// the app makes and sends nothing, as no analytics service can be reached here.
package com.localytics.android;

import java.util.Map;

/**
 * Every call is a no-op here; Localytics records and uploads them.
 */
public final class Localytics {
    private Localytics() {
    }

    public static void setCustomerId(String customerId) {
    }

    public static void setCustomerEmail(String email) {
    }

    public static void setCustomerFullName(String fullName) {
    }

    public static void tagScreen(String screen) {
    }

    public static void tagEvent(String eventName) {
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
    }
}
