/*
 * Screen for choosing an opportunity's stage and ticking off its checklist. It takes the current
 * stage, pending checklist edits and a selected stage as arguments, builds or reuses a
 * ChangeStageViewModel, and shows it through ChangeStageAdapter beneath a separate header view.
 * The view model pushes change indexes that the fragment forwards to the adapter on the main
 * thread. When onChangeStageComplete is called, the chosen stage and checklist edits are handed
 * back as a result before the screen closes.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.header.ChangeStageHeaderViewModel;
import com.bridevan.mobile.databinding.ChangeStageHeaderBinding;
import com.bridevan.mobile.databinding.FragmentChangeStageBinding;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ChangeStageFragment extends InfFragment implements
        ChangeStageView {
    /* results */
    public static final String RESULT_SELECTED_STAGE = "result_selected_stage";
    public static final String RESULT_UPDATED_CHECKLIST_ITEMS = "result_updated_checklist_items";

    /**
     * Argument keys; each value is written only when present, so reads return null for omitted
     * values.
     */
    private static final String EXTRA_CURRENT_STAGE = "extra_current_stage";
    private static final String EXTRA_UPDATED_CHECKLIST_ITEMS = "extra_updated_checklist_items";
    private static final String EXTRA_SELECTED_STAGE = "extra_selected_stage";

    /**
     * Emits one null item per tap on the done menu item; as a PublishSubject, it delivers only to
     * observers that are subscribed at the time of the tap.
     */
    private PublishSubject doneButtonEvent;

    @Inject
    Analytics analytics;

    private ChangeStageAdapter adapter;

    private ChangeStageViewModel viewModel;

    /**
     * The view's subscriptions to the kept view model, ended with the view.
     */
    private final CompositeSubscription viewSubscriptions = new CompositeSubscription();

    public static ChangeStageFragment newInstance(Stage currentStage, SparseArray<ChangeStageCheckListItem> updatedCheckListItems, Stage selectedStage) {

        ChangeStageFragment fragment = new ChangeStageFragment();
        Bundle args = new Bundle();
        if (currentStage != null) {
            args.putParcelable(EXTRA_CURRENT_STAGE, currentStage);
        }
        // An empty edit set is left out rather than stored, so it arrives as null in onCreateView.
        if (updatedCheckListItems != null && updatedCheckListItems.size() > 0) {
            args.putSparseParcelableArray(EXTRA_UPDATED_CHECKLIST_ITEMS, updatedCheckListItems);
        }
        if (selectedStage != null) {
            args.putParcelable(EXTRA_SELECTED_STAGE, selectedStage);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public ChangeStageFragment() {
        // Injection happens at construction, so analytics is set before any lifecycle callback
        // uses it.
        InfApplication.getComponent().inject(this);
        doneButtonEvent = PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_stage, container, false);
        FragmentChangeStageBinding binding = DataBindingUtil.bind(view);

        // A kept view model is reused so that selections survive view recreation; only a fresh one
        // is built from the arguments.
        viewModel = (ChangeStageViewModel) getViewModel();
        if (viewModel == null) {
            viewModel = new ChangeStageViewModel(this);
            Bundle args = getArguments();
            Stage currentStage = args.getParcelable(EXTRA_CURRENT_STAGE);
            SparseArray<ChangeStageCheckListItem> checklistItems = args.getSparseParcelableArray(EXTRA_UPDATED_CHECKLIST_ITEMS);
            viewModel.setCurrentStage(currentStage, checklistItems);
            Stage selectedStage = args.getParcelable(EXTRA_SELECTED_STAGE);
            viewModel.setSelectedStage(selectedStage);
            addViewModel(viewModel);
        }

        binding.setViewModel(viewModel);

        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        View header = buildHeader(inflater, container);

        // A new adapter is made for each view, bound to the same view model.
        adapter = new ChangeStageAdapter(viewModel);
        adapter.setHeader(header);
        recyclerView.setAdapter(adapter);

        // Stage updates are produced off the main thread and delivered on it, because adapter
        // notifications must run on the main thread; errors are only logged, and an error ends
        // that stream.
        viewSubscriptions.add(viewModel.getStageUpdatesObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::updateSelectStageListItems,
                        e -> Timber.e(e, "Failed getting Stage updates")));

        viewSubscriptions.add(viewModel.getCheckListItemUpdatesObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::updateCheckListItem,
                        e -> Timber.e(e, "Failed getting CheckListItem updates")));
        return view;
    }

    /**
     * Uses clear rather than unsubscribe, because an unsubscribed CompositeSubscription would
     * immediately cancel anything the next onCreateView adds to it.
     */
    @Override
    public void onDestroyView() {
        // A recreated view subscribes its own adapter again.
        viewSubscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen views are tracked only for a fresh visit, not when isRestore reports a restore.
        if(!isRestore()) {
            analytics.trackScreen("Change Opportunity Stage");
        }
    }

    @Override
    public String getFragmentTitle() {
        return getString(R.string.title_change_stage);
    }

    @Override
    public void setupMenuItems(Menu menu) {
        Activity activity = getActivity();
        MenuInflater inflater = activity.getMenuInflater();
        inflater.inflate(R.menu.change_stage, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = true;
        switch (item.getItemId()) {
            case R.id.menu_done:
                doneButtonEvent.onNext(null);
                break;
            default:
                // Other items return false so that normal menu handling can continue elsewhere.
                processed = false;
                break;
        }
        return processed;
    }

    @Override
    public Observable<Void> getDoneButtonObservable() {
        return doneButtonEvent;
    }

    private View buildHeader(LayoutInflater inflater, ViewGroup container) {
        // The header gets its own view model instance, independent of the screen's
        // ChangeStageViewModel.
        ChangeStageHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.change_stage_header, container, false);
        ChangeStageHeaderViewModel viewModel = new ChangeStageHeaderViewModel();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onChangeStageComplete(Stage selectedStage, SparseArray<ChangeStageCheckListItem> updatedCheckListItems) {
        Bundle extras = new Bundle();
        // The result is set on the navigation activity before finish, so it is in place when this
        // screen closes.
        extras.putParcelable(RESULT_SELECTED_STAGE, selectedStage);
        extras.putSparseParcelableArray(RESULT_UPDATED_CHECKLIST_ITEMS, updatedCheckListItems);
        getNavigationActivity().setResult(extras);
        finish();
    }
}
