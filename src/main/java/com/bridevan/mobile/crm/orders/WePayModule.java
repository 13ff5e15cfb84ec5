/*
 * Builds the per-order WePay client from the client id found in InfBuildConfig, with the
 * "production" environment and location use turned on.
 */
package com.bridevan.mobile.crm.orders;

import android.content.Context;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.wepay.android.WePay;
import com.wepay.android.models.Config;

import dagger.Provides;

@dagger.Module
public class WePayModule {
    private Context mContext;

    public WePayModule(Context context) {
        // Keeps the application context rather than the one passed in, so the module holds no
        // Activity or other shorter-lived Context.
        mContext = context.getApplicationContext();
    }

    @PerOrder
    @Provides
    WePay provideWePay(InfBuildConfig infBuildConfig) {
        String wePayClientId = infBuildConfig.get(R.string.wepay_client_id);
        Config wePayConfig = new Config(mContext, wePayClientId, "production");
        wePayConfig.setUseLocation(true);
        WePay wePay = new WePay(wePayConfig);
        return wePay;
    }
}
