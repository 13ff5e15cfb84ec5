/*
 * Hosts the filter-and-sort screen and acts as the view its view model talks to. It inflates the
 * layout and builds the adapter, which in turn creates that view model. Clicks on the save menu
 * item are piped into saveSubject; the view model listens, stores the choices and calls
 * onSaveComplete. Both save and back end in completeFragment, which stops the menu subscription,
 * detaches the adapter and returns a flag saying whether a save happened to the navigation
 * activity.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.databinding.FragmentSortAndFilterBinding;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxrelay.PublishRelay;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class FilterAndSortOpportunitiesFragment extends InfFragment
        implements FilterAndSortOpportunitiesView, InfFragment.BackButtonHandler {

    /**
     * Bundle key of the result flag: true after a save, false when the user backed out.
     */
    public final static String EXTRA_SAVE_COMPLETE_FLAG = "save_complete_flag";

    @Inject Analytics analytics;

    private FragmentSortAndFilterBinding binding;
    private FilterAndSortOpportunitiesAdapter adapter;
    private PublishRelay<Void> saveSubject;
    private PublishRelay<Void> updatedFilteredStagesSubject;
    private Subscription saveSubscription;

    public static FilterAndSortOpportunitiesFragment newInstance() {
        Bundle args = new Bundle();
        FilterAndSortOpportunitiesFragment fragment = new FilterAndSortOpportunitiesFragment();
        fragment.setArguments(args);
        // Retaining the instance keeps this fragment, and so its relays, across configuration
        // changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    public FilterAndSortOpportunitiesFragment() {
        // Injection and the relays are set up in the constructor because the adapter's view model
        // subscribes to getSaveObservable and the update relay as soon as it is built, so both
        // must already exist.
        InfApplication.getComponent().inject(this);
        saveSubject = PublishRelay.create();
        updatedFilteredStagesSubject = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_and_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // Creating the adapter also builds the view model, which subscribes to this fragment's
        // relays at that point.
        adapter = new FilterAndSortOpportunitiesAdapter(this);
        binding.filterStageList.setLayoutManager(new LinearLayoutManager(context));
        binding.filterStageList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is tracked only when the screen is shown fresh, not when it is restored.
        if (!isRestore()) {
            analytics.trackScreen("Opportunity Refine Results");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.title_filter_and_sort);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.opportunity_filter_and_sort, menu);

        MenuItem saveMenu = menu.findItem(R.id.filter_and_sort_menu_save);

        if (saveMenu != null) {
            // Each click is forwarded into saveSubject; the subscription is kept so
            // completeFragment can stop it.
            saveSubscription = RxMenuItem.clicks(saveMenu)
                                         .subscribe(saveSubject);
        }
    }

    private void completeFragment(boolean isSaveComplete) {
        if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
            saveSubscription.unsubscribe();
        }

        // Setting a null adapter fires onDetachedFromRecyclerView on the old one, which releases
        // the view model and its subscriptions.
        binding.filterStageList.setAdapter(null);

        // Hand the save flag back as the fragment result
        InfActionBarNavigationActivity activity = getNavigationActivity();
        Bundle data = new Bundle();
        data.putBoolean(EXTRA_SAVE_COMPLETE_FLAG, isSaveComplete);
        activity.setResult(data);
        activity.finishFragment();
    }

    /***************************************************************************
     *
     * Interface region
     *
     **************************************************************************/
    //region Interface

    @Override
    public Observable<Void> getSaveObservable() {
        // Hands out a read-only view, so subscribers cannot push values into the relay.
        return saveSubject.asObservable();
    }

    @Override
    public void onSaveComplete() {
        completeFragment(true);
    }

    @Override
    public ArrayMap<Integer, Boolean> getFilteredStages() {
        // Returns the adapter's map, so the save includes every checkbox change made in the list.
        return adapter.getFilteredStages();
    }

    @Override
    public PublishRelay<Void> getUpdatedFilteredStageListObservable() {
        return updatedFilteredStagesSubject;
    }

    @Override
    public void onBackPressed() {
        completeFragment(false);
    }

    //endregion
}
