package com.bridevan.mobile.crm.api.rest.service.response;

/**
 * Empty marker interface; implementing it adds no methods to a response class.
 */
public interface InfServiceResponse {}
