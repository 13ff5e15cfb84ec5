// Stand-in for the WePay SDK's error model (the SDK is not served).
package com.wepay.android.models;

public class Error extends Exception {
    private final Integer errorCode;

    public Error(Integer errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "Error " + errorCode + ": " + getMessage();
    }
}
