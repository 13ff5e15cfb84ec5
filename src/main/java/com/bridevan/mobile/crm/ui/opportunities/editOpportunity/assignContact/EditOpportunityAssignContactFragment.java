/*
 * Specialises the shared contact-assignment screen for opportunity editing: it turns on the
 * inherited returnOnContactSelection flag, uses an opportunity-specific no-contact search message,
 * and preloads its view model with whatever contact setContact stored.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.assignContact;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactFragment;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel;

/**
 * A screen which allows the user to add a contact to an opportunity.
 */
public class EditOpportunityAssignContactFragment extends AssignContactFragment {
    public static EditOpportunityAssignContactFragment newInstance() {
        EditOpportunityAssignContactFragment fragment = new EditOpportunityAssignContactFragment();
        return fragment;
    }

    private Contact existingContact;
    public EditOpportunityAssignContactFragment() {
        returnOnContactSelection = true;
    }

    @Override
    protected AssignContactViewModel newViewModel() {
        AssignContactViewModel viewModel = new AssignContactViewModel(R.string.add_opportunity_assign_contact_search_status_no_contact) {};
        // existingContact is only read here, so setContact has to be called before the view model
        // is built; a later call does not reach the view model.
        viewModel.addContact(existingContact);
        return viewModel;
    }

    @Override
    public int getSupportedOrientation() {
        return 1;
    }

    /**
     * Sets the initial contact to be selected in the ViewModel.
     */
    public void setContact(Contact contact) {
        existingContact = contact;
    }
}
