package com.bridevan.mobile.crm.core.config;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Wrapper for build config values, particularly to access string resources.
 */
public class InfBuildConfig {

    /**
     * May be null, in which case get returns null for every id.
     */
    private Context context;

    public InfBuildConfig(Context context) {
        this.context = context;
    }

    /**
     * Get a string from the build config
     *
     * @param id string resource id
     * @return textual value the id is associated with, or null without a context
     */
    public String get(@StringRes int id) {
        // Stays null when there is no context to resolve the resource against.
        String result = null;
        if (context != null) {
            result = context.getString(id);
        }

        return result;
    }
}
