/*
 * Firebase messaging service that injects the application object in its constructor and, when
 * Firebase issues a new registration token, has the application register the device token.
 * Injection must finish before onNewToken runs, because that callback dereferences the application
 * field.
 */
package com.bridevan.mobile.crm.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.bridevan.mobile.InfApplication;

import javax.inject.Inject;

import timber.log.Timber;

public class InfFirebaseInstanceIdService extends FirebaseMessagingService {

    @Inject
    InfApplication application;

    public InfFirebaseInstanceIdService() {
        super();
        InfApplication.getComponent().inject(this);
    }

    public void onNewToken(String token) {
        FirebaseInstanceId.getInstance().getToken();

        Timber.v("Refreshed token");

        // Register the token or update an existing registration.
        this.application.registerDeviceToken();
    }

}
