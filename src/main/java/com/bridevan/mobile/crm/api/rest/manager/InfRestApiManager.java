/*
 * Base class of the REST managers; holds a default retry count of three.
 */
package com.bridevan.mobile.crm.api.rest.manager;

public class InfRestApiManager {

    public static final int DEFAULT_SERVICE_RETRY_COUNT = 3;
}
