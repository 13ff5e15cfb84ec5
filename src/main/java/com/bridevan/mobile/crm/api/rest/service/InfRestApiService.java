/*
 * Declares the Retrofit endpoints of the main CRM REST API as rx Observables: product sync and
 * search, orders with payment and signature upload, e-commerce and opportunity checks, opportunity
 * listing, lookup, creation and editing, the stage pipeline and user permissions. The string
 * constants supply the relative paths and query-parameter names used by the annotations. The
 * nested enum turns a sort choice into the value sent in the order query. Overloads on the same
 * path differ only in which filter they add.
 */
package com.bridevan.mobile.crm.api.rest.service;

import com.bridevan.mobile.crm.api.rest.service.response.GetEcomSettingsResponse;
import com.bridevan.mobile.crm.api.rest.service.response.GetOpportunitiesResponse;
import com.bridevan.mobile.crm.api.rest.service.response.GetOrdersResponse;
import com.bridevan.mobile.crm.api.rest.service.response.OpportunityCheckResponse;
import com.bridevan.mobile.crm.api.rest.service.response.PayOrderResponse;
import com.bridevan.mobile.crm.api.rest.service.response.PipelineStageApiModel;
import com.bridevan.mobile.crm.api.rest.service.response.SearchProductsResponse;
import com.bridevan.mobile.crm.api.rest.service.response.SyncProductsResponse;
import com.bridevan.mobile.crm.model.api.OpportunitiesByStageResponse;
import com.bridevan.mobile.crm.model.api.OpportunityApiModel;
import com.bridevan.mobile.crm.model.api.OrderApiModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.model.opportunities.CreateUpdateOpportunityRequest;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface InfRestApiService {

    /**
     * Becomes the uploaded file name inside orderSignature's multipart part header.
     */
    String SIGNATURE_FILENAME = "signature.jpg";
    String SERVICE_OPPORTUNITIES = "mobile/opportunities";
    String SERVICE_OPPORTUNITIES_BY_STAGE = SERVICE_OPPORTUNITIES + "/by_stage";
    /**
     * Several limit and offset constants hold the same strings. They are separate names, so
     * editing one changes only the endpoints that reference it.
     */
    String SERVICE_OPPORTUNITIES_QUERY_LIMIT = "limit";
    String SERVICE_OPPORTUNITIES_QUERY_OFFSET = "offset";
    String SERVICE_USER_PERMISSIONS = "users/{userId}/permissions";
    String SERVICE_OPPORTUNITIES_QUERY_PARAM_SEARCH = "search_term";
    String SERVICE_OPPORTUNITIES_QUERY_ORDER_BY = "order";
    String SERVICE_OPPORTUNITY_BY_ID = SERVICE_OPPORTUNITIES + "/{id}";
    String SERVICE_ORDERS_ALL = "orders";
    String SERVICE_ORDERS_BY_ID = SERVICE_ORDERS_ALL + "/{id}";
    String SERVICE_ORDERS_QUERY_CONTACT_ID = "contact_id";
    String SERVICE_ORDERS_QUERY_LIMIT = "limit";
    String SERVICE_ORDERS_QUERY_OFFSET = "offset";
    String SERVICE_ECOM_SETTINGS_CHECK_SETTINGS = "ecom/infusionpay/check";
    String SERVICE_ORDERS_PAY = "orders/pay_order";
    String SERVICE_ORDERS_SIGNATURE = "orders/{id}/signature";
    String SERVICE_PRODUCTS_SYNC_TOKEN = "sync_token";
    String SERVICE_PRODUCTS_SYNC = "products/sync";
    String SERVICE_PRODUCTS_LIMIT = "limit";
    String SERVICE_PRODUCTS_OFFSET = "offset";
    String SERVICE_PRODUCTS_SEARCH = "products/search";
    String SERVICE_PRODUCTS_ACTIVE = "active";
    String SERVICE_STAGE_PIPELINE = "mobile/opportunity/stage_pipeline";
    String SERVICE_OPPORTUNITIES_QUERY_STAGE_ID = "stage_id";
    String SERVICE_OPPORTUNITY_CHECK = "mobile/opportunity/check";

    @GET(SERVICE_PRODUCTS_SYNC)
    Observable<SyncProductsResponse> syncProducts(@Query(SERVICE_PRODUCTS_LIMIT) int pageSize, @Query(SERVICE_PRODUCTS_OFFSET) int pageNumber, @Query(SERVICE_PRODUCTS_SYNC_TOKEN) String syncToken);

    @GET(SERVICE_PRODUCTS_SEARCH)
    Observable<SearchProductsResponse> searchProducts(@Query(SERVICE_PRODUCTS_ACTIVE) int shouldOnlyActive, @Query(SERVICE_PRODUCTS_LIMIT) int pageSize, @Query(SERVICE_PRODUCTS_OFFSET) int pageNumber);

    @GET(SERVICE_ORDERS_ALL)
    Observable<GetOrdersResponse> getOrders(@Query(SERVICE_ORDERS_QUERY_LIMIT) int pageLimit, @Query(SERVICE_ORDERS_QUERY_OFFSET) int pageOffset);

    /**
     * contactId is a boxed Integer: passing null omits contact_id, which makes the request the
     * same as the two-argument overload.
     */
    @GET(SERVICE_ORDERS_ALL)
    Observable<GetOrdersResponse> getOrders(@Query(SERVICE_ORDERS_QUERY_LIMIT) int pageLimit, @Query(SERVICE_ORDERS_QUERY_OFFSET) int pageOffset, @Query(SERVICE_ORDERS_QUERY_CONTACT_ID) Integer contactId);

    @GET(SERVICE_ECOM_SETTINGS_CHECK_SETTINGS)
    Observable<GetEcomSettingsResponse> getEcomSettings();

    @GET(SERVICE_OPPORTUNITY_CHECK)
    Observable<OpportunityCheckResponse> getOpportunityCheck();

    @GET(SERVICE_OPPORTUNITIES)
    Observable<GetOpportunitiesResponse> getOpportunities(@Query(SERVICE_OPPORTUNITIES_QUERY_LIMIT) int pageLimit, @Query(SERVICE_OPPORTUNITIES_QUERY_OFFSET) int pageOffset);

    /**
     * stageId is a primitive and is always sent. A null searchTerm in the next overload is dropped
     * from the query instead.
     */
    @GET(SERVICE_OPPORTUNITIES)
    Observable<GetOpportunitiesResponse> getOpportunities(@Query(SERVICE_OPPORTUNITIES_QUERY_LIMIT) int pageLimit, @Query(SERVICE_OPPORTUNITIES_QUERY_OFFSET) int pageOffset, @Query(SERVICE_OPPORTUNITIES_QUERY_STAGE_ID) int stageId);

    @GET(SERVICE_OPPORTUNITIES)
    Observable<GetOpportunitiesResponse> getOpportunities(@Query(SERVICE_OPPORTUNITIES_QUERY_LIMIT) int pageLimit, @Query(SERVICE_OPPORTUNITIES_QUERY_OFFSET) int pageOffset, @Query(SERVICE_OPPORTUNITIES_QUERY_PARAM_SEARCH) String searchTerm);

    /**
     * Retrofit turns the enum into text with toString, so MOST_RECENT is sent as
     * order=date_created rather than as its constant name.
     */
    @GET(SERVICE_OPPORTUNITIES_BY_STAGE)
    Observable<OpportunitiesByStageResponse> getOpportunitiesByStage(@Query(SERVICE_OPPORTUNITIES_QUERY_LIMIT) int pageLimit, @Query(SERVICE_OPPORTUNITIES_QUERY_ORDER_BY) OpportunitiesOrderByField searchTerm);

    @GET(SERVICE_USER_PERMISSIONS)
    Observable<List<String>> getUserPermissions(@Path("userId") int userId);

    @GET(SERVICE_OPPORTUNITY_BY_ID)
    Observable<OpportunityApiModel> getOpportunity(@Path("id") int opportunityId);

    @GET(SERVICE_STAGE_PIPELINE)
    Observable<List<PipelineStageApiModel>> getStagePipeline();

    @POST(SERVICE_OPPORTUNITIES)
    Observable<OpportunityApiModel> createOpportunity(@Body CreateUpdateOpportunityRequest newOpportunity);

    @POST(SERVICE_ORDERS_PAY)
    Observable<PayOrderResponse> payOrder(@Body PayOrderApiModel payOrderApiModel);

    @PATCH(SERVICE_OPPORTUNITY_BY_ID)
    Observable<OpportunityApiModel> editOpportunity(@Path("id") Integer id, @Body CreateUpdateOpportunityRequest editOpportunity);

    /**
     * Retrofit writes the part name into name="..." of the Content-Disposition header. This name
     * closes the quote early and appends a filename, giving form-data; name="file";
     * filename="signature.jpg".
     */
    @Multipart
    @POST(SERVICE_ORDERS_SIGNATURE)
    Observable<OrderApiModel> orderSignature(@Part("file\"; filename=\"" + SIGNATURE_FILENAME) RequestBody signatureImage, @Path("id") String orderId);

    /**
     * Pairs a numeric id, used to look up a sort choice, with the text the API expects in the
     * order query.
     */
    enum OpportunitiesOrderByField {
        MOST_RECENT(0, "date_created"),
        CONTACT_NAME(1, "contact_name"),
        NEXT_ACTION_DATE(2, "next_action"),
        OPPORTUNITY_NAME(3, "opportunity_name");
        /**
         * id is what fromId matches against. value is what toString returns, and so what goes on
         * the wire.
         */
        private int id;
        private String value;

        OpportunitiesOrderByField(int id, String value) {
            this.id = id;
            this.value = value;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Any id other than 1, 2 or 3 falls through to MOST_RECENT, so 0, -1 and 99 all give
         * date_created ordering.
         */
        public static OpportunitiesOrderByField fromId(int id) {
            return id == CONTACT_NAME.getId() ? OpportunitiesOrderByField.CONTACT_NAME : id == NEXT_ACTION_DATE.getId() ? OpportunitiesOrderByField.NEXT_ACTION_DATE : id == OPPORTUNITY_NAME.getId() ? OpportunitiesOrderByField.OPPORTUNITY_NAME : OpportunitiesOrderByField.MOST_RECENT;
        }

        @Override
        public String toString() {
            return value;
        }
    }

}
