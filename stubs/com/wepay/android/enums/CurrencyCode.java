// Stand-in for the WePay SDK's ISO 4217 currency codes (the SDK is not served).
package com.wepay.android.enums;

public enum CurrencyCode {
    USD
}
