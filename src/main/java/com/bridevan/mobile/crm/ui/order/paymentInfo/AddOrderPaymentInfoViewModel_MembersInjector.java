/*
 * Sets the view model's two package-visible fields, the flow manager and then the resources, from
 * Providers, as a dagger MembersInjector. The view model's constructor calls for this injection,
 * so both fields are set before any getter runs. Each injectMembers call takes a fresh get() from
 * each provider. The static inject methods allow each field to be set on its own, so both fields
 * must stay non-private for same-package assignment.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo;

import android.content.res.Resources;

import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderPaymentInfoViewModel_MembersInjector
        implements MembersInjector<AddOrderPaymentInfoViewModel> {
    private final Provider<OrderFlowManager> mFlowManagerProvider;
    private final Provider<Resources> mResourcesProvider;

    public AddOrderPaymentInfoViewModel_MembersInjector(
            Provider<OrderFlowManager> mFlowManagerProvider, Provider<Resources> mResourcesProvider) {
        this.mFlowManagerProvider = mFlowManagerProvider;
        this.mResourcesProvider = mResourcesProvider;
    }

    public static MembersInjector<AddOrderPaymentInfoViewModel> create(
            Provider<OrderFlowManager> mFlowManagerProvider, Provider<Resources> mResourcesProvider) {
        return new AddOrderPaymentInfoViewModel_MembersInjector(
                mFlowManagerProvider, mResourcesProvider);
    }

    @Override
    public void injectMembers(AddOrderPaymentInfoViewModel instance) {
        // The flow manager is assigned before the resources. A provider failure leaves the later
        // field unset.
        injectMFlowManager(instance, mFlowManagerProvider.get());
        injectMResources(instance, mResourcesProvider.get());
    }

    public static void injectMFlowManager(
            AddOrderPaymentInfoViewModel instance, OrderFlowManager mFlowManager) {
        instance.mFlowManager = mFlowManager;
    }

    public static void injectMResources(
            AddOrderPaymentInfoViewModel instance, Resources mResources) {
        instance.mResources = mResources;
    }
}
