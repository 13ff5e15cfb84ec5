/*
 * Offers an OkHttp interceptor accessor; this implementation returns null.
 */
package com.bridevan.common.core.services;

import okhttp3.Interceptor;

public class ServiceDataInterceptor {

    public Interceptor getInterceptor() {
        return null;
    }
}
