/*
 * RecyclerView adapter for the stage picker that reads everything from ChangeStageViewModel and
 * lays the list out as a flat run of positions. When the current stage has checklist items, that
 * stage is preceded by a top border row and followed by one row per checklist item and a bottom
 * border row; otherwise every row is a plain stage. getListItemViewType, getStageIndex and
 * getChecklistIndex all rely on that layout to translate between adapter positions and view model
 * indexes, so they must change together.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.communication.ObjectViewModel;
import com.bridevan.mobile.crm.core.adapter.DataBindingViewHolder;
import com.bridevan.mobile.crm.core.adapter.InfRecyclerViewAdapter;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ChangeStageAdapter extends InfRecyclerViewAdapter {
    private static final int VIEW_TYPE_STAGE = 0;
    private static final int VIEW_TYPE_CURRENT_STAGE_TOP_BORDER = 1;
    private static final int VIEW_TYPE_CURRENT_STAGE = 2;
    private static final int VIEW_TYPE_CURRENT_STAGE_CHECKLIST_ITEM = 3;
    private static final int VIEW_TYPE_CURRENT_STAGE_BOTTOM_BORDER = 4;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            VIEW_TYPE_STAGE,
            VIEW_TYPE_CURRENT_STAGE_TOP_BORDER,
            VIEW_TYPE_CURRENT_STAGE,
            VIEW_TYPE_CURRENT_STAGE_CHECKLIST_ITEM,
            VIEW_TYPE_CURRENT_STAGE_BOTTOM_BORDER})
    public @interface ViewType {}

    /**
     * Source of counts, the current stage index and the per-row view models; the adapter keeps no
     * list of its own.
     */
    private final ChangeStageViewModel viewModel;

    public ChangeStageAdapter(ChangeStageViewModel viewModel) {
        this.viewModel = viewModel;
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutRes(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Stage and checklist rows are data-bound; the two border rows carry no data and are
        // skipped by onBindListItemViewHolder.
        switch (viewType) {
            case VIEW_TYPE_STAGE:
            case VIEW_TYPE_CURRENT_STAGE:
            case VIEW_TYPE_CURRENT_STAGE_CHECKLIST_ITEM:
                return new DataBindingViewHolder(view);
            case VIEW_TYPE_CURRENT_STAGE_TOP_BORDER:
            case VIEW_TYPE_CURRENT_STAGE_BOTTOM_BORDER:
                return new ListAreaViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getListItemViewType(position)) {
            case VIEW_TYPE_STAGE:
            case VIEW_TYPE_CURRENT_STAGE:
                ChangeStageListItemViewModel changeStageListItemViewModel = viewModel.getChangeStageListItemViewModel(getStageIndex(position));
                bindViewModel((DataBindingViewHolder) holder, changeStageListItemViewModel);
                break;
            case VIEW_TYPE_CURRENT_STAGE_CHECKLIST_ITEM:
                ChangeStageCheckListItemViewModel changeStageCheckListItemViewModel = viewModel.getChangeStageCheckListItemViewModel(getChecklistIndex(position));
                bindViewModel((DataBindingViewHolder) holder, changeStageCheckListItemViewModel);
                break;
        }
    }

    @Override
    public int getListItemCount() {
        int stageCount = viewModel.getStageCount();
        if (stageCount > 0) {
            int itemCount = stageCount;
            // The extra rows exist only when a current stage is set and it has checklist items,
            // the same condition getListItemViewType and getStageIndex test. Example: 4 stages,
            // current index 1 and 2 checklist items give 4 + 2 + 2 = 8 rows.
            if (viewModel.getCurrentStageIndex() >= 0) {
                int checklistCount = viewModel.getCurrentStageChecklistCount();
                if (checklistCount > 0) {
                    itemCount += checklistCount + 2; // checklist + top and bottom bar
                }
            }
            return itemCount;
        }

        return 0;
    }

    @Override
    @android.annotation.SuppressLint("SwitchIntDef")
    protected int getListItemViewType(int position) {
        // Traced with current index 1 and 2 checklist items: position 0 is a stage, 1 the top
        // border, 2 the current stage, 3 and 4 checklist rows, 5 the bottom border, and 6 and 7
        // the remaining stages.
        int currentStageIndex = viewModel.getCurrentStageIndex();
        if (currentStageIndex >= 0 && viewModel.getCurrentStageChecklistCount() > 0) {
            if (position < currentStageIndex) {
                return VIEW_TYPE_STAGE;
            } else if (position == currentStageIndex) {
                return VIEW_TYPE_CURRENT_STAGE_TOP_BORDER;
            } else if (position == currentStageIndex + 1) {
                return VIEW_TYPE_CURRENT_STAGE;
            }
            int numberOfChecklistItems = viewModel.getCurrentStageChecklistCount();
            // checklistIndex + 1 is the last checklist row, currentStageIndex + count + 1, and the
            // position after it is the bottom border.
            int checklistIndex = currentStageIndex + numberOfChecklistItems;
            if (position <= checklistIndex + 1) {
                return VIEW_TYPE_CURRENT_STAGE_CHECKLIST_ITEM;
            } else if (position == checklistIndex + 2) {
                return VIEW_TYPE_CURRENT_STAGE_BOTTOM_BORDER;
            }
        }
        return VIEW_TYPE_STAGE;
    }

    /**
     * Any type not listed, including VIEW_TYPE_STAGE, uses the plain stage row layout.
     */
    protected int getLayoutRes(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CURRENT_STAGE_TOP_BORDER: return R.layout.change_stage_current_stage_top_border_list_item;
            case VIEW_TYPE_CURRENT_STAGE: return R.layout.change_stage_current_stage_list_item;
            case VIEW_TYPE_CURRENT_STAGE_CHECKLIST_ITEM: return R.layout.change_stage_current_stage_check_list_item;
            case VIEW_TYPE_CURRENT_STAGE_BOTTOM_BORDER: return R.layout.change_stage_current_stage_bottom_border_list_item;
            default: return R.layout.change_stage_list_item;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id shifts when the checklist rows appear or disappear
        // above it.
        return position;
    }

    public void updateSelectStageListItems(List<Integer> indexes) {
        // Redraws the full list regardless of which indexes changed.
        notifyDataSetChanged();
    }

    public void updateCheckListItem(List<Integer> indexes) {
        notifyDataSetChanged();
    }

    private int getStageIndex(int position) {
        int currentStageIndex = viewModel.getCurrentStageIndex();
        int currentStageChecklistCount = viewModel.getCurrentStageChecklistCount();
        // Undoes the layout offsets: the current stage row sits one below its stage index because
        // of the top border, and later stages sit two plus the checklist count below theirs. With
        // current index 1 and 2 checklist items, position 2 maps to stage 1 and position 6 maps to
        // stage 2.
        if (currentStageIndex >= 0 && currentStageChecklistCount > 0) {
            if (position > currentStageIndex) {
                currentStageIndex++;
                if (position == currentStageIndex) {
                    position--;
                } else {
                    position -= 2;
                    position -= currentStageChecklistCount;
                }
            }
        }
        return position;
    }

    /**
     * Converts the position in the adapter to the correct index value in the checklist items array.
     * @param position the index of the view holder in the recyclerview.
     * @return the correct index to use of as the array index for the checklist items data.
     */
    private int getChecklistIndex(int position) {
        // Subtracting the current stage index and 2 skips the rows before the checklist; with
        // current index 1, positions 3 and 4 map to checklist indexes 0 and 1.
        int stageIndex = viewModel.getCurrentStageIndex();
        return (position - stageIndex) - 2;
    }

    private void bindViewModel(DataBindingViewHolder holder, ObjectViewModel viewModel) {
        ViewDataBinding binding = holder.getBinding();
        // generated data-binding variable id
        binding.setVariable(84, viewModel);
    }
}
