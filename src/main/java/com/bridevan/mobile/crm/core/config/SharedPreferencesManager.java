/*
 * Thin wrapper over the default SharedPreferences: every put writes through an editor and apply(),
 * and every get reads with a default the caller gives. The profile overloads first turn the key
 * into a per-profile key with profileKey and then call the plain methods, so a profile value and a
 * bare-key value never share storage unless the profile is null. Values stored with one user's
 * profile are not visible under another's.
 */
package com.bridevan.mobile.crm.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.bridevan.mobile.common.app.ISLProfile;

/**
 * App-wide key/value settings in the default shared preferences. The overloads that take an
 * ISLProfile keep one value per signed-in app and user; with a null profile they use the bare key.
 */
public class SharedPreferencesManager {

    private final SharedPreferences mPreferences;

    public SharedPreferencesManager(Context context) {
        // The default preferences file is shared with any other code that uses the default, so
        // keys here must not clash with theirs.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Example: key "sync_token" for app "ab123" and user "ann" becomes "ab123_ann_sync_token".
     */
    private static String profileKey(String key, ISLProfile profile) {
        return profile == null ? key : profile.getAppAlias() + "_" + profile.getUsername() + "_" + key;
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk later, so a get right after sees the
        // new value, but a failed disk write is not reported.
        mPreferences.edit().putString(key, value).apply();
    }

    public void putString(String key, String value, ISLProfile profile) {
        putString(profileKey(key, profile), value);
    }

    /**
     * Returns defaultValue when the key is absent; if the key holds a value of another type,
     * SharedPreferences throws ClassCastException.
     */
    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public String getString(String key, ISLProfile profile, String defaultValue) {
        return getString(profileKey(key, profile), defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value, ISLProfile profile) {
        putBoolean(profileKey(key, profile), value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public boolean getBoolean(String key, ISLProfile profile, boolean defaultValue) {
        return getBoolean(profileKey(key, profile), defaultValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void putInt(String key, int value, ISLProfile profile) {
        putInt(profileKey(key, profile), value);
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public int getInt(String key, ISLProfile profile, int defaultValue) {
        return getInt(profileKey(key, profile), defaultValue);
    }

    /**
     * Longs have only profile overloads; pass a null profile to use the bare key.
     */
    public void putLong(String key, long value, ISLProfile profile) {
        mPreferences.edit().putLong(profileKey(key, profile), value).apply();
    }

    public long getLong(String key, ISLProfile profile, long defaultValue) {
        return mPreferences.getLong(profileKey(key, profile), defaultValue);
    }

    /**
     * Removes exactly the key given; a profile value lives under its prefixed key, so passing the
     * bare key leaves it in place.
     */
    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
