/*
 * Supplies the email, phone call, SMS and map managers to the dependency graph, each built with a
 * no-argument constructor and marked with the PerApp scope.
 */
package com.bridevan.mobile.crm.communication;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.communication.email.EmailManager;
import com.bridevan.mobile.crm.communication.maps.MapManager;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunicationModule {

    @Provides
    @PerApp
    public EmailManager provideEmailManager() {
        return new EmailManager();
    }

    @Provides
    @PerApp
    public PhoneCallManager providesPhoneCallManager() {
        return new PhoneCallManager();
    }

    @Provides
    @PerApp
    public SmsManager providesSmsManager() {
        return new SmsManager();
    }

    @Provides
    @PerApp
    public MapManager providesMapManager() {
        return new MapManager();
    }

}
