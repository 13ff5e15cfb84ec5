package com.bridevan.mobile.crm.ui.opportunities.upsell;

import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

/**
 * View model of the opportunities upsell screen, whose text is fixed in its layout.
 */
public class UpsellOpportunitiesViewModel extends BaseViewModel {
}
