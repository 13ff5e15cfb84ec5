/*
 * Dagger module supplying the app's remote clients under @PerApp. Two services come from their own
 * Factory.create methods. An XML-RPC client and a REST client get their base URLs from string
 * resources and are both bound to CAS.Service.CRM.
 */
package com.bridevan.mobile.crm.services;

import android.content.res.Resources;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.crm.api.rest.InfRestClient;

import dagger.Provides;

@dagger.Module
public class WebServiceModule {

    @Provides
    @PerApp
    public BridevanService provideBridevanService() {
        return BridevanService.Factory.create();
    }

    @Provides
    @PerApp
    public CardReaderService provideCardReaderService() {
        return CardReaderService.Factory.create();
    }

    @Provides
    @PerApp
    public InfXmlRpcClient provideInfXmlRpcClient(Resources resources) {
        // The format string is passed on exactly as read; no arguments are applied to it here.
        String infApiUrlFormat = resources.getString(R.string.inf_api_url_format);
        return new InfXmlRpcClient(infApiUrlFormat, CAS.Service.CRM);
    }

    @Provides
    @PerApp
    public InfRestClient provideInfRestClient(Resources resources) {
        // Unlike the XML-RPC client, the REST client takes a plain URL resource rather than a
        // format.
        String infRestApiUrl = resources.getString(R.string.inf_rest_api_url);
        return new InfRestClient(infRestApiUrl, CAS.Service.CRM);
    }

}
