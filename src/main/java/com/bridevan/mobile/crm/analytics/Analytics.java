package com.bridevan.mobile.crm.analytics;

import android.app.Application;

import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.exception.LoginException;
import com.bridevan.mobile.common.exception.NoConnectionException;
import com.bridevan.mobile.common.exception.OnAirplanModeException;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.localytics.android.Localytics;
import com.localytics.android.LocalyticsActivityLifecycleCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Performs analytics related tasks such as init, adding screen and event tracking, etc.
 * All calls are delegated to Localytics, so all logging is done in the same place.
 */
public class Analytics {

    /**
     * Registers the Localytics lifecycle callbacks monitor to the app.
     *
     * @param application the app this analytics is monitoring
     */
    public void init(Application application) {
        // Each call registers another callbacks instance, so calling init more than once would
        // report activity lifecycle events more than once.
        application.registerActivityLifecycleCallbacks(new LocalyticsActivityLifecycleCallbacks(application));
    }

    /**
     * Sets the user with their particular customer id, email and full name
     *
     * @param user the signed-in user; null is ignored
     */
    public void setAppUser(AppUser user) {
        if (user != null) {
            // A CAS id of zero or below counts as unknown, and no customer id is set for it.
            long casId = user.getCasId();
            // The customer id is only set when both the CAS id and the current app are known
            if (casId > 0) {
                String userId = String.valueOf(casId);
                UserApp userApp = user.getCurrentApp();
                if (userApp != null) {
                    // Joining CAS id and app name with a dot keeps ids apart across apps; CAS id 3
                    // in an app named "app1" becomes "3.app1".
                    setCustomerId(String.format("%s.%s", userId, userApp.getAppName()));
                }
            }
            // Email and name are sent even when no customer id could be built, including when the
            // user returns null for them.
            setCustomerEmail(user.getUserEmail());
            setCustomerName(user.getUserName());
        }
    }

    /**
     * Sets the customer id of a given user. The combination of the user's CAS id and the app name makes a unique
     * customer id (ex app1 has CAS id 3 and not the same user as the one in app2 that also has CAS id 3).
     *
     * @param customerId the analytics user's id
     */
    public void setCustomerId(String customerId) {
        Localytics.setCustomerId(customerId);
    }

    /**
     * Sets the customer email.
     *
     * @param email user's email
     */
    public void setCustomerEmail(String email) {
        Localytics.setCustomerEmail(email);
    }

    /**
     * Sets the user's name.
     *
     * @param name name of the user to add
     */
    public void setCustomerName(String name) {
        Localytics.setCustomerFullName(name);
    }

    /**
     * Set a tag representing a screen.
     *
     * @param screenName name of the screen to log
     */
    public void trackScreen(String screenName) {
        Localytics.tagScreen(screenName);
    }

    /**
     * Tag an event, attaching an attribute/value pair.
     *
     * @param event the event to track
     */
    public void tagAttributeValueToEvent(AnalyticsEvent event) {
        // Only one attribute/value pair is sent per event, so the map is sized for one entry.
        Map<String, String> attributes = new HashMap<>(1);
        attributes.put(event.getAttribute(), event.getValue());
        Localytics.tagEvent(event.getName(), attributes);
    }

    /**
     * Tag an event that has no additional attributes or value count.
     *
     * @param eventName name of the event to log
     */
    public void tagEvent(String eventName) {
        Localytics.tagEvent(eventName);
    }

    /**
     * Tag an event, attaching key/value pairs. This is the lowest level tagging method, and callers should be using
     * tagAttributeValueToEvent() instead.
     *
     * @param eventName  name of the event to track
     * @param attributes key/value pairs
     */
    public void tagEvent(String eventName, Map<String, String> attributes) {
        Localytics.tagEvent(eventName, attributes);
    }

