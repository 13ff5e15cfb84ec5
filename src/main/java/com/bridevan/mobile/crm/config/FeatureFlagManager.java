/*
 * Reads feature flags from boolean resources that are looked up by name at run time. The key for
 * each flag is its enum constant's name in lower case, so SNAP_ENABLED is read from a bool
 * resource named snap_enabled.
 */
package com.bridevan.mobile.crm.config;

import android.content.res.Resources;

import java.util.Locale;

import com.bridevan.mobile.InfApplication;

public final class FeatureFlagManager {

    public enum FeatureFlag {
        SNAP_ENABLED,
        RECURRING_SUBSCRIPTIONS_ENABLED,
        FILTER_AND_SORT_OPPORTUNITIES_ENABLED;
    }

    private Resources resources;
    private String packageName;

    public FeatureFlagManager(InfApplication app) {
        this.resources = app.getResources();
        this.packageName = app.getPackageName();
    }

    public boolean getFeatureFlag(FeatureFlag featureFlag) {
        boolean flag;

        String key = featureFlag.name().toLowerCase(Locale.ROOT);
        int id = resources.getIdentifier(key, "bool", packageName);
        // getIdentifier returns 0 when no bool resource has that name, so a missing flag reads as
        // false instead of throwing.
        if (id > 0) {
            flag = resources.getBoolean(id);
        } else {
            flag = false;
        }

        return flag;
    }
}
