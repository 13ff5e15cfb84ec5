/*
 * Base for third-party client failures. Because it extends IOException, any catch of IOException
 * also catches it and its subclasses, and its constructors mirror IOException's four forms.
 */
package com.bridevan.mobile.common.exception;

import java.io.IOException;

public class ThirdPartyClientException extends IOException {

    public ThirdPartyClientException(Throwable cause) {
        super(cause);
    }

    public ThirdPartyClientException() {
        super();
    }

    public ThirdPartyClientException(String detailMessage) {
        super(detailMessage);
    }

    public ThirdPartyClientException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