    /**
     * Track an event with the analytics tool based on a login exception that was thrown.
     *
     * @param loginException exception that was thrown by the login service when a call is performed. Null will not cause any problems.
     */
    public void trackLoginException(Exception loginException) {
        // Exceptions of other types build no event and are dropped without tagging anything; a
        // null exception matches no instanceof check.
        AnalyticsEvent event = buildLoginEvent(loginException);
        if (event != null) {
            tagAttributeValueToEvent(event);
        }
    }

    /**
     * Track the apps a user is linked to.
     *
     * @param size number of linked apps the user has
     */
    public void trackLinkedApps(int size) {
        // The count goes out as text, so 3 linked apps is tagged as "3".
        tagAttributeValueToEvent(new AnalyticsEvent("LinkedApps", "Size", String.valueOf(size)));
    }

    /**
     * Find the value of a theoretical bucket for the given value. The buckets are consecutive and each one starts at
     * its list value. For example, buckets [5, 10, 25] give the names "5-9", "10-24" and "25+"; any number less than
     * the minimum of 5 gets the bucket name "<5".
     *
     * @param value   number to look up in the given buckets
     * @param buckets buckets determined by the caller
     * @return the containing bucket of value as a string. If buckets is null or empty, undefined will be returned instead.
     */
    public static String getBucketName(int value, List<Integer> buckets) {
        // This stays the result when buckets is null or empty, because the loop never runs.
        String name = "undefined";
        if (buckets != null) {
            int size = buckets.size();
            // Buckets must be in ascending order; otherwise no range can match and the result
            // falls through to the "<first" name.
            for (int i = 0; i < size; ++i) {
                Integer currentValue = buckets.get(i);
                // The last bucket has no upper bound, so it is checked on its own and never as a
                // range.
                if (i == size - 1) {
                    // Looking at last bucket -- either greater than all of them or less than the first item
                    if (value >= currentValue) {
                        name = String.format("%s+", currentValue);
                        break;
                    } else {
                        // Reached only when no earlier range matched and the value is below the
                        // last start, which in ascending buckets means below the first.
                        name = String.format("<%s", buckets.get(0));
                    }
                } else {
                    // These buckets are consecutive, so move forward and verify if the value fits between this and the
                    // next starting bucket
                    Integer nextValue = buckets.get(i + 1);
                    // The lower bound is inclusive and the upper bound exclusive; with [5, 10,
                    // 25], 10 falls in "10-24" and not in "5-9".
                    if (value >= currentValue && value < nextValue) {
                        // The shown upper end is one less than the next start, so with starts 5
                        // and 10 the name is "5-9".
                        name = String.format("%s-%s", currentValue, nextValue - 1);
                        break;
                    }
                }
            }
        }
        return name;
    }

    /**
     * Returns null for any exception that is not one of the three handled types.
     */
    private AnalyticsEvent buildLoginEvent(Exception loginException) {
        AnalyticsEvent event = null;
        // Subclass checks come first, so connection and airplane mode failures are not reported
        // under the generic LoginException branch in case they extend it.
        if (loginException instanceof NoConnectionException) {
            event = new AnalyticsEvent("Login", "Failure", "No Internet Connection");
        } else if (loginException instanceof OnAirplanModeException) {
            event = new AnalyticsEvent("Login", "Failure", "Airplan Mode");
        } else if (loginException instanceof LoginException) {
            LoginException loginEx = (LoginException) loginException;
            String msg = loginEx.getCode();
            if (msg != null) {
                // The dot is an unescaped regex wildcard and the pattern must cover the whole
                // code: "login.failed" followed by exactly one digit matches, "login.failed12"
                // does not.
                if (msg.matches("login.failed\\d")) {
                    msg = "Invalid Credentials";
                } else if (msg.equalsIgnoreCase("login.lockedTooManyFailures")) {
                    msg = "Account Locked";
                }
            } else {
                // A LoginException with a null code is still tracked rather than skipped.
                msg = "Unknown";
            }
            // Codes matching neither pattern are sent through unchanged as the failure value.
            event = new AnalyticsEvent("Login", "Failure", msg);
        }
        return event;
    }
}
