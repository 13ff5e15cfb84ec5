package com.bridevan.mobile.crm.activity.walkthrough;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import javax.inject.Inject;

/**
 * Reads whether the walkthrough has been launched.
 */
public class WalkthroughLaunchChecker {

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public WalkthroughLaunchChecker() {
        InfApplication.getComponent().inject(this);
    }

    public boolean isWalkthroughLaunched() {
        // Returns false when the key is missing; AbstractWalkthroughActivity writes it when the
        // walkthrough opens.
        return sharedPreferencesManager.getBoolean("walkthrough_launched", Boolean.FALSE);
    }


}
