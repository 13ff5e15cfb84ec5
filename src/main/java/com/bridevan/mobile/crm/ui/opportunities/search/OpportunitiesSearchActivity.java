/*
 * Runs the opportunity search screen: a search field, a results list and the view model that runs
 * the query. Submitted text goes to OpportunitiesSearchViewModel, which returns its results
 * through setOpportunities into the adapter. Each result row reports a tap back to this activity
 * as the OpportunityInteractionView, and the activity opens that opportunity's details. The view
 * model is released in onDestroy.
 */
package com.bridevan.mobile.crm.ui.opportunities.search;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsActivity;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.OpportunityInteractionView;
import com.bridevan.mobile.databinding.ActivityOpportunitiesSearchBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the opportunities by the text entered in the toolbar and opens the one tapped.
 */
public class OpportunitiesSearchActivity extends InfActionbarActivity
        implements OpportunitiesSearchView, OpportunityInteractionView {

    @Inject
    Analytics analytics;

    private OpportunitiesSearchViewModel viewModel;
    private OpportunitiesSearchAdapter adapter;

    public OpportunitiesSearchActivity() {
        // Injection runs in the constructor, so analytics is set before doOnCreate reads it.
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        ActivityOpportunitiesSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_opportunities_search);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        viewModel = new OpportunitiesSearchViewModel(this);
        binding.setViewModel(viewModel);

        // The activity itself is the target for taps on result rows.
        adapter = new OpportunitiesSearchAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A search runs only on submit. Clearing focus afterwards takes the focus off the
                // search field.
                viewModel.search(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typed text to the default handling, so no query is sent
                // on each keystroke.
                return false;
            }
        });

        // The screen view is recorded only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            analytics.trackScreen("Opportunity Search");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before doOnCreate created the view model.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setOpportunities(List<Opportunity> opportunities) {
        adapter.setOpportunities(opportunities);
    }

    @Override
    public void onClick(Opportunity opportunity) {
        // Null taps are ignored. Details open without asking for a result, so nothing here reacts
        // when the user comes back.
        if (opportunity != null) {
            startActivity(OpportunityDetailsActivity.newIntent(this, opportunity));
        }
    }
}
