package com.bridevan.mobile.common.api;

/**
 * Base of the API clients the app creates.
 */
public abstract class SimpleInfApiClient implements InfApiClient {
}
