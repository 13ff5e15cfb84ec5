/*
 * Injects OpportunitiesActivity's fields from Dagger providers. injectMembers calls get on each
 * provider at every injection, sets the event bus through the base activity's injector, and then
 * sets the activity's appSettings. The static injectAppSettings writes that field directly, so the
 * field must stay visible to this package rather than private.
 */
package com.bridevan.mobile.crm.ui.opportunities;

import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpportunitiesActivity_MembersInjector implements MembersInjector<OpportunitiesActivity>
{
    private final Provider<RxEventBus> eventBusProvider;
    private final Provider<AppSettings> appSettingsProvider;

    public OpportunitiesActivity_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<AppSettings> appSettingsProvider)
    {
        this.eventBusProvider = eventBusProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static MembersInjector<OpportunitiesActivity> create(Provider<RxEventBus> eventBusProvider, Provider<AppSettings> appSettingsProvider)
    {
        return new OpportunitiesActivity_MembersInjector(eventBusProvider, appSettingsProvider);
    }

    @Override
    public void injectMembers(OpportunitiesActivity mainActivity)
    {
        // Base-class fields are injected before the activity's own field.
        InfActionbarActivity_MembersInjector.injectEventBus(mainActivity, eventBusProvider.get());
        injectAppSettings(mainActivity, appSettingsProvider.get());
    }

    public static void injectAppSettings(OpportunitiesActivity instance, AppSettings appSettings)
    {
        instance.appSettings = appSettings;
    }
}
