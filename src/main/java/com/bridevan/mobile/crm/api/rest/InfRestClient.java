package com.bridevan.mobile.crm.api.rest;

import com.google.gson.Gson;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.api.InfGsonBuilder;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.exception.OAuthTokenRefreshFailureException;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.common.model.OAuthToken;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.model.Task;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Sends REST calls through a single RestTemplate whose interceptor adds the OAuth header and
 * retries once on a 401.
 */
public class InfRestClient {

    private static final String TAG = InfRestClient.class.getName();

    /**
     * The base API url for this app.
     */
    private String baseApiUrl;

    /**
     * Spring's rest http template.
     */
    private RestTemplate template;

    /**
     * Custom Interceptor for handling authorization.
     */
    private TokenRefreshingAuthorizationInterceptor interceptor;

    /**
     * Http request factory.
     */
    private HttpComponentsClientHttpRequestFactory factory;

    /**
     * Gson object used for (de)serialization.
     */
    private Gson gson;

    /**
     * CAS service used for authorization.
     */
    private CAS.Service service;

    @Inject
    InfOAuthClient infOAuthClient;

    @Inject
    Analytics analytics;

    /**
     * Constructor.
     *
     * @param baseApiUrl Base API url.
     * @param service    CAS service.
     */
    public InfRestClient(String baseApiUrl, CAS.Service service) {
        // Injection runs first because the interceptor and the API methods rely on the injected
        // OAuth client.
        InfApplication.getComponent().inject(this);
        this.baseApiUrl = baseApiUrl;
        this.service = service;
        gson = InfGsonBuilder.getGson();
        interceptor = new TokenRefreshingAuthorizationInterceptor(service);
        factory = new HttpComponentsClientHttpRequestFactory();
        initRestTemplate();
    }

    /**
     * Initialize the rest template.
     */
    private void initRestTemplate() {
        template = new RestTemplate();

        template.setRequestFactory(factory);
        // This is the only interceptor, so every request made through this template gets the
        // Authorization header and the refresh-on-401 retry.
        template.setInterceptors(Collections.singletonList((ClientHttpRequestInterceptor) interceptor));
        template.getMessageConverters().add(new FormHttpMessageConverter());
        template.getMessageConverters().add(new StringHttpMessageConverter());
        template.getMessageConverters().add(new GsonHttpMessageConverter());

        template.setErrorHandler(new DefaultResponseErrorHandler() {
            @Override
            public void handleError(ClientHttpResponse response) throws IOException {
                // The interceptor has already refreshed and retried once by now, so a 401 reaching
                // here means the retry also failed.
                if (response.getStatusCode().value() == 401) {
                    throw new OAuthTokenRefreshFailureException("Unauthorized after refresh!");
                }
                super.handleError(response);
            }
        });
    }

    /**
     * Searches for Tasks within the supplied date range.
     *
     * @param since      the fromDate of the range to search.
     * @param until      the toDate of the range to search.
     * @param offset     optional offset to start the results at.
     * @param limit      optional maximum number of results to return per page. Defaults to 1000 per page, max 1000.
     * @param completed  whether to search completed tasks.
     * @param orderByArr list of properties to order the results by, including direction (ascending or descending).
     * @return a TaskSearchResponse object, or null if the response is not a JSON 200 response.
     * @throws com.bridevan.mobile.common.exception.ThirdPartyClientException for http client errors.
     */
    public TaskSearchResponse searchTasks(Date since, Date until, int offset, int limit, boolean completed,
                                          OrderByProperty... orderByArr)
            throws ThirdPartyClientException {

        String url = buildSearchUrl(since, until, limit, offset, completed, orderByArr);

        TaskSearchResponse taskSearchResponse = null;

        try {
            ResponseEntity<String> responseEntity = template.getForEntity(url, String.class);
            MediaType responseEntityContentType = responseEntity.getHeaders().getContentType();
            String responseEntityBody = responseEntity.getBody();

            // Returns null both for a non-200 success status and for a non-JSON body. A response
            // with no Content-Type header makes this line throw.
            if (responseEntity.getStatusCode().value() == 200
                    && responseEntityContentType.isCompatibleWith(MediaType.APPLICATION_JSON)) {
                taskSearchResponse = gson.fromJson(responseEntityBody, TaskSearchResponse.class);
            }
        } catch (HttpClientErrorException httpCliErrEx) {
            httpCliErrEx.printStackTrace();
            // Only 4xx errors are wrapped; 5xx server errors and I/O errors pass through
            // unwrapped.
            throw new ThirdPartyClientException("rest api error", httpCliErrEx);
        }

        return taskSearchResponse;
    }

