/*
 * Holds the message and code of a login error; nothing in the class sets them, so they stay null
 * unless filled when the body is parsed.
 */
package com.bridevan.mobile.common.cas;

/**
 * Error body the CAS service sends with a 401 on login.
 */
public class LoginExceptionResponse {

    private String message;

    private String code;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
