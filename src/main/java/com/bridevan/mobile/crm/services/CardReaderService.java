/*
 * Builds the Retrofit client for the card reader API in the same steps as BridevanService:
 * injection, then an OkHttp client with the card reader auth interceptor, BASIC logging and the
 * optional service data interceptor, then a Gson converter and Rx error handling. Its Gson
 * registers no Date or DateTime adapters, so those types are handled by AppTypeAdapterFactory or
 * by Gson's defaults.
 */
package com.bridevan.mobile.crm.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bridevan.common.core.services.ServiceDataInterceptor;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.crm.api.rest.service.CardReaderApiService;
import com.bridevan.mobile.crm.core.AppTypeAdapterFactory;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.network.RxErrorHandlingCallAdapterFactory;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardReaderService {

    private CardReaderApiService api;

    @Inject
    ServiceDataInterceptor serviceDataInterceptor;
    @Inject
    InfBuildConfig infBuildConfig;

    public CardReaderService() {
        // Fills infBuildConfig and serviceDataInterceptor, both of which are read below; skipping
        // this leaves them null.
        InfApplication.getComponent().inject(this);

        ServiceLogger serviceLogger = new ServiceLogger();

        // Set up interceptor builder
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new InfRequestInterceptor(CAS.Service.CARD_READER_API))
                .addInterceptor(serviceLogger.getHttpLoggingInterceptor());

        // Optionally add the service data interceptor
        Interceptor monolithAuthInterceptor = serviceDataInterceptor.getInterceptor();
        // Added last, after auth and logging, and only when the data interceptor supplies one.
        if (monolithAuthInterceptor != null) {
            clientBuilder.addInterceptor(monolithAuthInterceptor);
        }

        OkHttpClient httpClient = clientBuilder.build();

        // serializeNulls writes null fields as JSON null instead of omitting them.
        Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapterFactory(AppTypeAdapterFactory.create()).create();

        // Now instantiate retrofit and the API
        this.api = new Retrofit.Builder()
                .baseUrl(infBuildConfig.get(R.string.inf_card_reader_api_url))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
                .create(CardReaderApiService.class);
    }

    public CardReaderApiService getApi() {
        return api;
    }

    static class Factory {

        /**
         * Each call builds a fresh client and API proxy; nothing is cached between calls.
         */
        public static CardReaderService create() {
            return new CardReaderService();
        }

    }

}
