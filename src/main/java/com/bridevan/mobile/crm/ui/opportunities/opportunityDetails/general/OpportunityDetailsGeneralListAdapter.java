/*
 * Renders the general-details rows with one view holder type per item type, and updates them by
 * diffing the old list against the new one. getItemViewType maps each item's Type to a ViewType
 * constant. onCreateViewHolder inflates the matching data-bound layout with a fresh item view
 * model, and onBindViewHolder passes the item to the holder's bind. setListItems replaces the list
 * and dispatches only the changed positions, using the item type as identity and the value as
 * content.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.model.Stage;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsView;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralDividerListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItem;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.OpportunityDetailsGeneralListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date.OpportunityDetailsGeneralDateListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.date.OpportunityDetailsGeneralDateListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.stage.OpportunityDetailsGeneralStageListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text.OpportunityDetailsGeneralTextListItemViewHolder;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.text.OpportunityDetailsGeneralTextListItemViewModel;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralContactInfoListItemBinding;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralDateListItemBinding;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralStageListItemBinding;
import com.bridevan.mobile.databinding.OpportunityDetailsGeneralTextListItemBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

public class OpportunityDetailsGeneralListAdapter extends RecyclerView.Adapter<OpportunityDetailsGeneralListItemViewHolder> {

	/**
	 * Lets lint check that ints used as view types are one of the five constants below; CLASS
	 * retention keeps the annotation out of the runtime.
	 */
	@Retention(RetentionPolicy.CLASS)
	@IntDef({VIEW_TYPE_CONTACT_INFO, VIEW_TYPE_STAGE, VIEW_TYPE_TEXT, VIEW_TYPE_DATE, VIEW_TYPE_DIVIDER})
	public @interface ViewType {
	}

	/**
	 * These are the view type ids RecyclerView hands back to onCreateViewHolder.
	 */
	public static final int VIEW_TYPE_CONTACT_INFO = 0;

	public static final int VIEW_TYPE_STAGE = 1;

	public static final int VIEW_TYPE_TEXT = 2;

	public static final int VIEW_TYPE_DATE = 3;

	public static final int VIEW_TYPE_DIVIDER = 4;

	/**
	 * Null until the first setListItems; getItemCount and getItem treat null as an empty list.
	 */
	private List<OpportunityDetailsGeneralListItem> listItems;

	/**
	 * Handed only to contact info row view models, the one row type here that receives the details
	 * view.
	 */
	private OpportunityDetailsView view;

	public OpportunityDetailsGeneralListAdapter(OpportunityDetailsView view) {
		super();
		this.view = view;
	}

	@Override
	public OpportunityDetailsGeneralListItemViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		OpportunityDetailsGeneralListItemViewHolder viewHolder = null;

		// Only the five constants arrive here, since getItemViewType returns nothing else; each
		// case pairs a binding with a new view model that the holder keeps for later binds.
		switch (viewType) {
			case VIEW_TYPE_CONTACT_INFO:
				OpportunityDetailsGeneralContactInfoListItemBinding contactInfoBinding = DataBindingUtil.inflate(
						inflater, R.layout.opportunity_details_general_contact_info_list_item, parent, false);
				OpportunityDetailsGeneralContactInfoListItemViewModel contactInfoViewModel = new OpportunityDetailsGeneralContactInfoListItemViewModel(view);
				contactInfoBinding.setViewModel(contactInfoViewModel);
				viewHolder = new OpportunityDetailsGeneralContactInfoListItemViewHolder(contactInfoBinding.getRoot(), contactInfoViewModel);
				break;
			case VIEW_TYPE_STAGE:
				OpportunityDetailsGeneralStageListItemBinding stageBinding = DataBindingUtil.inflate(
						inflater, R.layout.opportunity_details_general_stage_list_item, parent, false);
				OpportunityDetailsGeneralStageListItemViewModel stageViewModel = new OpportunityDetailsGeneralStageListItemViewModel();
				stageBinding.setViewModel(stageViewModel);
				viewHolder = new OpportunityDetailsGeneralStageListItemViewHolder(stageBinding.getRoot(), stageViewModel);
				break;
			case VIEW_TYPE_TEXT:
				OpportunityDetailsGeneralTextListItemBinding textBinding = DataBindingUtil.inflate(
						inflater, R.layout.opportunity_details_general_text_list_item, parent, false);
				OpportunityDetailsGeneralTextListItemViewModel textViewModel = new OpportunityDetailsGeneralTextListItemViewModel();
				textBinding.setViewModel(textViewModel);
				viewHolder = new OpportunityDetailsGeneralTextListItemViewHolder(textBinding.getRoot(), textViewModel);
				break;
			case VIEW_TYPE_DATE:
				OpportunityDetailsGeneralDateListItemBinding dateBinding = DataBindingUtil.inflate(
						inflater, R.layout.opportunity_details_general_date_list_item, parent, false);
				OpportunityDetailsGeneralDateListItemViewModel dateViewModel = new OpportunityDetailsGeneralDateListItemViewModel();
				dateBinding.setViewModel(dateViewModel);
				viewHolder = new OpportunityDetailsGeneralDateListItemViewHolder(dateBinding.getRoot(), dateViewModel);
				break;
			// Dividers have no view model and use a plain inflated view.
			case VIEW_TYPE_DIVIDER:
				View dividerView = inflater.inflate(R.layout.opportunity_details_general_divider_list_item, parent, false);
				viewHolder = new OpportunityDetailsGeneralDividerListItemViewHolder(dividerView);
				break;
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(OpportunityDetailsGeneralListItemViewHolder viewHolder, int position) {
		OpportunityDetailsGeneralListItem item = getItem(position);
		viewHolder.bind(item);
	}

	@Override
	public int getItemCount() {
		return this.listItems != null ? this.listItems.size() : 0;
	}

	@Override
	public @ViewType int getItemViewType(int position) {
		OpportunityDetailsGeneralListItem item = getItem(position);
		OpportunityDetailsGeneralListItem.Type type =
				(item != null) ? item.getType() : OpportunityDetailsGeneralListItem.Type.NONE;

		@ViewType int viewType;

		switch (type) {
			case CONTACT_INFO:
				viewType = VIEW_TYPE_CONTACT_INFO;
				break;
			case STAGE:
				viewType = VIEW_TYPE_STAGE;
				break;
			case DATE:
				viewType = VIEW_TYPE_DATE;
				break;
			case DIVIDER:
				viewType = VIEW_TYPE_DIVIDER;
				break;
			default:
				viewType = VIEW_TYPE_TEXT;
				break;
		}

		return viewType;
	}

	/**
	 * Keeps the current list before replacing it so the diff compares old against new; the field
	 * is swapped before dispatch so the notifications describe the list the adapter then reports.
	 */
	public void setListItems(List<OpportunityDetailsGeneralListItem> listItems) {
		final List<OpportunityDetailsGeneralListItem> oldItems = this.listItems;

		DiffUtil.DiffResult differenceResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
			@Override
			public int getOldListSize() {
				return (oldItems != null) ? oldItems.size() : 0;
			}

			@Override
			public int getNewListSize() {
				return (listItems != null) ? listItems.size() : 0;
			}

			// Identity is the type alone, so any two rows of the same type count as the same item,
			// and the diff reports a change between them rather than a removal and an insert. With
			// a null old list the old size is 0, so this and areContentsTheSame are never called.
			@Override
			public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
				OpportunityDetailsGeneralListItem oldItem = oldItems.get(oldItemPosition);
				OpportunityDetailsGeneralListItem newItem = listItems.get(newItemPosition);

				boolean areItemsTheSame = oldItem.getType() == newItem.getType();

				Timber.d("areItemsTheSame: %d -> %d = %b -- [%s -> %s]",
						oldItemPosition,
						newItemPosition,
						areItemsTheSame,
						oldItem.getType(),
						newItem.getType());

				return areItemsTheSame;
			}

			@Override
			public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
				OpportunityDetailsGeneralListItem oldItem = oldItems.get(oldItemPosition);
				OpportunityDetailsGeneralListItem newItem = listItems.get(newItemPosition);

				// Starts false, so rows matching none of the branches below count as changed; the
				// last branch falls back to the same reference or equals.
				boolean areContentsTheSame = false;

				// Stages compare by id only, so a stage with the same id but other fields changed
				// is not redrawn. Example: old id 4 and new id 4 give true; old 4 and new 5 give
				// false.
				if (oldItem.getType() == OpportunityDetailsGeneralListItem.Type.STAGE
						&& newItem.getType() == OpportunityDetailsGeneralListItem.Type.STAGE) {
					Stage oldStage = (Stage) oldItem.getValue();
					Stage newStage = (Stage) newItem.getValue();
					areContentsTheSame = oldStage.getId() == newStage.getId();
				} else if (oldItem.getType() == OpportunityDetailsGeneralListItem.Type.DIVIDER
						&& newItem.getType() == OpportunityDetailsGeneralListItem.Type.DIVIDER) {
					// dividers carry no content, so they are always the same
					areContentsTheSame = true;
				} else if (newItem == oldItem || (newItem != null && newItem.equals(oldItem))) {
					areContentsTheSame = true;
				}

				Timber.d("areContentsTheSame: %d -> %d = %b -- [%s -> %s]",
						oldItemPosition,
						newItemPosition,
						areContentsTheSame,
						oldItem.getType(),
						newItem.getType());

				return areContentsTheSame;
			}

			@Override
			public Object getChangePayload(int oldItemPosition, int newItemPosition) {
				// The new value becomes the payload for a changed row; only the two-argument
				// onBindViewHolder is overridden here, so the holder binds the whole item again.
				return listItems.get(newItemPosition).getValue();
			}
		});

		this.listItems = listItems;

		differenceResult.dispatchUpdatesTo(this);
	}

	/**
	 * Returns null for a null list or a position at or past the end instead of throwing.
	 */
	private OpportunityDetailsGeneralListItem getItem(int position) {
		return this.listItems != null && position < this.listItems.size()
				? this.listItems.get(position)
				: null;
	}
}
