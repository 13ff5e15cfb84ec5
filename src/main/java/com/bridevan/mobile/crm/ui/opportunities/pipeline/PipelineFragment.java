/*
 * Hosts the pipeline screen: a tab bar of three sort orders above a pull-to-refresh list of
 * stages. PipelineViewModel drives the screen through the PipelineView methods. It pushes the
 * loading state and the stage groups, and it asks the fragment to open the detail, search, add and
 * filter screens. The fragment passes the results of those screens back to the view model, either
 * as a refresh or as a newly added opportunity. The view model is kept when the view is recreated,
 * while each onCreateView makes a new binding and adapter and seeds them with the groups the view
 * model already holds.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.service.InfRestApiService.OpportunitiesOrderByField;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.Opportunity;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesByStage;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsActivity;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchActivity;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesFragment;
import com.bridevan.mobile.databinding.FragmentPipelineBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * The opportunity pipeline: stages with their opportunities, refreshed by a pull, after a filter
 * and sort is saved, after an opportunity is added and when the user comes back from one.
 */
public class PipelineFragment extends InfFragment implements PipelineView {

    /**
     * Request codes for the screens opened from here. Search is started with the details code as
     * well, so returning from either screen reloads the pipeline.
     */
    private static final int REQUEST_CODE_OPPORTUNITY_DETAILS = 1;
    private static final int REQUEST_CODE_ADD_OPPORTUNITY = 2;
    private static final int REQUEST_CODE_FILTER_AND_SORT = 3;

    /**
     * Tags under which the navigation activity adds the fragments it pushes for a result.
     */
    private static final String FRAGMENT_TAG_ADD_OPPORTUNITY = "fragment_add_opportunity";
    private static final String FRAGMENT_TAG_FILTER_AND_SORT = "fragment_filter_and_sort";

    @Inject
    Analytics analytics;

    /**
     * Replaced in every onCreateView. setLoading checks it for null so that a loading report is
     * ignored when no view exists.
     */
    private FragmentPipelineBinding binding;
    /**
     * Created once for each fragment instance and reused when the view is recreated, so the groups
     * it has already loaded carry over.
     */
    private PipelineViewModel viewModel;
    private PipelineAdapter adapter;

    public static PipelineFragment newInstance() {
        return new PipelineFragment();
    }

    public PipelineFragment() {
        // Injection runs in the constructor, so analytics is set before any lifecycle callback
        // uses it.
        InfApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pipeline, container, false);

        if (viewModel == null) {
            viewModel = new PipelineViewModel(this);
        }
        // The view model is also the OpportunityInteractionView, so taps on opportunities in any
        // row go to it.
        adapter = new PipelineAdapter(viewModel);
        // Fills the fresh adapter with the groups already held, so a recreated view shows them
        // without waiting for a reload.
        adapter.setOpportunitiesByStage(viewModel.opportunities);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(viewModel);
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh);

        // Each tab's text is picked from the string array by its field's id, and that id as a
        // string becomes the tab's tag. The array must therefore have an entry at every id used
        // here.
        String[] sortingMethods = getResources().getStringArray(R.array.opportunity_sorting_methods);
        OpportunitiesOrderByField[] tabFields = {OpportunitiesOrderByField.MOST_RECENT,
                OpportunitiesOrderByField.CONTACT_NAME, OpportunitiesOrderByField.NEXT_ACTION_DATE};
        for (OpportunitiesOrderByField field : tabFields) {
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setText(sortingMethods[field.getId()])
                    .setTag(String.valueOf(field.getId()));
            // Only the most-recent tab is selected as it is added. The listener is attached
            // afterwards, so building the tabs does not trigger a sort.
            binding.tabLayout.addTab(tab, field == OpportunitiesOrderByField.MOST_RECENT);
        }
        binding.tabLayout.addOnTabSelectedListener(viewModel.getOnTabSelectedListener());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isRestore()) {
            analytics.trackScreen("Opportunities List");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.title_opportunities);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.opportunities_pipeline, menu);
        // The null check covers a call made before the view model exists; in that case the filter
        // and sort item stays hidden.
        menu.findItem(R.id.menu_filter_and_sort).setVisible(viewModel != null && viewModel.isFilterAndSortEnabled());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_search) {
            viewModel.onSearchClick();
        } else if (id == R.id.menu_filter_and_sort) {
            viewModel.onSettingsClick();
        } else if (id == R.id.menu_add) {
            viewModel.onAddClick();
        } else {
            // Returning false for unknown ids leaves them to other handlers.
            return false;
        }
        return true;
    }

    @Override
    public void setLoading(boolean loading) {
        if (binding != null) {
            binding.swipeRefresh.setRefreshing(loading);
        }
    }

    @Override
    public void setOpportunities(List<OpportunitiesByStage> opportunities) {
        adapter.setOpportunitiesByStage(opportunities);
    }

    @Override
    public void loadOpportunity(Opportunity opportunity) {
        startActivityForResult(OpportunityDetailsActivity.newIntent(getContext(), opportunity), REQUEST_CODE_OPPORTUNITY_DETAILS);
    }

    @Override
    public void loadOpportunitySettings() {
        getNavigationActivity().loadFragmentForResult(FilterAndSortOpportunitiesFragment.newInstance(),
                FRAGMENT_TAG_FILTER_AND_SORT, REQUEST_CODE_FILTER_AND_SORT, R.animator.slide_up, R.animator.slide_down);
    }

    @Override
    public void loadOpportunitiesSearch() {
        // Uses the details request code, so coming back from search also reloads the pipeline.
        startActivityForResult(new Intent(getContext(), OpportunitiesSearchActivity.class), REQUEST_CODE_OPPORTUNITY_DETAILS);
    }

    @Override
    public void loadAddOpportunity() {
        getNavigationActivity().loadFragmentForResult(EditOpportunityFragment.newInstance(),
                FRAGMENT_TAG_ADD_OPPORTUNITY, REQUEST_CODE_ADD_OPPORTUNITY, R.animator.slide_up, R.animator.slide_down);
    }

    /**
     * An opportunity may have been edited on the screens started from here, so the pipeline is
     * loaded again on the way back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        // The result code and data are ignored, so any return from these screens reloads the whole
        // pipeline.
        if (requestCode == REQUEST_CODE_OPPORTUNITY_DETAILS) {
            viewModel.refresh();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Without data neither result below can be checked, so nothing is reloaded.
        if (data == null) {
            return;
        }
        // The filter screen triggers a reload only when its save flag is true. Returning without
        // saving leaves the list as it is.
        if (requestCode == REQUEST_CODE_FILTER_AND_SORT
                && data.getBoolean(FilterAndSortOpportunitiesFragment.EXTRA_SAVE_COMPLETE_FLAG)) {
            viewModel.refresh();
        } else if (requestCode == REQUEST_CODE_ADD_OPPORTUNITY) {
            // The added opportunity goes straight to the view model instead of reloading the whole
            // pipeline.
            Opportunity opportunity = data.getParcelable(EditOpportunityFragment.RESULT_CODE_ADDED_NEW_OPPORTUNITY);
            if (opportunity != null) {
                viewModel.onAddNewOpportunity(opportunity);
            }
        }
    }
}
