/*
 * Supplies the app's data-layer objects to Dagger: a Realm database manager built from the
 * Application, and contact, note, opportunity, stage, permission and device-registration
 * repositories built from the app instance, the service, both, or nothing. Each method only
 * constructs its object from the arguments Dagger passes in. Each carries @PerApp, so the
 * component's scope decides how often the method runs.
 */
package com.bridevan.mobile.crm.data;

import android.app.Application;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.data.opportunities.OpportunitiesRepository;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;

import dagger.Provides;

@dagger.Module
public class DataModule {

    @PerApp
    @Provides
    RealmManager provideRealmManager(Application application) {
        return new RealmManager(application);
    }

    @PerApp
    @Provides
    ContactsRepository provideContactsRepository(InfApplication application) {
        return new ContactsRepository(application);
    }

    @PerApp
    @Provides
    ContactNotesRepository provideContactNotesRepository(InfApplication application) {
        return new ContactNotesRepository(application);
    }

    @PerApp
    @Provides
    OpportunitiesRepository provideOpportunitiesRepository(BridevanService service) {
        return new OpportunitiesRepository(service);
    }

    @PerApp
    @Provides
    StagesRepository provideStagesRepository(BridevanService service) {
        return new StagesRepository(service);
    }

    @PerApp
    @Provides
    PermissionsRepository providePermissionsRepository(InfApplication application, BridevanService service) {
        return new PermissionsRepository(application, service);
    }

    @PerApp
    @Provides
    DeviceRegistrationRepository provideDeviceRegistrationRepository() {
        return new DeviceRegistrationRepository();
    }
}
