/*
 * Holds the state of the assign-contact search screen and drives its view. Typed text of two or
 * more characters starts a contact search task; the task's callback converts results to contacts,
 * pushes them to the view and moves a table state, which picks the status string shown in the
 * list's first row. Clearing the text falls back to the contacts remembered from the last
 * non-typed search. init must run after setView, since each state change calls the view, and the
 * view receives selection and contact changes from the fragment's forwarded events.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bridevan.common.core.text.EditableTextWatcher;
import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.task.ContactSearchTask;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.model.ContactInteraction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssignContactViewModel extends BaseScreenViewModel {

    /**
     * String resource shown as status in the NO_CONTACT state, supplied by the creator.
     */
    private int noContactSearchStatusMessageResId;

    @Inject
    Resources resources;

    @Inject
    InfApplication application;

    public enum AssignContactTableState {
        NO_CONTACT,
        EXISTING_CONTACT,
        SEARCHING_CONTACT,
        SEARCH_SUCCESSFUL_WITH_RESULTS,
        SEARCH_SUCCESSFUL_NO_CONTACTS_FOUND,
        SEARCH_FAILED,
        SELECTED_CONTACT
    }

    /**
     * Chooses the status text in getSearchStatus; every change goes through
     * setAssignContactTableState so the status row is refreshed.
     */
    protected AssignContactTableState assignContactTableState;

    private AssignContactView view;
    private BaseAsyncTaskCallback searchCallback;
    /**
     * At most one search runs at a time: each new search cancels the previous one.
     */
    private AsyncTask<String, Void, List<?>> searchTask;
    /**
     * True only while the running task was started from typed text, so shortening the text cancels
     * only those searches.
     */
    private boolean searchTaskIsTypedSearch;

    private String searchText;

    @Nullable
    protected List<Contact> contactData;

    /**
     * Results of the last search that finished while the typed text was shorter than two
     * characters; restored when the field is emptied.
     */
    private List<Contact> existingContactData;

    public AssignContactViewModel(int noContactSearchStatusMessageResId) {
        this.noContactSearchStatusMessageResId = noContactSearchStatusMessageResId;
        // Injection happens in the constructor so resources are available before init or any
        // status lookup.
        InfApplication.getComponent().inject(this);
    }

    /**
     * Must be called after setView, because setting the state refreshes the view's status row.
     */
    public void init() {
        setAssignContactTableState(AssignContactTableState.NO_CONTACT);

        searchCallback = new ContactSearchCallback();
    }

    public void setView(AssignContactView testView) {
        view = testView;
    }

    public AssignContactView getView() {
        return view;
    }

    @Bindable
    public String getSearchText() {
        return searchText;
    }

    /**
     * Returns a new watcher on each call; it reads and writes this view model's fields, so several
     * instances share one state.
     */
    public EditableTextWatcher getSearchTextChangedListener() {
        return new EditableTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString();
                int searchLength = searchText.length();

                // A running search for older, longer typed text no longer matches the field.
                if (searchLength < 2 && searchTaskIsTypedSearch) {
                    ActivityUtils.cancelTask(searchTask);
                }

                // Change contact table state based on search value length
                if (searchLength > 0) {
                    // One character changes only visibility and selection; from two characters
                    // every edit starts a new search, so typing 'ab' then 'abc' runs two searches,
                    // the second cancelling the first.
                    if (searchLength >= 2) {
                        doSearch();
                    }
                } else {
                    // Change state to NO_CONTACT if there is no 'existing' contacts.
                    if (existingContactData == null || existingContactData.size() <= 0) {
                        setAssignContactTableState(AssignContactTableState.NO_CONTACT);
                    } else {
                        setAssignContactTableState(AssignContactTableState.EXISTING_CONTACT);
                    }

                    // Points the data back at the remembered contacts, which may be null.
                    contactData = existingContactData;
                }

                notifyPropertyChanged(BR.clearSearchVisibility);
                notifyPropertyChanged(BR.contactListVisibility);

                // Clear selection for a new text
                view.clearSelectedContact();
            }
        };
    }

    public TextView.OnEditorActionListener getEditorActionListener() {
        return (v, actionId, event) -> {
            // A hardware Enter arrives as IME_NULL with a key event; the event can be null for IME
            // actions, hence the null check.
            boolean enterKeyPressed = ((actionId == EditorInfo.IME_NULL) && (event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER));
            boolean hideKeyboard = ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO) || enterKeyPressed);

            if (hideKeyboard) {
                view.hideKeyboard();
                v.clearFocus();
            }

            // Returning true marks the action as handled only when the keyboard was hidden.
            return hideKeyboard;
        };
    }

    public void onClearSearchClick(View v) {
        // Only clears the text and refreshes bindings; state and contact data are left as they are
        // here.
        searchText = null;

        notifyPropertyChanged(BR.searchText);
        notifyPropertyChanged(BR.clearSearchVisibility);
        notifyPropertyChanged(BR.contactListVisibility);
    }

    @Bindable
    public int getClearSearchVisibility() {
        return TextUtils.isEmpty(searchText) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getContactListVisibility() {
        // Visible whenever contact data exists or the text is long enough to search: null data
        // with text 'a' gives INVISIBLE, with text 'ab' VISIBLE.
        if (contactData != null || (searchText != null && searchText.length() >= 2)) {
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    public String getSearchStatus() {
        String searchStatus = null;

        switch (assignContactTableState) {
            case SEARCHING_CONTACT:
                // Searching with empty text uses the existing-contacts message; otherwise the
                // message includes the text being searched.
                if (searchText != null && searchText.length() == 0) {
                    searchStatus = resources.getString(R.string.assign_contact_search_status_searching_existing_contact);
                } else {
                    searchStatus = resources.getString(R.string.assign_contact_search_status_searching_value, searchText);
                }
                break;

            case NO_CONTACT:
                searchStatus = resources.getString(noContactSearchStatusMessageResId);
                break;

            case EXISTING_CONTACT:
                searchStatus = resources.getString(R.string.assign_contact_search_status_existing_contacts);
                break;

            case SEARCH_SUCCESSFUL_WITH_RESULTS:
                searchStatus = resources.getString(R.string.assign_contact_search_status_search_results, searchText);
                break;

            case SEARCH_SUCCESSFUL_NO_CONTACTS_FOUND:
                searchStatus = resources.getString(R.string.assign_contact_search_status_no_match, searchText);
                break;

            case SEARCH_FAILED:
                searchStatus = resources.getString(R.string.assign_contact_search_status_error);
                break;

            case SELECTED_CONTACT:
                searchStatus = resources.getString(R.string.assign_contact_search_status_selected_contact);
                break;

            default:
                // No status to set
                break;
        }

        return searchStatus;
    }

    public void onAddNewContactClick(View v) {
        getView().loadAddContactView(false);
    }

    protected void onContactSelected(Contact contact) {
        view.selectContact(contact);
    }

    protected void onContactAdded(Contact contact) {
        // Clears first so the previously selected row is refreshed before the new contact is
        // selected.
        view.clearSelectedContact();
        view.selectContact(contact);
    }

    protected void onContactUpdated(Contact contact) {
        // Always clear before selecting an item so that all items states are synced. This could be finer grained.
        view.clearSelectedContact();

        view.updateContact(contact);
        view.selectContact(contact);
    }

    protected void setContactDataForInitialState() {
        getView().setContacts(contactData);
        notifyPropertyChanged(BR.contactListVisibility);
    }

    /**
     * Re-sends the current contacts, used when a recreated view gets a new adapter.
     */
    public void refresh() {
        view.setContacts(contactData);
    }

    public void addContact(Contact contact) {
        if (contact == null) {
            return;
        }

        // Created lazily; added contacts reach the view only when contactData is next sent to it.
        if (contactData == null) {
            contactData = new ArrayList<>();
        }

        contactData.add(contact);
    }

    protected Resources getResources() {
        return resources;
    }

    /**
     * Sets the flag only after the call, since doSearch(String) clears it.
     */
    private void doSearch() {
        doSearch(searchText);
        searchTaskIsTypedSearch = true;
    }

    protected void doSearch(String searchQuery) {
        ActivityUtils.cancelTask(this.searchTask);

        searchTask = new ContactSearchTask(searchCallback);
        // Non-typed until the caller says otherwise. The query is sent for the first page (offset
        // 0), with the page size from resources, all arguments as strings.
        searchTaskIsTypedSearch = false;

        // Compute proper page size
        int pageSize = resources.getInteger(R.integer.search_page_size);

        // Compute proper offset
        int pageOffset = 0;

        // Execute search task
        searchTask.execute(searchQuery, Integer.toString(pageSize), Integer.toString(pageOffset));
    }

    /**
     * Each state change immediately refreshes the status row through the view.
     */
    private void setAssignContactTableState(AssignContactTableState assignContactTableState) {
        this.assignContactTableState = assignContactTableState;

        view.updateSearchStatus();
    }

    public class ContactSearchCallback extends BaseAsyncTaskCallback<View, List<ContactInteraction>> {

        public ContactSearchCallback() {
            super(null);
        }

        @Override
        public View getTarget() {
            // TODO: Search bar needs to be disabled while this call is in progress
            return null;
        }

        @Override
        public void onPreExecuteCallback() {
            super.onPreExecuteCallback();

            // Shows the searching status as soon as the task starts.
            setAssignContactTableState(AssignContactTableState.SEARCHING_CONTACT);
        }

        @Override
        public void onCancelledCallback(List<ContactInteraction> contactSearchResult) {
            // Cancelled searches, including those superseded by a newer one, change no state.
            onCancelledCallback();
        }

        @Override
        public void onCancelledCallback() {
            // No-Op
        }

        @Override
        public void onPostSuccessCallback(List<ContactInteraction> contactSearchResult) {
            super.onPostSuccessCallback(contactSearchResult);

            // A null result changes nothing; an empty list still replaces the shown contacts.
            if (contactSearchResult != null) {
                contactData = toContactsList(contactSearchResult);
                view.setContacts(contactData);

                AssignContactTableState newAssignContactTableStatus;
                // Text of two or more characters means a typed search result; shorter text, as
                // when a search is started through doSearch(String) with no typed query, makes the
                // results the remembered existing contacts, so 3 results with empty text give
                // EXISTING_CONTACT and 0 give NO_CONTACT.
                if (searchText != null && searchText.length() >= 2) {
                    newAssignContactTableStatus = (contactSearchResult.size() > 0) ? AssignContactTableState.SEARCH_SUCCESSFUL_WITH_RESULTS : AssignContactTableState.SEARCH_SUCCESSFUL_NO_CONTACTS_FOUND;
                } else {
                    existingContactData = contactData;
                    newAssignContactTableStatus = (existingContactData.size() > 0) ? AssignContactTableState.EXISTING_CONTACT : AssignContactTableState.NO_CONTACT;
                }

                setAssignContactTableState(newAssignContactTableStatus);

                notifyPropertyChanged(BR.contactListVisibility);
            }
        }

        @Override
        public void onErrorCallback(Exception exception) {
            super.onErrorCallback(exception);

            // Failures only change the status row; the shown contacts stay as they were.
            setAssignContactTableState(AssignContactTableState.SEARCH_FAILED);
        }
    }

    /**
     * Null input gives null, not an empty list; order is kept.
     */
    private static List<Contact> toContactsList(List<ContactInteraction> contactsList) {
        List<Contact> contacts = null;
        if (contactsList != null) {
            contacts = new ArrayList<>();
            for (ContactInteraction contactInteraction : contactsList) {
                contacts.add(contactInteraction.getContact());
            }
        }
        return contacts;
    }
}
