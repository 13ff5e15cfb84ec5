// Stand-in for the WePay SDK's tokenization callbacks (the SDK is not served).
package com.wepay.android;

import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

public interface TokenizationHandler {
    void onSuccess(PaymentInfo paymentInfo, PaymentToken token);

    void onError(PaymentInfo paymentInfo, Error error);
}
