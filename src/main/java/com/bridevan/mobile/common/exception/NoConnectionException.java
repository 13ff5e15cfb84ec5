/*
 * A ConnectionException subtype whose only addition is its own type for catching.
 */
package com.bridevan.mobile.common.exception;

public class NoConnectionException extends ConnectionException {

    public NoConnectionException(String message) {
        super(message);
    }

}
