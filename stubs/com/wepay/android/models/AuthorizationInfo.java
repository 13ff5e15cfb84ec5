// Stand-in for the WePay SDK's EMV authorization result (the SDK is not served).
package com.wepay.android.models;

import java.math.BigDecimal;

public class AuthorizationInfo {
    private final BigDecimal amount;
    private final String tokenId;
    private final String transactionToken;

    public AuthorizationInfo(BigDecimal amount, String tokenId, String transactionToken) {
        this.amount = amount;
        this.tokenId = tokenId;
        this.transactionToken = transactionToken;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTransactionToken() {
        return transactionToken;
    }
}
