/*
 * Dagger members injector that sets five fields on EditOpportunityViewModel: service, resources,
 * contacts repository, stages repository and analytics. They are assigned directly from this
 * package. injectMembers asks each provider for a value and hands it to the matching static
 * setter, which can also be called alone to set a single field.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity;

import android.content.res.Resources;

import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.services.BridevanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOpportunityViewModel_MembersInjector implements MembersInjector<EditOpportunityViewModel> {
    /**
     * Held for the injector's lifetime. get is called again on every injectMembers, so whether
     * models share one instance depends on each provider's scope.
     */
    private final Provider<BridevanService> serviceProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<ContactsRepository> contactsRepositoryProvider;
    private final Provider<StagesRepository> stagesRepositoryProvider;
    private final Provider<Analytics> analyticsProvider;

    public EditOpportunityViewModel_MembersInjector(Provider<BridevanService> serviceProvider,
                                                    Provider<Resources> resourcesProvider,
                                                    Provider<ContactsRepository> contactsRepositoryProvider,
                                                    Provider<StagesRepository> stagesRepositoryProvider,
                                                    Provider<Analytics> analyticsProvider) {
        this.serviceProvider = serviceProvider;
        this.resourcesProvider = resourcesProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.stagesRepositoryProvider = stagesRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that does the same as calling the constructor with the five providers.
     */
    public static MembersInjector<EditOpportunityViewModel> create(Provider<BridevanService> serviceProvider,
                                                                   Provider<Resources> resourcesProvider,
                                                                   Provider<ContactsRepository> contactsRepositoryProvider,
                                                                   Provider<StagesRepository> stagesRepositoryProvider,
                                                                   Provider<Analytics> analyticsProvider) {
        return new EditOpportunityViewModel_MembersInjector(serviceProvider, resourcesProvider, contactsRepositoryProvider, stagesRepositoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(EditOpportunityViewModel instance) {
        // Fields are set in this fixed order, each from its own provider call. If a provider
        // throws, the fields after it stay unassigned.
        injectService(instance, serviceProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectContactsRepository(instance, contactsRepositoryProvider.get());
        injectStagesRepository(instance, stagesRepositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectService(EditOpportunityViewModel instance, BridevanService service) {
        instance.service = service;
    }

    public static void injectResources(EditOpportunityViewModel instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectContactsRepository(EditOpportunityViewModel instance, ContactsRepository contactsRepository) {
        instance.contactsRepository = contactsRepository;
    }

    public static void injectStagesRepository(EditOpportunityViewModel instance, StagesRepository stagesRepository) {
        instance.stagesRepository = stagesRepository;
    }

    public static void injectAnalytics(EditOpportunityViewModel instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
