/*
 * Checks the two row types of the assign-contact list. Each layout is inflated, bound with its
 * generated binding class and view model, and read back by child position. The contact row's view
 * model gets a callback that records clicked contacts, so a click on the row can be traced back to
 * the contact last bound.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewHolder;
import com.bridevan.mobile.crm.ui.contacts.assignContact.contact.AssignContactContactListItemViewModel;
import com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewHolder;
import com.bridevan.mobile.crm.ui.contacts.assignContact.status.AssignContactSearchStatusListItemViewModel;
import com.bridevan.mobile.databinding.AssignContactListItemContactBindingImpl;
import com.bridevan.mobile.databinding.AssignContactListItemSearchStatusBindingImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rows of the contact picker that opportunities and orders use.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignContactListItemsTest {

    /**
     * Inflated with no parent, so the row stands alone and gets no layout params from a list.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void aContactRowShowsNameEmailAndSelectionAndHandsItsContactToTheListOnClick() {
        List<Contact> clicked = new ArrayList<>();
        ViewGroup root = (ViewGroup) inflate(R.layout.assign_contact_list_item_contact);
        // What the app's DataBinderMapperImpl does for this layout once it compiles.
        AssignContactListItemContactBindingImpl binding = new AssignContactListItemContactBindingImpl(null, root);
        // clicked::add is where the row's click ends up; the list collects each contact handed
        // back.
        AssignContactContactListItemViewModel viewModel = new AssignContactContactListItemViewModel(clicked::add);
        binding.setViewModel(viewModel);
        Contact contact = new Contact();
        contact.setFirstName("Jane");
        contact.setLastName("Doe");
        AssignContactContactListItemViewHolder holder = new AssignContactContactListItemViewHolder(root, viewModel);

        holder.bind(contact, true);
        // Bound values reach the views only when pending bindings are executed, so each bind is
        // followed by this call.
        binding.executePendingBindings();
        // The checks rely on the layout's child order: the radio button first, then a column
        // holding the name and then the email.
        RadioButton radio = (RadioButton) root.getChildAt(0);
        ViewGroup texts = (ViewGroup) root.getChildAt(1);
        assertTrue(radio.isChecked());
        assertEquals("Jane Doe", ((TextView) texts.getChildAt(0)).getText().toString());
        // A contact with no email hides the email line entirely.
        assertEquals(View.GONE, texts.getChildAt(1).getVisibility());

        contact.setEmail(0, new Email("jane@example.com"));
        holder.bind(contact, false);
        binding.executePendingBindings();
        // Bound again as unselected and with an email at index 0, the radio clears and the email
        // line shows.
        assertFalse(radio.isChecked());
        assertEquals("jane@example.com", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, texts.getChildAt(1).getVisibility());

        root.performClick();
        assertEquals(1, clicked.size());
        // The click hands back the very contact object that was bound, once.
        assertSame(contact, clicked.get(0));
    }

    @Test
    public void theStatusRowShowsTheStatusItIsGiven() {
        ViewGroup root = (ViewGroup) inflate(R.layout.assign_contact_list_item_search_status);
        AssignContactListItemSearchStatusBindingImpl binding = new AssignContactListItemSearchStatusBindingImpl(null, root);
        AssignContactSearchStatusListItemViewModel viewModel = new AssignContactSearchStatusListItemViewModel();
        binding.setViewModel(viewModel);

        new AssignContactSearchStatusListItemViewHolder(root, viewModel).bind("Recent contacts");
        binding.executePendingBindings();
        // The status text given to bind is shown as is in the row's first child.
        assertEquals("Recent contacts", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
