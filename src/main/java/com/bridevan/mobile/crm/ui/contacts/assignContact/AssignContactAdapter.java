/*
 * Backs a RecyclerView whose first row always shows the current search status text, read from the
 * assign-contact view model, and whose remaining rows show the contacts list, each shifted down by
 * one position. Row type is decided purely by position, so the status row is built with a status
 * view model and every other row with a contact view model that reports clicks to the list view.
 * Selection is tracked as a single contact; changing it or replacing one contact notifies only the
 * affected rows, while replacing the whole list refreshes everything.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewHolder;
import com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel;
import com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewHolder;
import com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel;
import com.bridevan.mobile.databinding.AssignContactListItemContactBinding;
import com.bridevan.mobile.databinding.AssignContactListItemSearchStatusBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AssignContactAdapter extends RecyclerView.Adapter<AssignContactListItemViewHolder> {

    /**
     * View type of the status row; its value 0 is also used as that row's adapter position in
     * updateSearchStatus.
     */
    public static final int CONTACT_LIST_SECTION_SEARCH_STATUS = 0;
    public static final int CONTACT_LIST_SECTION_CONTACT = 1;

    @Retention(RetentionPolicy.CLASS)
    @IntDef({CONTACT_LIST_SECTION_SEARCH_STATUS,
            CONTACT_LIST_SECTION_CONTACT})
    public @interface ContactListSection {}

    /**
     * The list handed to setContacts is kept as is, so updateContact writes into the caller's
     * list; null means no contact rows.
     */
    private List<Contact> mContacts;
    /**
     * Compared by reference when binding, but located with indexOf when notifying rows.
     */
    private Contact mSelectedContact;

    private AssignContactListView mAssignContactListView;
    private AssignContactViewModel mAssignContactViewModel;

    public AssignContactAdapter(AssignContactListView assignContactListView,
                                AssignContactViewModel assignContactViewModel) {
        mAssignContactListView = assignContactListView;
        mAssignContactViewModel = assignContactViewModel;
    }

    @Override
    public AssignContactListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AssignContactListItemViewHolder viewHolder;
        if (viewType == CONTACT_LIST_SECTION_SEARCH_STATUS) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.assign_contact_list_item_search_status, parent, false);

            AssignContactSearchStatusListItemViewModel viewModel = new AssignContactSearchStatusListItemViewModel();
            ((AssignContactListItemSearchStatusBinding)binding).setViewModel(viewModel);


            viewHolder = new AssignContactSearchStatusListItemViewHolder(binding.getRoot(), viewModel);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.assign_contact_list_item_contact, parent, false);

            AssignContactContactListItemViewModel viewModel = new AssignContactContactListItemViewModel(mAssignContactListView);
            ((AssignContactListItemContactBinding)binding).setViewModel(viewModel);

            viewHolder = new AssignContactContactListItemViewHolder(binding.getRoot(), viewModel);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AssignContactListItemViewHolder viewHolder, int position) {
        // The cast below holds because getItemViewType gives position 0 the status view type,
        // which onCreateViewHolder builds as a status holder.
        if (position == 0) {
            String status = mAssignContactViewModel.getSearchStatus();
            ((AssignContactSearchStatusListItemViewHolder)viewHolder).bind(status);
        } else {
            // Undo the one-row offset of the status row: adapter position 3 is contacts index 2.
            int contactPosition = position - 1;
            // Rows outside the current list, for example while the list is null, are not rebound
            // and keep what they showed before.
            if (contactPosition >= 0 && mContacts != null && contactPosition < mContacts.size()) {
                Contact contact = mContacts.get(contactPosition);
                // Reference equality: an equal but distinct copy is not shown as selected.
                boolean selected = contact == mSelectedContact;
                ((AssignContactContactListItemViewHolder) viewHolder).bind(contact, selected);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 1; // 1 position for the search status.
        if (mContacts != null) {
            count += mContacts.size();
        }
        return count;
    }

    public void updateSearchStatus() {
        notifyItemChanged(CONTACT_LIST_SECTION_SEARCH_STATUS);
    }

    public void setContacts(List<Contact> contacts) {
        mContacts = contacts;
        // TODO: Finer control of change reporting. Currently set up to report full contact change so as to
        // keep logic simple (without needing to manage item positioning). Most likely should provide additional
        // details for more specific insertion removal/insertion as per requirements.
        notifyDataSetChanged();
    }

    /**
     * Refreshes the row of the old selection and then the row of the new one, each at list index
     * plus one for the status row; a contact not in the list is still stored but notifies nothing,
     * and while the list is null the call is ignored entirely, leaving the previous selection in
     * place.
     */
    public void setSelectedContact(Contact contact) {
        if (mContacts != null) {
            // Notify for previously selected items so that view refreshes.
            if (mSelectedContact != null) {
                int previousContactPosition = mContacts.indexOf(mSelectedContact);
                if (previousContactPosition != -1) {
                    int position = previousContactPosition + 1;
                    notifyItemChanged(position);
                }
            }

            mSelectedContact = contact;

            if (mSelectedContact != null) {
                int newSelectedContactPosition = mContacts.indexOf(mSelectedContact);
                if (newSelectedContactPosition != -1) {
                    int position = newSelectedContactPosition + 1;
                    notifyItemChanged(position);
                }
            }
        }
    }

    public void clearSelectedContact() {
        setSelectedContact(null);
    }

    /**
     * Replaces the contact with the same infId at its current position and notifies that row.
     */
    public void updateContact(Contact selectedContact) {
        // Only the first match is replaced; with no match, a null argument or a null list the call
        // does nothing. The inserted object is what the row then shows, so to appear selected it
        // must afterwards be passed to setSelectedContact, since selection compares by reference.
        if (selectedContact != null && mContacts != null) {
            Contact contactBeingReplaced = null;
            int replacedIndex = -1;
            for(int i = 0, count = mContacts.size(); i < count; i++) {
                Contact contact = mContacts.get(i);
                if (contact.getInfId() == selectedContact.getInfId()) {
                    contactBeingReplaced = contact;
                    replacedIndex = i;
                    break;
                }
            }

            if (contactBeingReplaced != null) {
                mContacts.set(replacedIndex, selectedContact);
                // Plus one for the status row.
                notifyItemChanged(replacedIndex + 1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? CONTACT_LIST_SECTION_SEARCH_STATUS : CONTACT_LIST_SECTION_CONTACT;
    }

}
