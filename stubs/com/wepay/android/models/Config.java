// Stand-in for the WePay SDK's configuration (the SDK is not served).
package com.wepay.android.models;

import android.content.Context;

public class Config {
    private final Context context;
    private final String clientId;
    private final String environment;
    private boolean useLocation;

    public Config(Context context, String clientId, String environment) {
        this.context = context;
        this.clientId = clientId;
        this.environment = environment;
    }

    public Context getContext() {
        return context;
    }

    public void setUseLocation(boolean useLocation) {
        this.useLocation = useLocation;
    }
}
