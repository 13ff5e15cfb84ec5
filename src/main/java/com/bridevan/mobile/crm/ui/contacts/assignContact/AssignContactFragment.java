/*
 * Hosts the assign-contact screen: it inflates the layout, reuses or creates a view model from the
 * subclass, and wires a RecyclerView adapter that the view model drives through the
 * AssignContactView callbacks, which this fragment forwards to the adapter. Row clicks come back
 * through onListItemClick to the view model, which calls selectContact, optionally ending the
 * screen with the chosen contact as its result. Adding a contact launches the edit-contact
 * activity, and its result is handed back to the view model as an added or updated contact.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.databinding.FragmentAssignContactBinding;

import java.util.List;

import javax.inject.Inject;

public abstract class AssignContactFragment extends InfFragment implements AssignContactView, AssignContactListView<Contact> {

    /**
     * Request code used when starting the edit-contact activity.
     */
    protected static final int REQ_CODE_EDIT_CONTACT_ACTIVITY = 1;

    /**
     * Bundle key under which the selected contact is returned when returnOnContactSelection is
     * set.
     */
    public static final String RESULT_SELECTED_CONTACT = "result_selected_contact";

    protected boolean returnOnContactSelection;

    private AssignContactViewModel viewModel;
    private AssignContactAdapter adapter;

    @Inject
    Analytics analytics;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection must run before onResume reads analytics.
        InfApplication.getComponent().inject(this);

        View rootView = inflater.inflate(R.layout.fragment_assign_contact, container, false);
        FragmentAssignContactBinding binding = DataBindingUtil.bind(rootView);

        // Reuses a view model held by the base class when there is one, so search state survives
        // view recreation; otherwise the subclass builds a new one and it is registered.
        viewModel = (AssignContactViewModel) getViewModel();
        if (viewModel == null) {
            viewModel = newViewModel();
            addViewModel(viewModel);
        }
        binding.setViewModel(viewModel);

        // TODO: Look into setting has fixed size on recycler view and check how that works with transitions
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AssignContactAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);

        // The view and adapter must be in place before init or refresh, because init sets a table
        // state, which calls view.updateSearchStatus and so reaches the adapter.
        viewModel.setView(this);

        // A fresh start initializes state and shows the initial contact data; a restore only
        // re-sends the view model's current contacts to the new adapter.
        if (savedInstanceState == null) {
            viewModel.init();
            viewModel.setContactDataForInitialState();
        } else {
            viewModel.refresh();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isRestore()) {
            analytics.trackScreen("Assign Contact");
        }
    }

    protected abstract AssignContactViewModel newViewModel();

    @Override
    public String getFragmentTitle() {
        return getString(R.string.assign_contact_title);
    }

    @Override
    public void updateSearchStatus() {
        // The adapter is null until onCreateView has run, so calls before that are dropped.
        if (adapter != null) {
            adapter.updateSearchStatus();
        }
    }

    @Override
    public void setContacts(List<Contact> contacts) {
        if (adapter != null) {
            adapter.setContacts(contacts);
        }
    }

    @Override
    public void clearSelectedContact() {
        if (adapter != null) {
            adapter.clearSelectedContact();
        }
    }

    @Override
    public void updateContact(Contact contact) {
        if (adapter != null) {
            adapter.updateContact(contact);
        }
    }

    @Override
    public void selectContact(Contact contact) {
        if (adapter != null) {
            adapter.setSelectedContact(contact);
        }

        // When set, selecting also returns the contact to the hosting activity and closes this
        // screen.
        if (returnOnContactSelection) {
            Bundle resultBundle = new Bundle();
            resultBundle.putParcelable(RESULT_SELECTED_CONTACT, contact);
            getNavigationActivity().setResult(resultBundle);
            finish();
        }
    }

    @Override
    public void loadAddContactView(boolean emailRequired) {
        loadEditContactView(emailRequired,  null, null);
    }

    @Override
    public void loadAddContactView(boolean emailRequired, String firstName, String lastName) {
        loadEditContactView(emailRequired, firstName, lastName);
    }

    @Override
    public void hideKeyboard() {
        getNavigationActivity().hideKeyboard();
    }

    private void loadEditContactView(boolean emailRequired, String firstName, String lastName) {
        Intent intent = new EditContactActivity.IntentBuilder(getActivity())
                .emailRequired(emailRequired)
                .firstName(firstName)
                .lastName(lastName)
                .build();
        startActivityForResult(intent, REQ_CODE_EDIT_CONTACT_ACTIVITY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode: a value equal to REQ_CODE_EDIT_CONTACT_ACTIVITY (1) passes the
        // returned extra.contact to onContactAdded, 2 passes it to onContactUpdated, and any other
        // code is ignored.
        switch (resultCode) {
            case REQ_CODE_EDIT_CONTACT_ACTIVITY:
                Contact contact = data.getParcelableExtra("extra.contact");
                if (contact != null) {
                    viewModel.onContactAdded(contact);
                }
                break;
            case 2:
                Contact updatedContact = data.getParcelableExtra("extra.contact");
                if (updatedContact != null) {
                    viewModel.onContactUpdated(updatedContact);
                }
                break;
            default:
                // Do nothing
        }
    }

    @Override
    public void onListItemClick(Contact contact) {
        viewModel.onContactSelected(contact);
    }
}
