/*
 * Shows a mixed list of snap and contact interactions in a RecyclerView, creating a data-bound row
 * and view model for each kind. getItemViewType maps an item's Type to one of two view type codes,
 * onCreateViewHolder builds the matching holder around a new view model that shares the click
 * listener, and onBindViewHolder passes the item to the holder's bind. setListItems replaces the
 * list and uses DiffUtil to send only the changed rows to the RecyclerView. The list reference is
 * shared with callers through getListItems.
 */
package com.bridevan.mobile.crm.activity.recents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionListItemViewHolder;
import com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionViewModel;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionListItemViewHolder;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.ContactInteraction;
import com.bridevan.mobile.databinding.ContactInteractionListItemBinding;
import com.bridevan.mobile.databinding.SnapInteractionListItemBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class InteractionListAdapter extends RecyclerView.Adapter<InteractionListItemViewHolder> {
    /**
     * These codes are the values getItemViewType returns and onCreateViewHolder switches on.
     */
    public static final int VIEW_TYPE_SNAP = 0;
    public static final int VIEW_TYPE_CONTACT = 1;

    /**
     * Null until setListItems is called; every read treats null as an empty list.
     */
    private List<InteractionListItem> listItems;
    /**
     * Passed to every view model this adapter creates, so all rows report clicks to the same
     * listener.
     */
    private InteractionListItem.ItemClickListener itemClickListener;

    public InteractionListAdapter(InteractionListItem.ItemClickListener itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public InteractionListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null if viewType is neither code, though getItemViewType only ever returns one of
        // the two.
        InteractionListItemViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case VIEW_TYPE_SNAP:
                SnapInteractionListItemBinding snapBinding = DataBindingUtil.inflate(layoutInflater, R.layout.snap_interaction_list_item, viewGroup, false);
                SnapInteractionViewModel snapViewModel = new SnapInteractionViewModel(itemClickListener);
                snapBinding.setViewModel(snapViewModel);
                holder = new SnapInteractionListItemViewHolder(snapBinding.getRoot(), snapViewModel);
                break;
            case VIEW_TYPE_CONTACT:
                ContactInteractionListItemBinding contactBinding = DataBindingUtil.inflate(layoutInflater, R.layout.contact_interaction_list_item, viewGroup, false);
                ContactInteractionViewModel contactViewModel = new ContactInteractionViewModel(itemClickListener);
                contactBinding.setViewModel(contactViewModel);
                holder = new ContactInteractionListItemViewHolder(contactBinding.getRoot(), contactViewModel);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(InteractionListItemViewHolder viewHolder, int position) {
        InteractionListItem listItem = getItem(position);
        viewHolder.bind(listItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Contact is the default, so CONTACT, NONE and a position with no item all get the contact
        // row; only SNAP picks the snap row.
        int viewType = VIEW_TYPE_CONTACT;
        InteractionListItem listItem = getItem(position);
        InteractionListItem.Type type = listItem != null ? listItem.getType() : InteractionListItem.Type.NONE;
        switch (type) {
            case SNAP:
                viewType = VIEW_TYPE_SNAP;
                break;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return listItems != null ? listItems.size() : 0;
    }

    private InteractionListItem getItem(int position) {
        InteractionListItem listItem = null;
        // Returns null rather than throwing when the position is past the end, for example
        // position 5 in a list of 3.
        if (listItems != null && position < listItems.size()) {
            listItem = listItems.get(position);
        }
        return listItem;
    }

    public List<InteractionListItem> getListItems() {
        return listItems;
    }

    public void setListItems(final List<InteractionListItem> listItems) {
        // The old list is captured first because the callback below reads both lists after the
        // field has been replaced.
        final List<InteractionListItem> oldItems = this.listItems;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems != null ? oldItems.size() : 0;
            }

            @Override
            public int getNewListSize() {
                return listItems != null ? listItems.size() : 0;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // DiffUtil only asks for positions below the sizes reported above, so a null list,
                // which reports size 0, is never indexed here.
                InteractionListItem oldItem = oldItems.get(oldItemPosition);
                InteractionListItem newItem = listItems.get(newItemPosition);
                return oldItem.getType() == newItem.getType();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Mixed types fall through and stay false, though areItemsTheSame has already kept
                // such pairs apart.
                boolean areTheSame = false;
                InteractionListItem oldInteraction = oldItems.get(oldItemPosition);
                InteractionListItem newInteraction = listItems.get(newItemPosition);
                if (oldInteraction.getType() == InteractionListItem.Type.SNAP && newInteraction.getType() == InteractionListItem.Type.SNAP) {
                    Card oldCard = (Card) oldInteraction.getValue();
                    Card newCard = (Card) newInteraction.getValue();
                    // Snap values are compared as Card objects and contact values as
                    // ContactInteraction objects, each through its model's static equals; the
                    // casts assume the value matches the item's type.
                    areTheSame = com.bridevan.mobile.crm.model.Card.equals(oldCard, newCard);
                }
                else if (oldInteraction.getType() == InteractionListItem.Type.CONTACT && newInteraction.getType() == InteractionListItem.Type.CONTACT) {
                    ContactInteraction oldContact = (ContactInteraction) oldInteraction.getValue();
                    ContactInteraction newContact = (ContactInteraction) newInteraction.getValue();
                    areTheSame = ContactInteraction.equals(oldContact, newContact);
                }
                return areTheSame;
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                // The new value is sent as the payload; this adapter overrides only the
                // two-argument onBindViewHolder, so RecyclerView's payload version falls back to
                // it and the row is fully rebound.
                InteractionListItem newItem = listItems.get(newItemPosition);
                return newItem.getValue();
            }
        });

        // The field is set before the updates are dispatched so that counts and items read during
        // dispatch come from the new list.
        this.listItems = listItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @IntDef()
    @Retention(RetentionPolicy.CLASS)
    public @interface ViewType {
    }
}
