/*
 * Hosts the opportunity details screen. newIntent packs an Opportunity as an extra. On creation
 * the activity inflates its layout, binds views, finds the toolbar and reads the extra back. It
 * then loads an OpportunityDetailsFragment for that opportunity under a fixed tag, with a
 * back-style navigation icon.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.model.Opportunity;

public class OpportunityDetailsActivity
        extends InfActionBarNavigationActivity {

    private static final String FRAGMENT_TAG = "fragment_opportunity_details";
    /**
     * newIntent and doOnCreate must use this same key, or the opportunity is not found.
     */
    private static final String EXTRA_OPPORTUNITY = "extra_opportunity";

    Toolbar toolbar;

    /**
     * The opportunity travels inside the intent and is read back in doOnCreate with
     * getParcelableExtra.
     */
    public static Intent newIntent(Context context,
                                   Opportunity opportunity) {

        Intent intent = new Intent(context, OpportunityDetailsActivity.class);
        intent.putExtra(EXTRA_OPPORTUNITY, opportunity);

        return intent;
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_opportunity_details);

        // Setup views.
        ButterKnife.bind(this);

        // initView has to run before initToolbar, because until then the toolbar field is null and
        // getToolbar returns null.
        initView();
        initToolbar();

        Intent intent = getIntent();
        // If the extra is absent, getParcelableExtra returns null and the fragment is built with a
        // null opportunity.
        Opportunity opportunity = intent.getParcelableExtra(EXTRA_OPPORTUNITY);
        displayOpportunityDetails(opportunity);
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected NavIconMode getNavIconMode() {
        return NavIconMode.BACK;
    }

    private void displayOpportunityDetails(Opportunity opportunity) {
        OpportunityDetailsFragment opportunityDetailsFragment = OpportunityDetailsFragment.newInstance(opportunity);
        loadFragment(opportunityDetailsFragment,
                FRAGMENT_TAG);
    }
}
