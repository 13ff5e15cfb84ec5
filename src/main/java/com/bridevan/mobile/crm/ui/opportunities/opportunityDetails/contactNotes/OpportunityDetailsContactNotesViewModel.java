/*
 * Loads the contact's notes and tracks a refreshing flag for data binding. setContact stores only
 * the contact's id. Each load first fetches the full contact and caches it, then lists its notes
 * from the local store or the remote source and pushes the list to the view. Add-note clicks use
 * the cached contact, so adding does nothing until a load has fetched it. onNoteAdded fetches one
 * note by id and prepends it to the cached list without reloading the rest.
 */
package com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;
import com.bridevan.mobile.crm.model.InfContactModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class OpportunityDetailsContactNotesViewModel extends BaseScreenViewModel {

    @Inject
    ContactsRepository contactsRepository;

    @Inject
    ContactNotesRepository contactNotesRepository;

    /**
     * Holds the contact's id as a string; it must parse as an int when a load starts.
     */
    private String contactId;

    private Contact contact;
    private List<ContactNote> contactNotes;

    private OpportunityDetailsContactNotesView view;

    /**
     * Blocks a second load while one is in flight and backs the bindable isRefreshing; it is
     * cleared when a load terminates, whether it completes or fails.
     */
    private boolean refreshing;

    public OpportunityDetailsContactNotesViewModel(@NonNull OpportunityDetailsContactNotesView view) {
        super();
        InfApplication.getComponent().inject(this);

        this.view = view;

        // Add clicks arrive from the fragment's subject and are handled on the main thread, where
        // doOnAddNote reads the cached contact.
        view.getAddNoteObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> doOnAddNote(), e -> Timber.e("Unable to monitor Add Note events"));

    }

    public void setContact(InfContactModel contact) {
        // Only the id is kept, and the full Contact is fetched on the next load; notifyChange
        // tells observers that every bound property may have changed.
        this.contactId = contact.getBridevanId();
        notifyChange();
    }

    /**
     * Reads local storage only, whereas refreshNotes queries the remote source.
     */
    public void onLoad() throws Exception {
        loadNotesFromRepository(ContactNotesRepository.QueryBy.LOCAL_ONLY);
    }

    private void loadNotesFromRepository(ContactNotesRepository.QueryBy queryBy) {
        // While a load is in flight, further calls are ignored. An empty contactId starts no load,
        // so refreshing stays false.
        if (!refreshing) {
            if (!StringUtils.isEmpty(contactId)) {
                setRefreshing(true);
                int id = -1;
                if (!StringUtils.isEmpty(contactId)) {
                    // For example, contactId "42" becomes 42; a non-numeric id throws
                    // NumberFormatException here, which refreshNotes catches and logs.
                    id = Integer.parseInt(contactId);
                }

                contactsRepository.get(id)
                        .flatMap(contact -> {
                            OpportunityDetailsContactNotesViewModel.this.contact = contact;
                            return contactNotesRepository.list(contact, queryBy);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> setRefreshing(false))
                        .subscribe(contactNotes -> {
                            Timber.d("Found %d notes", contactNotes == null ? 0 : contactNotes.size());
                            this.contactNotes = contactNotes;
                            view.setContactNotes(contactNotes);
                        }, e -> Timber.e(e, "Error getting contact notes"));

            }
        }
    }

    public void onNoteAdded(int contactNoteId) {
        // Unlike the loads, this does not check refreshing first; it sets the flag on subscribe
        // and clears it on termination.
        contactNotesRepository
                .get(contactNoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setRefreshing(true))
                .doOnTerminate(() -> setRefreshing(false))
                .subscribe(contactNote -> {
                    if (contactNotes == null) {
                        contactNotes = new ArrayList<>();
                    }

                    // Rebuilds the list with the new note first. For example, old notes [A, B] and
                    // new note N give [N, A, B], with the capacity sized to the old count plus
                    // one.
                    List<ContactNote> old = new ArrayList<>(contactNotes);
                    contactNotes = new ArrayList<>(old.size() + 1);
                    contactNotes.add(contactNote);
                    contactNotes.addAll(1, old);

                    view.setContactNotes(contactNotes);
                }, e -> Timber.e(e, "Error getting the added contact note"));
    }

    public void refreshNotes() {
        // Checked here and again in loadNotesFromRepository, so a call made during a load does
        // nothing.
        if (!refreshing) {
            try {
                loadNotesFromRepository(ContactNotesRepository.QueryBy.REMOTE_ONLY);
            } catch (Exception e) {
                Timber.e(e, "Error getting contact notes");
            }
        }
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Every change of the flag goes through here so that data binding observers are notified.
     */
    private void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(63);
    }

    private void doOnAddNote() {
        // Does nothing until a load has fetched the contact.
        if (contact != null) {
            view.addNoteForContact(contact);
        }
    }
}
