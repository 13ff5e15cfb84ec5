/*
 * Gives Dagger one Analytics per PerApp scope, built with its no-argument constructor.
 */
package com.bridevan.mobile.crm.analytics;

import com.bridevan.mobile.PerApp;

import dagger.Provides;

/**
 * Provides an Analytics instance.
 * 
 */
@dagger.Module
public class AnalyticsModule {

	@Provides
	@PerApp
	Analytics provideAnalytics() {
		return new Analytics();
	}
	
}
