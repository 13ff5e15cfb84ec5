/*
 * Hosts the opportunities screen inside the navigation-drawer activity base class and picks which
 * content fragment to show. doOnCreate inflates the layout, binds and looks up views, injects
 * dependencies, marks the opportunities entry in the nav drawer as selected and sets up the
 * toolbar. It then loads either the pipeline fragment or the upsell fragment, depending on
 * AppSettings.getHasOpportunityPlugin. The overridden getters hand the looked-up drawer, toolbar
 * and nav fragment to the base class.
 */
package com.bridevan.mobile.crm.ui.opportunities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.NavDrawerFragment;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineFragment;
import com.bridevan.mobile.crm.ui.opportunities.upsell.UpsellOpportunitiesFragment;
import com.bridevan.mobile.crm.util.AppSettings;

import javax.inject.Inject;

public class OpportunitiesActivity extends InfActionBarNavigationActivity implements NavDrawerFragment.NavDrawerFragmentListener
{
    /**
     * Tags passed to loadFragment, one for each content fragment.
     */
    private static final String FRAGMENT_TAG_OPPORTUNITIES_LIST = "fragment_opportunities_list";
    private static final String FRAGMENT_TAG_UPSELL_OPPORTUNITIES = "fragment_upsell_opportunities";

    @Inject
    AppSettings appSettings;

    private NavDrawerFragment navDrawerFragment;

    DrawerLayout drawerLayout;
    View drawer;
    Toolbar toolbar;

    @Override protected void doOnCreate(Bundle savedInstanceState)
    {
        // The layout must be set before ButterKnife.bind and findViewById, which both read from
        // it.
        setContentView(R.layout.activity_opportunities);

        ButterKnife.bind(this);

        initView();

        // Injection fills appSettings and must come before the plugin check below, which would
        // otherwise dereference a null field.
        InfApplication.getComponent().inject(OpportunitiesActivity.this);

        initActivity();

        // The view fields are assigned before initToolbar, so any call it makes to getToolbar,
        // getDrawerlayout or getNavDrawer sees them rather than null.
        initToolbar();

        if (appSettings.getHasOpportunityPlugin())
        {
            displayOpportunitiesListFragment();
        }
        else
        {
            displayOpportunitiesUpsellFragment();
        }
    }

    private void initView()
    {
        toolbar = (Toolbar)findViewById(R.id.toolbar_actionbar);
        drawerLayout = (DrawerLayout)findViewById(R.id.opportunities_drawer_layout);
        drawer = findViewById(R.id.opportunities_nav_drawer);
    }

    private void initActivity()
    {
        // The nav drawer fragment is declared in the layout, so it can be found only after
        // setContentView.
        navDrawerFragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.opportunities_nav_drawer_fragment);

        navDrawerFragment.getOpportunityTextView().setSelected(true);
    }

    @Override public DrawerLayout getDrawerlayout()
    {
        return drawerLayout;
    }

    @Override public View getNavDrawer()
    {
        return drawer;
    }

    @Override public Toolbar getToolbar()
    {
        return toolbar;
    }

    @Override protected NavDrawerFragment getNavDrawerFragment()
    {
        return navDrawerFragment;
    }

    private void displayOpportunitiesListFragment()
    {
        PipelineFragment opportunitiesListFragment = PipelineFragment.newInstance();
        loadFragment(opportunitiesListFragment, FRAGMENT_TAG_OPPORTUNITIES_LIST);
    }

    private void displayOpportunitiesUpsellFragment()
    {
        UpsellOpportunitiesFragment upsellOpportunitiesFragment = UpsellOpportunitiesFragment.newInstance();
        loadFragment(upsellOpportunitiesFragment, FRAGMENT_TAG_UPSELL_OPPORTUNITIES);
    }
}
