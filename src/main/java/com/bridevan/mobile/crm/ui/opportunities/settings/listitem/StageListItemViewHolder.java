/*
 * Pairs a stage row of the filter list with its view model. bind passes the stage, its checked
 * state and the change listener straight to the view model. Because holders are reused, every bind
 * replaces all three values.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings.listitem;

import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesListItemBaseViewHolder;
import com.bridevan.mobile.databinding.OpportunityFilterStagesListItemBinding;

/**
 * Holds a stage row of the filter list.
 */
public class StageListItemViewHolder extends FilterAndSortOpportunitiesListItemBaseViewHolder {

    private OpportunityFilterStagesListItemBinding binding;
    /**
     * Created together with the holder and rebound for every stage the holder shows.
     */
    private StageListItemViewModel viewModel;

    public StageListItemViewHolder(OpportunityFilterStagesListItemBinding binding, StageListItemViewModel viewModel) {
        super(binding.getRoot());

        this.binding = binding;
        this.viewModel = viewModel;
    }

    public void bind(Stage stage, boolean checked, StageListItemViewModel.OnCheckedChangeListener listener) {
        viewModel.bind(stage, checked, listener);
    }

    /**
     * Brings the row's check box up to date before it leaves the window.
     */
    @Override
    public void unbind() {
        binding.executePendingBindings();
    }
}
