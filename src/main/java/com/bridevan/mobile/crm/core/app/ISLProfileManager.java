/*
 * Stores at most one ISLProfile as encrypted Gson JSON under a single preferences key. Reading
 * decrypts and parses that value, and removing deletes the key. All three methods are synchronized
 * on the instance, so one manager never mixes a store, read and removal.
 */
package com.bridevan.mobile.crm.core.app;

import android.text.TextUtils;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.api.InfGsonBuilder;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.common.util.EncrypUtils;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import javax.inject.Inject;

import timber.log.Timber;

public final class ISLProfileManager {

    private static final String ISL_PROFILE = "ISLProfile";

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public ISLProfileManager() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * Each call replaces the profile stored before it.
     */
    public synchronized void storeISLProfile(ISLProfile islProfile) {
        Timber.d("Storing ISLProfile (" + (islProfile != null ? islProfile.getUsername() : null) + ")");
        String jsonRep = InfGsonBuilder.getGson().toJson(islProfile);
        String encryptedRep = EncrypUtils.encrypt(jsonRep);

        sharedPreferencesManager.putString(ISL_PROFILE, encryptedRep);
    }

    public synchronized ISLProfile getCurrentISLProfile() {
        String encryptedRep = sharedPreferencesManager.getString(ISL_PROFILE, null);
        ISLProfile islProfile = null;
        // A missing or empty stored value returns null without decrypting.
        if (!TextUtils.isEmpty(encryptedRep)) {
            String jsonRep = EncrypUtils.decrypt(encryptedRep);
            islProfile = InfGsonBuilder.getGson().fromJson(jsonRep, ISLProfile.class);
        }

        return islProfile;
    }

    public synchronized void removeCurrentISLProfile() {
        // Reads the profile only so it can log the username; this nested synchronized call works
        // because Java monitors are reentrant.
        ISLProfile profile = getCurrentISLProfile();
        Timber.d("Removing current ISLProfile (" + (profile != null ? profile.getUsername() : null) + ")");
        sharedPreferencesManager.remove(ISL_PROFILE);
    }
}
