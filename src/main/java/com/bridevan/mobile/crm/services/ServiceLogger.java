/*
 * Wraps one OkHttp logging interceptor set to BASIC, which logs request and response lines but no
 * headers or bodies.
 */
package com.bridevan.mobile.crm.services;

import okhttp3.logging.HttpLoggingInterceptor;

public class ServiceLogger {

    private final HttpLoggingInterceptor httpLoggingInterceptor;

    public ServiceLogger() {
        httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        return httpLoggingInterceptor;
    }

}
