/*
 * Dagger module that builds a TaxService with no arguments, marked @PerApp.
 */
package com.bridevan.mobile.crm.data;

import com.bridevan.mobile.PerApp;
import com.bridevan.mobile.crm.service.TaxService;

import dagger.Provides;

@dagger.Module
public class TaxModule {

    @PerApp
    @Provides
    TaxService provideTaxService() {
        return new TaxService();
    }

}
