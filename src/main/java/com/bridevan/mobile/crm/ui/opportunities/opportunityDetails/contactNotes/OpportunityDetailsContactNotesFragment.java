/*
 * Shows the notes of the opportunity's contact as a list tab and lets the user open or add a note.
 * newInstance stores the contact in the arguments, and onCreateView creates the view model once,
 * hands it that contact and starts a remote refresh. The view model later calls setContactNotes
 * with the loaded list. The add menu item only emits on a subject that the view model subscribes
 * to; the view model then calls addNoteForContact to start the add-note activity. An OK result
 * carrying a new note id is passed back to the view model, which prepends that note.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.crm.activity.AddContactNoteActivity;
import com.bridevan.mobile.crm.activity.ContactNoteArrayAdapter;
import com.bridevan.mobile.crm.activity.ContactNoteDetailActivity;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.BaseOpportunityDetailsTabFragment;
import com.bridevan.mobile.databinding.FragmentOpportunityDetailsContactNotesBinding;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class OpportunityDetailsContactNotesFragment extends BaseOpportunityDetailsTabFragment implements OpportunityDetailsContactNotesView {

    /**
     * Key shared by newInstance and onCreateView for the contact parcel.
     */
    private static final String EXTRA_CONTACT = "extra_contact";
    private static final int REQUEST_CODE_ADD_NOTE = 1;

    @Inject
    Analytics analytics;

    private FragmentOpportunityDetailsContactNotesBinding binding;
    private ContactNoteArrayAdapter adapter;
    private OpportunityDetailsContactNotesViewModel viewModel;

    /**
     * Emits once per add menu click; the view model subscribes through getAddNoteObservable, so
     * the subject must exist before the view model is built in onCreateView.
     */
    private PublishSubject addNoteEvent;
    
    public static OpportunityDetailsContactNotesFragment newInstance(InfContactModel contact) {
        OpportunityDetailsContactNotesFragment fragment = new OpportunityDetailsContactNotesFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_CONTACT, contact);

        fragment.setArguments(arguments);

        return fragment;
    }

    public OpportunityDetailsContactNotesFragment() {
        // Injecting in the constructor sets analytics before any lifecycle method runs.
        InfApplication.getComponent().inject(this);

        addNoteEvent = PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_opportunity_details_contact_notes, container, false);

        // Guarding on null keeps a second onCreateView on the same instance from creating another
        // view model and another subscription to addNoteEvent.
        if (viewModel == null) {
            viewModel = new OpportunityDetailsContactNotesViewModel(this);
            addViewModel(viewModel);
        }

        // ListView
        binding = DataBindingUtil.bind(fragmentView);
        
        // Clicks are resolved through the adapter, which exists only after setContactNotes has
        // run; before that the list shows no items to click.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            ContactNote contactNote = adapter.getItem(position);
            if (contactNote != null) {
                loadContactNote(contactNote.getId());
            }
        });

        binding.setViewModel(viewModel);

        Bundle arguments = getArguments();
        // Without arguments no contact is set and no load starts, so the list stays empty.
        if (arguments != null) {
            viewModel.setContact((InfContactModel) arguments.getParcelable(EXTRA_CONTACT));

            try {
                // Starts the remote query rather than the local one.
                viewModel.refreshNotes();
            } catch (Exception e) {
                Timber.e(e, "Error trying to load viewModel");
            }
        }

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isRestore()) {
            analytics.trackScreen("Opportunity Contact Notes");
        }
    }

    @Override
    public void setContactNotes(List<ContactNote> notes) {
        Timber.d("setContactNotes");

        // The first call creates the adapter around the given list; later calls reuse it and
        // replace its contents.
        if (adapter == null) {
            adapter = new ContactNoteArrayAdapter(getContext(), -1, notes);
        } else {
            // Turning off notify-on-change avoids a list refresh for both the clear and the
            // addAll; setting the adapter again on the ListView below makes it redraw with the new
            // contents.
            adapter.setNotifyOnChange(false);
            adapter.clear();
            adapter.addAll(notes);
        }

        binding.listView.setAdapter(adapter);
    }

    @Override
    public void loadContactNote(int contactId) {
        startActivity(ContactNoteDetailActivity.newIntent(getContext(), contactId));
    }

    @Override
    public void setupMenuItems(Menu menu) {
        // Reached through the pager adapter only while this tab is its current fragment.
        getActivity().getMenuInflater().inflate(R.menu.opportunity_details_contact_notes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.menu_add:
                // Emits null because the event carries no data; the view model receives it on the
                // main thread.
                addNoteEvent.onNext(null);
                handled = true;
                break;
        }

        return handled;
    }

    @Override
    public Observable<Void> getAddNoteObservable() {
        return addNoteEvent;
    }

    @Override
    public void addNoteForContact(Contact contact) {
        // The extra keys are literals that the add-note activity must read under the same names.
        Intent intent = new Intent(getActivity(), AddContactNoteActivity.class);

        intent.putExtra("extra.current.contact", contact);
        intent.putExtra("extra_source", AddContactNoteActivity.Source.OPPORTUNITY_RECORD);

        startActivityForResult(intent, REQUEST_CODE_ADD_NOTE);
    }

    /**
     * Takes a Bundle rather than an Intent; the pager adapter forwards results here while this tab
     * is current.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        // Any result other than OK, including a cancel, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // A missing bundle and a missing key both map to -1, so nothing is prepended. For
                // example, a bundle with new_contact_note 42 makes the view model fetch note 42
                // and put it first.
                int contactNoteId = data == null ? -1 : data.getInt("new_contact_note", -1);
                if (contactNoteId != -1) {
                    viewModel.onNoteAdded(contactNoteId);
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to reload view after adding note");
            }
        }
    }
}
