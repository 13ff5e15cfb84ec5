/*
 * Holds a single compile-time string naming the environment this build targets.
 */
package com.bridevan.mobile.crm;

public class BuildConstants {

    public static final String WEPAY_ENVIRONMENT = "production";

}
