// Stand-in for the WePay SDK's payment methods (the SDK is not served): how the card was read.
package com.wepay.android.enums;

public enum PaymentMethod {
    MANUAL,
    SWIPE,
    DIP
}
