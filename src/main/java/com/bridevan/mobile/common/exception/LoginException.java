/*
 * Checked login failure that carries an optional server-supplied code alongside the message and
 * cause.
 */
package com.bridevan.mobile.common.exception;

import com.bridevan.common.utils.StringUtils;

public class LoginException extends Exception {

    /**
     * Null unless the server supplied one, and always null from the single-argument constructor.
     */
    private String code;

    public LoginException(String message, String code, Throwable e) {
        super(message, e);
        this.code = code;
    }

    public LoginException(String message) {
        this(message, null, null);
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return new StringUtils.ToStringBuilder(this).add("code", code).toString();
    }

}
