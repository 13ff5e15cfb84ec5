/*
 * ConnectionException subtype that is distinct only by type and takes a message.
 */
package com.bridevan.mobile.common.exception;

public class OnAirplanModeException extends ConnectionException {

    public OnAirplanModeException(String message) {
        super(message);
    }

}
