/*
 * Fetches the account's e-commerce and opportunity settings from the REST API and stores them in
 * AppSettings. updateSettings starts two independent requests on the io scheduler, and a doOnNext
 * handler copies each response into AppSettings. When an e-commerce response sets the plugin flag
 * to true, a product sync is also started through the application object. The constructor fills
 * the dependencies from the application's component, so that component must exist before a
 * SettingsManager is created.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import android.content.Context;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService;
import com.bridevan.mobile.crm.api.rest.service.response.GetEcomSettingsResponse;
import com.bridevan.mobile.crm.api.rest.service.response.OpportunityCheckResponse;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.util.AppSettings;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SettingsManager extends InfRestApiManager {
    @Inject
    BridevanService service;
    @Inject
    AppSettings mAppSettings;

    public SettingsManager() {
        // Injection happens here, so service and mAppSettings are set before any method can run.
        InfApplication.getComponent().inject(this);
    }

    public void updateSettings(Context context) {
        InfRestApiService serv = service.getApi();
        // Nothing ties the two requests together: either may finish first, and a failure in one
        // does not stop the other. No observeOn is applied, so the doOnNext work, including the
        // AppSettings writes, runs on an io thread.
        serv.getEcomSettings()
                .subscribeOn(Schedulers.io())
                .doOnNext(getEcomSettingsResponse -> doOnGetEcomSettings(getEcomSettingsResponse, context))
                .subscribe(getEcomSettingsResponse -> {
                }, e -> Timber.e(e, "Error getting ECOM settings"));

        serv.getOpportunityCheck()
                .subscribeOn(Schedulers.io())
                .doOnNext(opportunityCheckResponse -> doOnOpportunityCheck(opportunityCheckResponse))
                .subscribe(opportunityCheckResponse -> {
                }, e -> Timber.e(e, "Error doing Opportunities check"));
    }

    private void doOnGetEcomSettings(GetEcomSettingsResponse getEcomSettingsResponse, Context context) {
        if (getEcomSettingsResponse != null) {
            mAppSettings.setHasEcomPlugin(getEcomSettingsResponse.mHasEcomPlugin);
            mAppSettings.setHasInfusionPay(getEcomSettingsResponse.mHasInfusionPay);
            mAppSettings.setInfusionPayEligible(getEcomSettingsResponse.mInfusionPayEligible);
            mAppSettings.setPaymentGatewayId(getEcomSettingsResponse.mPaymentGatewayId);
            mAppSettings.setReceiptsEnabled(getEcomSettingsResponse.mReceiptsEnabled);
            mAppSettings.setInfusionPayAccountId(getEcomSettingsResponse.mInfusionPayAccountId);
            // The flag is read back after being set, so the sync starts only when this response
            // reported the plugin. The context must belong to an InfApplication or the cast fails.
            if (mAppSettings.getHasEcomPlugin()) {
                ((InfApplication) context.getApplicationContext()).startProductsSync();
            }
        }
    }

    private void doOnOpportunityCheck(OpportunityCheckResponse opportunityCheckResponse) {
        if (opportunityCheckResponse != null) {
            mAppSettings.setHasOpportunityPlugin(opportunityCheckResponse.getHasOpportunityPlugin());
            mAppSettings.setCanViewAllOpportunityRecords(opportunityCheckResponse.getCanViewAllRecords());
            mAppSettings.setCanEditAllOpportunityRecords(opportunityCheckResponse.getCanEditAllRecords());
            mAppSettings.setCanAddOpportunity(opportunityCheckResponse.getCanAdd());
        }
    }
}
