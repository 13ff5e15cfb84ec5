/*
 * Loads one contact by its remote id, trying the local ORMLite database first and the XML-RPC
 * client second. Contacts fetched remotely are written back with their lead source, so a later
 * lookup finds them locally. The local path deletes extra rows that share an infId and tags an
 * analytics event when it does. The remote path refreshes the lead source from the server before
 * both are saved. The constructor injects the client and analytics through the application
 * component before any lookup can run.
 */
package com.bridevan.mobile.crm.data.contacts;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.LeadSource;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.data.Repository;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.Dao;
import com.jakewharton.rxrelay.PublishRelay;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.exceptions.Exceptions;

import timber.log.Timber;

public class ContactsRepository implements Repository<Contact, Void> {
    private static final String TAG = ContactsRepository.class.getSimpleName();

    @Inject
    InfXmlRpcClient infApiClient;

    @Inject
    Analytics analytics;

    private Map<Integer, PublishRelay> contactRelays;
    private DatabaseHelper databaseHelper;

    public ContactsRepository(InfApplication appContext) {
        // Injection runs before anything else, so infApiClient and analytics are set before any
        // observable is built.
        InfApplication.getComponent().inject(this);
        databaseHelper = appContext.getDatabaseHelper();
        contactRelays = new HashMap<>();
    }

    @Override
    public Observable<Contact> get(int infId) {
        String id = String.valueOf(infId);
        // concat subscribes to the remote lookup only after the local one completes. first keeps
        // the first non-null contact, so a local hit ends the stream before the remote query runs.
        // If both give null, first signals NoSuchElementException. publish().autoConnect() runs
        // this chain once, on the first subscribe, and shares the result with all later
        // subscribers of the returned Observable.
        return Observable.concat(
                getLocalContactObservable(id),
                getRemoteContactObservable(id)
        )
                .first(contact -> contact != null)
                .publish()
                .autoConnect();
    }

    public Observable<Contact> getLocalContactObservable(String id) {
        // defer puts off the database query until subscription, so calling get does no I/O by
        // itself.
        return Observable.defer(() -> {
            Observable<Contact> cachedContact;
            try {
                // A missing row becomes just(null), which the filter in get skips in favour of the
                // remote source.
                cachedContact = Observable.just(getLocalContact(id));
            } catch (SQLException ex) {
                // propagate throws the SQLException wrapped in a RuntimeException, so inside defer
                // the subscriber receives it as an error.
                Exceptions.propagate(ex);
                cachedContact = null;
            }
            return cachedContact;
        });
    }

    public Contact getLocalContact(String id) throws SQLException {
        Dao<Contact, Integer> contactDao = databaseHelper.getContactDao();

        List<Contact> contacts = contactDao.queryForEq("infId", id);
        // A null query result counts as zero rows, giving null.
        int numResult = contacts != null ? contacts.size() : 0;
        if (numResult == 0) {
            return null;
        } else {
            Contact contact = contacts.get(0);
            // Keeps the first row and deletes the rest. For example, three rows for id 42: the
            // rows at index 1 and 2 are deleted and index 0 is returned. One analytics event is
            // tagged however many rows are removed.
            if (numResult > 1) {
                Timber.w(String.format("Multiple Contacts found for id %s (%d)", id, numResult));
                List<Contact> subList = contacts.subList(1, numResult);
                for (int i = 0, numToDelete = subList.size(); i < numToDelete; i++) {
                    Contact duplicateContact = subList.get(i);
                    contactDao.delete(duplicateContact);
                }
                analytics.tagEvent("Duplicate Contact Cleanup");
            }

            // The stored lead source is replaced by the full row looked up by its local id. If no
            // row matches, queryForId gives null and the contact is left without a lead source.
            if (contact.getLeadSource() != null) {
                contact.setLeadSource(databaseHelper.getLeadSourcetDao().queryForId(contact.getLeadSource().getId()));
            }

            return contact;
        }
    }

