/*
 * Hands Dagger a CardUploadManager, built with its no-argument constructor, under the PerApp
 * scope.
 */
package com.bridevan.mobile.crm.ui.snap;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;

import dagger.Provides;

@dagger.Module
public class SnapModule {

    @PerApp
    @Provides
    CardUploadManager provideCardUploadManager() {
        return new CardUploadManager();
    }
}
