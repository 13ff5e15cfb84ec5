/*
 * Drives the filter-and-sort screen's list. Position 0 is a single header with the sort dropdown
 * and the select-all control, and each later position is a checkbox row for one stage. Filter
 * state lives in filteredStages, the same map instance the view model loaded. A stage id present
 * in it means the stage is unchecked, and an absent id means it is checked. The stage list and
 * select-all streams are subscribed only when the header row is created, so stage rows appear
 * after that, through setStages. Each row checkbox change updates the map and pings the view's
 * relay so the header can refresh.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.settings.listitem.FilterAndSortHeaderViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.settings.listitem.StageListItemViewModel;
import com.bridevan.mobile.databinding.OpportunityFilterAndSortHeaderBinding;
import com.bridevan.mobile.databinding.OpportunityFilterStagesListItemBinding;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FilterAndSortOpportunitiesAdapter
        extends RecyclerView.Adapter<FilterAndSortOpportunitiesListItemBaseViewHolder>
        implements StageListItemViewModel.OnCheckedChangeListener {

    /**
     * Number of fixed rows ahead of the stages: stage i of the list sits at adapter position i +
     * 1.
     */
    private static final int OPPORTUNITY_SORT_AND_FILTERING_STATIC_ITEM_COUNT = 1;
    private static final int VIEW_TYPE_OPPORTUNITY_SORT_AND_FILTERING_ITEM = 0;
    private static final int VIEW_TYPE_STAGE_FILTERING_ITEM = 1;

    /**
     * Holds the stage id mapped to false for each stage the user has unchecked; a missing key
     * means the stage is shown. This is the map the save reads through the view.
     */
    private ArrayMap<Integer, Boolean> filteredStages;
    private FilterAndSortOpportunitiesView view;
    private FilterAndSortOpportunitiesViewModel viewModel;

    private List<Stage> stages;

    public FilterAndSortOpportunitiesAdapter(FilterAndSortOpportunitiesView view) {
        this.view = view;
        this.viewModel = new FilterAndSortOpportunitiesViewModel(view);
        this.filteredStages = viewModel.getFilteredStages();
    }

    @Override
    public FilterAndSortOpportunitiesListItemBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterAndSortOpportunitiesListItemBaseViewHolder viewHolder = null;
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case VIEW_TYPE_STAGE_FILTERING_ITEM:
                OpportunityFilterStagesListItemBinding stageBinding = DataBindingUtil.inflate(inflater, R.layout.opportunity_filter_stages_list_item, parent, false);
                StageListItemViewModel stageListItemViewModel = new StageListItemViewModel();
                stageBinding.setViewModel(stageListItemViewModel);
                viewHolder = new StageListItemViewHolder(stageBinding, stageListItemViewModel);
                break;
            case VIEW_TYPE_OPPORTUNITY_SORT_AND_FILTERING_ITEM:
                OpportunityFilterAndSortHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.opportunity_filter_and_sort_header, parent, false);
                ArrayAdapter<CharSequence> orderByDropdownAdapter = ArrayAdapter.createFromResource(context, R.array.opportunity_sorting_methods, R.layout.opportunities_sort_spinner_item);
                orderByDropdownAdapter.setDropDownViewResource(R.layout.opportunities_sort_spinner_dropdown_item);
                headerBinding.sortDropdown.setAdapter(orderByDropdownAdapter);
                headerBinding.setViewModel(viewModel);
                // Subscribed each time a header holder is created; the sorted stage list arrives
                // on the main thread and fills in the rows through setStages.
                viewModel.getStageListItemsObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setStages);
                // Select-all toggles arrive debounced from the view model and rewrite the whole
                // map through setSelectAll.
                viewModel.getOnSelectAllChangedObservable()
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSelectAll);
                viewHolder = new FilterAndSortHeaderViewHolder(headerBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // After this the adapter's view model, view and map are null, so the adapter must not be
        // bound or used again.
        viewModel.onDestroy();
        viewModel = null;
        view = null;
        filteredStages = null;
    }

    @Override
    public void onViewDetachedFromWindow(FilterAndSortOpportunitiesListItemBaseViewHolder holder) {
        if (holder != null) {
            holder.unbind();
        }
    }

    public void setSelectAll(boolean selectAll) {
        // The diff runs before the map changes because areContentsTheSame reads the current map: a
        // stage row counts as unchanged when its present state already matches the target.
        // Example: A is hidden, B is shown and selectAll is true, so only A's row is reported as
        // changed. Rebinding happens on a later layout pass, after the map below has been updated.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return getItemCount();
            }

            @Override
            public int getNewListSize() {
                return getItemCount();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItemPosition == newItemPosition;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                if (oldItemPosition == 0 && newItemPosition == 0) {
                    return true;
                }

                Stage stage = stages.get(oldItemPosition - 1);
                return filteredStages.containsKey(stage.getId()) == !selectAll;
            }
        }, false).dispatchUpdatesTo(this);

        filteredStages.clear();

        if (!selectAll) {
            // Deselecting all puts every stage id with false. The collect accumulator mutates
            // filteredStages in place while it runs on the calling thread, so the map is full
            // before this method returns; when selecting all, the cleared map alone marks every
            // stage as shown.
            Observable.from(stages)
                    .subscribeOn(Schedulers.immediate())
                    .collect(() -> filteredStages,
                            (arrayMap, stage) -> arrayMap.put(stage.getId(), false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    @Override
    public void onCheckedChanged(Stage stage, boolean value) {
        int stageId = stage.getId();
        // Checked means shown, so the id is removed; unchecking adds it with false.
        if (value) {
            filteredStages.remove(stageId);
        } else {
            filteredStages.put(stageId, false);
        }

        // Pinging the relay makes the view model notify a bound property, so the header refreshes
        // after each row change.
        view.getUpdatedFilteredStageListObservable().call(null);
    }

    public ArrayMap<Integer, Boolean> getFilteredStages() {
        return filteredStages;
    }

    @Override
    public void onBindViewHolder(final FilterAndSortOpportunitiesListItemBaseViewHolder holder, final int position) {
        // Setup stage filtering item
        if (position > 0) {
            Stage stage = stages.get(position - 1);
            // A row is checked exactly when its stage id is absent from the map.
            boolean value = !filteredStages.containsKey(stage.getId());
            ((StageListItemViewHolder) holder).bind(stage, value, this);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return (position == 0) ? VIEW_TYPE_OPPORTUNITY_SORT_AND_FILTERING_ITEM : VIEW_TYPE_STAGE_FILTERING_ITEM;
    }

    @Override
    public int getItemCount() {
        int count = (stages == null) ? 0 : stages.size();
        count += OPPORTUNITY_SORT_AND_FILTERING_STATIC_ITEM_COUNT;
        return count;
    }

    public void setStages(List<Stage> stages) {
        this.stages = stages;
        // Reports the stage rows as inserted after the header, so 5 stages insert positions 1 to
        // 5; this expects that no stage rows were present before the call.
        notifyItemRangeInserted(OPPORTUNITY_SORT_AND_FILTERING_STATIC_ITEM_COUNT,
                getItemCount() - OPPORTUNITY_SORT_AND_FILTERING_STATIC_ITEM_COUNT);
    }

}
