/*
 * Mutable record of one stub reply, holding the HTTP status code, the media type text and the raw
 * resource id for the body. StubDataInterceptor reads these values when it builds each response.
 */
package com.bridevan.common.core.services;

public class StubServiceResponse {

    private int httpStatusCode;
    /**
     * This text goes to MediaType.parse when the response body is built.
     */
    private String bodyMediaType;
    /**
     * An Android raw resource id, opened with openRawResource on every matched request.
     */
    private int bodyResource;

    public StubServiceResponse(int httpStatusCode, String bodyMediaType, int bodyResource) {
        this.httpStatusCode = httpStatusCode;
        this.bodyMediaType = bodyMediaType;
        this.bodyResource = bodyResource;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public String getBodyMediaType() {
        return bodyMediaType;
    }

    public void setBodyMediaType(String bodyMediaType) {
        this.bodyMediaType = bodyMediaType;
    }

    public int getBodyResource() {
        return bodyResource;
    }

    public void setBodyResource(int bodyResource) {
        this.bodyResource = bodyResource;
    }
}
