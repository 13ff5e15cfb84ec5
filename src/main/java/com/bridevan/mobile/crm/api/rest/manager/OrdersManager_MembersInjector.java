/*
 * Fills the four injected fields of OrdersManager from providers. The constructor and create take
 * the same four providers. injectMembers asks each provider for an instance once per call and
 * assigns them in a fixed order: service, Realm manager, profile manager, preferences. The static
 * inject methods set a single field directly. They write the package-private fields of
 * OrdersManager, which is why this class lives in the same package.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.services.BridevanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersManager_MembersInjector implements MembersInjector<OrdersManager> {

    private final Provider<BridevanService> serviceProvider;

    private final Provider<RealmManager> mRealmManagerProvider;

    private final Provider<ISLProfileManager> islProfileManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public OrdersManager_MembersInjector(Provider<BridevanService> serviceProvider,
                                         Provider<RealmManager> mRealmManagerProvider,
                                         Provider<ISLProfileManager> islProfileManagerProvider,
                                         Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.mRealmManagerProvider = mRealmManagerProvider;
        this.islProfileManagerProvider = islProfileManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same four providers.
     */
    public static MembersInjector<OrdersManager> create(Provider<BridevanService> serviceProvider,
                                                        Provider<RealmManager> mRealmManagerProvider,
                                                        Provider<ISLProfileManager> islProfileManagerProvider,
                                                        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new OrdersManager_MembersInjector(serviceProvider, mRealmManagerProvider, islProfileManagerProvider, sharedPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(OrdersManager instance) {
        // Each provider's get runs on every injection, so whether instances are shared between
        // managers depends on how each provider is scoped.
        injectService(instance, serviceProvider.get());
        injectMRealmManager(instance, mRealmManagerProvider.get());
        injectIslProfileManager(instance, islProfileManagerProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    }

    public static void injectService(OrdersManager instance, BridevanService service) {
        instance.service = service;
    }

    public static void injectMRealmManager(OrdersManager instance, RealmManager mRealmManager) {
        instance.mRealmManager = mRealmManager;
    }

    public static void injectIslProfileManager(OrdersManager instance, ISLProfileManager islProfileManager) {
        instance.islProfileManager = islProfileManager;
    }

    public static void injectSharedPreferencesManager(OrdersManager instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