    private String buildSearchUrl(Date since, Date until, int limit, int offset, boolean completed,
                                  OrderByProperty[] orderByArr) {
        //base url
        StringBuilder urlSb = new StringBuilder(baseApiUrl + "/tasks/search?");

        urlSb.append("completed=").append(completed);

        //since
        if (since != null)
            urlSb.append("&since=").append(ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(since.getTime()));

        //until
        if (until != null)
            urlSb.append("&until=").append(ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(until.getTime()));

        //limit
        int limitVal = (limit > 0 && limit < 1000) ? limit : 1000;  //default and upper bound
        // Out-of-range values become 1000: 0, negatives and 1000 or more all give 1000, while 250
        // stays 250.
        urlSb.append("&limit=").append(limitVal);

        //offset
        int offsetVal = (offset > 0) ? offset : 0;
        // Negative offsets are clamped to 0, so -5 gives offset=0.
        urlSb.append("&offset=").append(offsetVal);

        //order results
        if (orderByArr != null && orderByArr.length > 0) {
            for (OrderByProperty propertyToOrderBy : orderByArr) {
                // Each property adds its own order parameter, and the order of the array is kept,
                // e.g. "&order=-dueDate&order=title".
                urlSb.append("&order=").append(toOrderString(propertyToOrderBy));
            }
        }
        return urlSb.toString();
    }

    private String toOrderString(OrderByProperty propertyToOrderBy) {
        StringBuilder sb = new StringBuilder();
        // A leading '-' marks descending order; ascending adds no prefix.
        if (propertyToOrderBy.isDescending())
            sb.append('-');
        sb.append(propertyToOrderBy.getPropertyName());
        return sb.toString();
    }

    public void updateEntity(String apiPath, InfBaseEntity entity) throws ThirdPartyClientException {

        OAuthToken oAuthToken = infOAuthClient.getOAuthToken(service);
        HttpEntity<String> requestEntity = buildRequestEntity(entity);
        try {
            // The access token goes only in the header set by the interceptor.
            template.exchange(apiPath, HttpMethod.PUT,
                    requestEntity, String.class);
        } catch (HttpClientErrorException httpCliErrEx) {
            httpCliErrEx.printStackTrace();
            throw new ThirdPartyClientException("rest api error", httpCliErrEx);
        }
    }

    private HttpEntity<String> buildRequestEntity(InfBaseEntity entity) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(new MediaType("application", "json", Charset.forName("UTF-8")));
        if (entity != null) {
            // Calls updateDate on the entity before serialising, so the date change is in the body
            // that is sent and also stays on the caller's object.
            entity.updateDate();
        }
        String requestBody = gson.toJson(entity);
        return new HttpEntity<String>(requestBody, headers);
    }

    /**
     * The token fetch is there to check that the token is still valid; its result is unused.
     * Parsing is always done as Task, whatever entityClass is given.
     */
    public <T extends InfBaseEntity> EntityDeltaResponse getTaskDelta(String syncToken, Class<T> entityClass, int offset, int limit)
            throws ThirdPartyClientException {

        //check that access token is still valid
        infOAuthClient.getOAuthToken(service);

        //build delta api url based on input params
        String apiPath = buildDeltaUrl(syncToken, offset, limit);

        //call the rest api and get back raw response
        ResponseEntity<String> responseEntity = template.getForEntity(apiPath, String.class);

        //parse raw response into entity delta response
        return EntityDeltaParser.parse(responseEntity.getBody(), Task.class, gson);
    }

    /**
     * The sync token is appended as given, with no URL encoding, and a null token becomes the text
     * "null".
     */
    private String buildDeltaUrl(String syncToken, int offset, int limit) {
        //base url
        StringBuilder urlSb = new StringBuilder(baseApiUrl + "/tasks/sync?sync_token=" + syncToken);

        //offset
        if (offset > 0) {
            urlSb.append("&offset=").append(offset);
        }

        //limit
        if (limit > 0) {
            urlSb.append("&limit=").append(limit);
        } else {
            // A limit of 0 or less defaults to 1000; unlike the search URL, there is no upper cap
            // here.
            urlSb.append("&limit=").append(1000);
        }
        return urlSb.toString();
    }

    public InfBaseEntity createEntity(String apiPath, InfBaseEntity entityPojo) throws ThirdPartyClientException {

        OAuthToken oAuthToken = infOAuthClient.getOAuthToken(service);
        HttpEntity<String> requestEntity = buildRequestEntity(entityPojo);

        String responseBody = template.postForObject(apiPath,
                requestEntity, String.class);

        // Parses the response into the runtime class of the entity that was sent, not the declared
        // type.
        InfBaseEntity responseEntity = (InfBaseEntity) gson.fromJson(responseBody, entityPojo.getClass());

        return responseEntity;
    }


    public void deleteEntity(String apiPath) throws ThirdPartyClientException {
        // The path is used as given, with no access_token parameter; authorization comes only from
        // the interceptor header.
        template.delete(apiPath);
    }

    public InfBaseEntity getEntity(String apiPath, Class<?> infBaseEntity) throws ThirdPartyClientException {
        return null;
    }

}
