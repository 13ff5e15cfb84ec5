// Stand-in for the WePay SDK's EMV authorization callbacks (the SDK is not served).
package com.wepay.android;

import com.wepay.android.models.AuthorizationInfo;
import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;

public interface AuthorizationHandler {
    void onAuthorizationSuccess(PaymentInfo paymentInfo, AuthorizationInfo authorizationInfo);

    void onAuthorizationError(PaymentInfo paymentInfo, Error error);
}
