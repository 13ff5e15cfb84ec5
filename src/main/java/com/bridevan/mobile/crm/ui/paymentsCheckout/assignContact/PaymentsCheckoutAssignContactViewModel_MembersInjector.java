/*
 * Sets the injected fields of the checkout view model, pulling one instance from each of three
 * providers per injectMembers call. The application and resources are set through the base view
 * model's injector, then mFlowManager is assigned directly.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsCheckoutAssignContactViewModel_MembersInjector implements MembersInjector<PaymentsCheckoutAssignContactViewModel> {
    private final Provider<InfApplication> applicationProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<AddOrderFlowManager> mFlowManagerProvider;

    public PaymentsCheckoutAssignContactViewModel_MembersInjector(Provider<InfApplication> applicationProvider, Provider<Resources> resourcesProvider, Provider<AddOrderFlowManager> mFlowManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.mFlowManagerProvider = mFlowManagerProvider;
    }

    public static MembersInjector<PaymentsCheckoutAssignContactViewModel> create(Provider<InfApplication> applicationProvider, Provider<Resources> resourcesProvider, Provider<AddOrderFlowManager> mFlowManagerProvider) {
        return new PaymentsCheckoutAssignContactViewModel_MembersInjector(applicationProvider, resourcesProvider, mFlowManagerProvider);
    }

    @Override
    public void injectMembers(PaymentsCheckoutAssignContactViewModel instance) {
        // The base-class fields are set first, then this class's own field.
        AssignContactViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        AssignContactViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
        injectMFlowManager(instance, mFlowManagerProvider.get());
    }

    public static void injectMFlowManager(PaymentsCheckoutAssignContactViewModel instance, AddOrderFlowManager mFlowManager) {
        // Works because mFlowManager has package access and this class lives in the same package
        // as the view model.
        instance.mFlowManager = mFlowManager;
    }
}