    public Observable<Contact> getRemoteContactObservable(String id) {
        return Observable.defer(() -> {
            Observable<Contact> remoteContact;
            try {
                // Any exception, checked or not, reaches the subscriber as an error. A null reply
                // becomes just(null), which get filters out.
                remoteContact = Observable.just(getRemoteContact(id));
            } catch (Exception ex) {
                Exceptions.propagate(ex);
                remoteContact = null;
            }
            return remoteContact;
        });
    }

    public Contact getRemoteContact(String id) throws ThirdPartyClientException, SQLException {
        Contact remoteContact = infApiClient.getContactById(id);
        if (remoteContact != null) {
            // The lead source is refreshed first, so updateContact saves the contact with the
            // server's lead source.
            updateContactLeadSource(remoteContact, databaseHelper);
            updateContact(remoteContact, databaseHelper);
        }
        return remoteContact;
    }

    private void updateContactLeadSource(Contact remoteContact, DatabaseHelper databaseHelper) throws ThirdPartyClientException, SQLException {
        LeadSource remoteLeadSource = remoteContact.getLeadSource();
        if (remoteLeadSource != null) {

            // The full lead source is fetched by the infId the contact carries. Only a non-null
            // result with a positive infId is saved and attached; otherwise the contact keeps the
            // lead source it arrived with.
            LeadSource leadSource = infApiClient.getLeadSourcetById(String.valueOf(remoteLeadSource.getInfId()));
            if (leadSource != null && leadSource.getInfId() > 0) {
                updateLeadSource(leadSource, databaseHelper);
                remoteContact.setLeadSource(leadSource);
            }
        }
    }

    /**
     * Upserts by infId. An existing row lends its local id so update overwrites it; otherwise a
     * new row is created.
     */
    private LeadSource updateLeadSource(LeadSource remoteLeadSource, DatabaseHelper databaseHelper) throws SQLException {
        Dao<LeadSource, Integer> leadSourceDao = databaseHelper.getLeadSourcetDao();
        List<LeadSource> localSources = leadSourceDao.queryForEq("infId", remoteLeadSource.getInfId());
        if (localSources.size() > 0) {
            remoteLeadSource.setId(localSources.get(0).getId());
            leadSourceDao.update(remoteLeadSource);
        } else {
            leadSourceDao.create(remoteLeadSource);
        }

        return remoteLeadSource;
    }

    /**
     * Synchronized on this repository, so one thread's lookup and write of a contact finish before
     * another thread's begin on the same instance.
     */
    private synchronized void updateContact(Contact remoteContact, DatabaseHelper databaseHelper) throws SQLException {
        Dao<Contact, Integer> contactDao = databaseHelper.getContactDao();
        List<Contact> localContacts = contactDao.queryForEq("infId", remoteContact.getInfId());

        LeadSource remoteLeadSource = remoteContact.getLeadSource();
        // Upserts the lead source by infId once more before the contact is written. This also
        // stores a lead source that updateContactLeadSource left as it came.
        if (remoteLeadSource!= null) {
            Dao<LeadSource, Integer> leadSourceDao = databaseHelper.getLeadSourcetDao();
            List<LeadSource> localSources = leadSourceDao.queryForEq("infId", remoteLeadSource.getInfId());
            if (localSources.size() == 0) {
                leadSourceDao.create(remoteLeadSource);
            } else {
                remoteLeadSource.setId(localSources.get(0).getId());
                leadSourceDao.update(remoteLeadSource);
            }
        }


        // Only the first local match's id is copied, so update overwrites that row. Any duplicates
        // stay until getLocalContact removes them. With no match, createOrUpdate inserts the
        // contact.
        if (localContacts.size() > 0) {
            remoteContact.setId(localContacts.get(0).getId());
            contactDao.update(remoteContact);
        } else {
            contactDao.createOrUpdate(remoteContact);
        }
    }

    @Override
    public Observable<List<Contact>> list(Void id) {
        // not implemented yet
        return null;
    }
}
