/*
 * Fills every injected dependency of the signature view model. The six that belong to its parent
 * view model go through that parent's injector, then come the three declared in the signature view
 * model itself. It receives nine providers, stores them in the order given, and calls each
 * provider's get() once per injection. Resources, OrdersManager and OrderFlowManager each come
 * from two separate providers: one for the parent's setter and one, with the suffix 2, for this
 * class's own field.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.signature;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcessPaymentViewModel_MembersInjector;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderSignatureViewModel_MembersInjector
        implements MembersInjector<AddOrderSignatureViewModel> {
    private final Provider<Resources> mResourcesProvider;

    private final Provider<OrdersManager> mOrdersManagerProvider;

    private final Provider<OrderFlowManager> mFlowManagerProvider;

    /**
     * AppSettings, Analytics and InfApplication go only to the parent view model.
     */
    private final Provider<AppSettings> mAppSettingsProvider;

    private final Provider<Analytics> mAnalyticsProvider;

    private final Provider<InfApplication> mInfApplicationProvider;

    /**
     * This second OrderFlowManager provider feeds this class's own mFlowManager field, which
     * getTotal and the action listener read.
     */
    private final Provider<OrderFlowManager> mFlowManagerProvider2;

    private final Provider<OrdersManager> mOrdersManagerProvider2;

    private final Provider<Resources> mResourcesProvider2;

    /**
     * Arguments must come in this exact order, since the types repeat and swapping the two
     * Resources, OrdersManager or OrderFlowManager providers would still compile.
     */
    public AddOrderSignatureViewModel_MembersInjector(Provider<Resources> mResourcesProvider,
                                                      Provider<OrdersManager> mOrdersManagerProvider, Provider<OrderFlowManager> mFlowManagerProvider,
                                                      Provider<AppSettings> mAppSettingsProvider, Provider<Analytics> mAnalyticsProvider,
                                                      Provider<InfApplication> mInfApplicationProvider, Provider<OrderFlowManager> mFlowManagerProvider2,
                                                      Provider<OrdersManager> mOrdersManagerProvider2, Provider<Resources> mResourcesProvider2) {
        this.mResourcesProvider = mResourcesProvider;
        this.mOrdersManagerProvider = mOrdersManagerProvider;
        this.mFlowManagerProvider = mFlowManagerProvider;
        this.mAppSettingsProvider = mAppSettingsProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mInfApplicationProvider = mInfApplicationProvider;
        this.mFlowManagerProvider2 = mFlowManagerProvider2;
        this.mOrdersManagerProvider2 = mOrdersManagerProvider2;
        this.mResourcesProvider2 = mResourcesProvider2;
    }

    /**
     * Takes the same nine providers in the same order as the constructor and just builds the
     * injector.
     */
    public static MembersInjector<AddOrderSignatureViewModel> create(
            Provider<Resources> mResourcesProvider, Provider<OrdersManager> mOrdersManagerProvider,
            Provider<OrderFlowManager> mFlowManagerProvider,
            Provider<AppSettings> mAppSettingsProvider, Provider<Analytics> mAnalyticsProvider,
            Provider<InfApplication> mInfApplicationProvider,
            Provider<OrderFlowManager> mFlowManagerProvider2,
            Provider<OrdersManager> mOrdersManagerProvider2, Provider<Resources> mResourcesProvider2) {
        return new AddOrderSignatureViewModel_MembersInjector(mResourcesProvider,
                mOrdersManagerProvider, mFlowManagerProvider, mAppSettingsProvider,
                mAnalyticsProvider, mInfApplicationProvider, mFlowManagerProvider2,
                mOrdersManagerProvider2, mResourcesProvider2);
    }

    @Override
    public void injectMembers(AddOrderSignatureViewModel instance) {
        // Parent dependencies are set first, through the parent injector's static setters.
        AddOrderProcessPaymentViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
        AddOrderProcessPaymentViewModel_MembersInjector.injectMOrdersManager(instance, mOrdersManagerProvider.get());
        AddOrderProcessPaymentViewModel_MembersInjector.injectMFlowManager(instance, mFlowManagerProvider.get());
        AddOrderProcessPaymentViewModel_MembersInjector.injectMAppSettings(instance, mAppSettingsProvider.get());
        AddOrderProcessPaymentViewModel_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        AddOrderProcessPaymentViewModel_MembersInjector.injectMInfApplication(instance, mInfApplicationProvider.get());
        // The separate get() calls mean the parent and this class may hold distinct instances of
        // the same type unless the providers return a shared one.
        injectMFlowManager(instance, mFlowManagerProvider2.get());
        injectMOrdersManager(instance, mOrdersManagerProvider2.get());
        injectMResources(instance, mResourcesProvider2.get());
    }

    /**
     * Assigns the package-private field directly, as do the two setters below.
     */
    public static void injectMFlowManager(AddOrderSignatureViewModel instance,
                                          OrderFlowManager mFlowManager) {
        instance.mFlowManager = mFlowManager;
    }

    public static void injectMOrdersManager(AddOrderSignatureViewModel instance,
                                            OrdersManager mOrdersManager) {
        instance.mOrdersManager = mOrdersManager;
    }

    /**
     * The Resources set here back getActionButtonText and the strings of the signature-required
     * dialog.
     */
    public static void injectMResources(AddOrderSignatureViewModel instance,
                                        Resources mResources) {
        instance.mResources = mResources;
    }
}
