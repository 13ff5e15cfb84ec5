// Stand-in for the WePay SDK's payment token (the SDK is not served).
package com.wepay.android.models;

public class PaymentToken {
    private final String tokenId;

    public PaymentToken(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }
}
