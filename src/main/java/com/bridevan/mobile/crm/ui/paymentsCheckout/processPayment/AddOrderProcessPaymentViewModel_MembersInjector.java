/*
 * Fills the six @Inject fields of AddOrderProcessPaymentViewModel from Dagger providers.
 * injectMembers asks each provider for a value in a fixed order and writes it through a static
 * setter for each field. Those setters assign the fields directly, which works because the fields
 * are package-private and this class shares their package. Any setter can also be called on its
 * own to set a single field.
 */
package com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.util.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrderProcessPaymentViewModel_MembersInjector implements MembersInjector<AddOrderProcessPaymentViewModel> {
    /**
     * One provider per injected field. Each is read again on every injectMembers call, so whether
     * an instance is shared depends on the provider.
     */
    private final Provider<Resources> mResourcesProvider;
    private final Provider<OrdersManager> mOrdersManagerProvider;
    private final Provider<OrderFlowManager> mFlowManagerProvider;
    private final Provider<AppSettings> mAppSettingsProvider;
    private final Provider<Analytics> mAnalyticsProvider;
    private final Provider<InfApplication> mInfApplicationProvider;

    /**
     * Providers are taken by position in the order Resources, OrdersManager, OrderFlowManager,
     * AppSettings, Analytics, InfApplication. Since the six types differ, a mixed-up order fails
     * to compile.
     */
    public AddOrderProcessPaymentViewModel_MembersInjector(Provider<Resources> provider, Provider<OrdersManager> provider2, Provider<OrderFlowManager> provider3, Provider<AppSettings> provider4, Provider<Analytics> provider5, Provider<InfApplication> provider6) {
        this.mResourcesProvider = provider;
        this.mOrdersManagerProvider = provider2;
        this.mFlowManagerProvider = provider3;
        this.mAppSettingsProvider = provider4;
        this.mAnalyticsProvider = provider5;
        this.mInfApplicationProvider = provider6;
    }

    /**
     * Static factory taking the same parameters, in the same order, as the constructor.
     */
    public static MembersInjector<AddOrderProcessPaymentViewModel> create(Provider<Resources> provider, Provider<OrdersManager> provider2, Provider<OrderFlowManager> provider3, Provider<AppSettings> provider4, Provider<Analytics> provider5, Provider<InfApplication> provider6) {
        return new AddOrderProcessPaymentViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel) {
        // Each provider's get runs just before its field is set. A provider that throws therefore
        // leaves the earlier fields assigned and the later ones untouched.
        injectMResources(addOrderProcessPaymentViewModel, this.mResourcesProvider.get());
        injectMOrdersManager(addOrderProcessPaymentViewModel, this.mOrdersManagerProvider.get());
        injectMFlowManager(addOrderProcessPaymentViewModel, this.mFlowManagerProvider.get());
        injectMAppSettings(addOrderProcessPaymentViewModel, this.mAppSettingsProvider.get());
        injectMAnalytics(addOrderProcessPaymentViewModel, this.mAnalyticsProvider.get());
        injectMInfApplication(addOrderProcessPaymentViewModel, this.mInfApplicationProvider.get());
    }

    public static void injectMResources(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel, Resources resources) {
        addOrderProcessPaymentViewModel.mResources = resources;
    }

    public static void injectMOrdersManager(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel, OrdersManager ordersManager) {
        addOrderProcessPaymentViewModel.mOrdersManager = ordersManager;
    }

    /**
     * The flow manager set here is the shared checkout state that the view model reads and writes
     * throughout payment.
     */
    public static void injectMFlowManager(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel, OrderFlowManager orderFlowManager) {
        addOrderProcessPaymentViewModel.mFlowManager = orderFlowManager;
    }

    public static void injectMAppSettings(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel, AppSettings appSettings) {
        addOrderProcessPaymentViewModel.mAppSettings = appSettings;
    }

    public static void injectMAnalytics(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel, Analytics analytics) {
        addOrderProcessPaymentViewModel.mAnalytics = analytics;
    }

    public static void injectMInfApplication(AddOrderProcessPaymentViewModel addOrderProcessPaymentViewModel, InfApplication infApplication) {
        addOrderProcessPaymentViewModel.mInfApplication = infApplication;
    }
}
