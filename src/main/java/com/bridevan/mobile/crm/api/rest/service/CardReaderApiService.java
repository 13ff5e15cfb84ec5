/*
 * Declares the Retrofit endpoints for card transcription: submitting a card, reading one or many
 * cards for an app and user, listing this month's and ready cards, marking a card processed,
 * registering a device and reporting an install. Each method returns an rx Observable. The paths
 * are relative, so they resolve against the base URL the Retrofit instance was built with.
 */
package com.bridevan.mobile.crm.api.rest.service;

import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.api.rest.service.response.cardReaderApi.DeviceResponse;
import com.bridevan.mobile.crm.model.DeviceRequest;
import com.bridevan.mobile.crm.model.transcriptions.CardRequest;
import com.bridevan.mobile.crm.parse.AppInstall;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CardReaderApiService {

    String SERVICE_CARD_REQUEST = "card";
    String SERVICE_CARDS_REQUEST = "cards";
    /**
     * The annotations below rebuild these paths inline. For example, SERVICE_CARD_REQUEST + "s"
     * gives "cards", the same string as SERVICE_CARDS_REQUEST, so the two stay equal only while
     * both are kept in step.
     */
    String SERVICE_CARD_BY_ID_REQUEST = SERVICE_CARD_REQUEST + "/{id}";
    String SERVICE_CARDS_THIS_MONTH_REQUEST = SERVICE_CARDS_REQUEST + "/thisMonth";
    String SERVICE_CARDS_READY_REQUEST = SERVICE_CARDS_REQUEST + "/ready";
    String SERVICE_DEVICE_REGISTRATION = "device";
    String SERVICE_INSIGHTS_TRACK_INSTALL = "insights/trackInstall";

    @POST(SERVICE_CARD_REQUEST)
    Observable<CardResponse> requestCardTranscription(@Body CardRequest cardRequest);

    @GET(SERVICE_CARD_REQUEST + "/{id}")
    Observable<CardResponse> getCard(@Path("id") String cardId, @Query("appName") String appName, @Query("bridevanUserId") String brideVanId);

    @GET(SERVICE_CARD_REQUEST + "s")
    Observable<List<CardResponse>> getCards(@Query("appName") String appName, @Query("bridevanUserId") String bridevanUserId, @Query("cardIds") String... cardIds);

    @GET(SERVICE_CARDS_REQUEST + "/thisMonth")
    Observable<List<CardResponse>> transcriptionRequestThisMonth(@Query("appName") String appName, @Query("bridevanUserId") String brideVanId);

    @GET(SERVICE_CARDS_REQUEST + "/ready")
    Observable<List<CardResponse>> getReadyCards(@Query("appName") String appName, @Query("bridevanUserId") String brideVanId);

    /**
     * Unlike getCard, the id here is a long, and no appName or user query is sent.
     */
    @PUT(SERVICE_CARD_REQUEST + "/{id}")
    Observable<ResponseBody> processCard(@Path("id") long cardId);

    @POST(SERVICE_DEVICE_REGISTRATION)
    Observable<DeviceResponse> registerDevice(@Body DeviceRequest deviceRequest);

    @POST(SERVICE_INSIGHTS_TRACK_INSTALL)
    Observable<ResponseBody> trackInsights(@Body AppInstall appInstall);

}
