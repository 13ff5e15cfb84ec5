// Stand-in for the WePay SDK's battery level callbacks (the SDK is not served).
package com.wepay.android;

import com.wepay.android.models.Error;

public interface BatteryLevelHandler {
    void onBatteryLevel(int level);

    void onBatteryLevelError(Error error);
}
