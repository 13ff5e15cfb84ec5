/*
 * Reads and refreshes the notes attached to a contact, returning them as RxJava observables. Local
 * reads run raw SQL against the note, user and contact tables and map each row's string columns
 * into a ContactNote. Remote reads fetch notes through the XML-RPC client, attach the given
 * contact, swap each referenced user for a stored local copy, save the notes and then record the
 * sync. A ContactSync row keyed by the contact's infId tracks note fetches, and the combined
 * listing emits the local list before the remote one.
 */
package com.bridevan.mobile.crm.data.contacts.notes;

import android.util.SparseArray;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.crm.data.Repository;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.ContactSync;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.exceptions.Exceptions;

import timber.log.Timber;

public class ContactNotesRepository implements Repository<ContactNote, Contact> {
    private static final String TAG = ContactNotesRepository.class.getSimpleName();

    /**
     * Caps the per-contact local query at 1000 rows (10*100), keeping the newest by the chosen
     * date column.
     */
    private static final int RETURN_LIMIT = 10*100;

    /**
     * Column order is fixed and read by index in contactNoteFromColumns: 0 note infId, 1 note id,
     * 2 contact id, 3 creator user id, 4 subject, 5 description, 6 chosen date, 7 'C' or 'U' flag,
     * 8 to 10 user first name, last name and infId. The date is the created time when it is
     * positive, otherwise the updated time, and rows sort on it newest first. The user join is a
     * left join so notes without a user still appear, while the inner contact join filters by the
     * contact's remote infId.
     */
    private static final String RAW_QUERY_LOCAL_NOTES_BY_INF_ID = "select " +
            "n.infId, " +
            "n.id, " +
            "n.contact_id, " +
            "n.createdByInfUser_id, " +
            "n.subject, " +
            "n.description, " +
            "case when n.remoteCreatedDateInMillis>0 then n.remoteCreatedDateInMillis else n.remoteUpdatedDateInMillis end d, " +
            "case when n.remoteCreatedDateInMillis>0 then 'C' else 'U' end, " +
            "u.firstName, " +
            "u.lastName, " +
            "u.infId " +
            "from contact_note n " +
            "left join inf_user u on n.createdByInfUser_id = u.id " +
            "join contact c on n.contact_id=c.id " +
            "where c.infId=? " +
            "order by d desc " +
            "limit " + RETURN_LIMIT;

    /**
     * Same columns in the same order as the list query, selected by local note id, so the same
     * mapper reads it; the inner contact join means a note with no matching contact row gives no
     * result.
     */
    private static final String RAW_QUERY_LOCAL_NOTES_BY_ID = "select " +
            "n.infId, " +
            "n.id, " +
            "n.contact_id, " +
            "n.createdByInfUser_id, " +
            "n.subject, " +
            "n.description, " +
            "case when n.remoteCreatedDateInMillis>0 then n.remoteCreatedDateInMillis else n.remoteUpdatedDateInMillis end d, " +
            "case when n.remoteCreatedDateInMillis>0 then 'C' else 'U' end, " +
            "u.firstName, " +
            "u.lastName, " +
            "u.infId " +
            "from contact_note n " +
            "left join inf_user u on n.createdByInfUser_id = u.id " +
            "join contact c on n.contact_id=c.id " +
            "where n.id=?";

    /**
     * Filled by field injection: the constructor asks the application component to inject it, and
     * the factory also sets it through the members injector.
     */
    @Inject
    InfXmlRpcClient infApiClient;
    private InfApplication application;
    private DatabaseHelper databaseHelper;

    @Inject
    public ContactNotesRepository(InfApplication application) {
        InfApplication.getComponent().inject(this);
        this.application = application;
        // The helper is cached here for the local queries; the sync methods fetch it again from
        // the application.
        this.databaseHelper = application.getDatabaseHelper();
    }

    @Override
    public Observable<ContactNote> get(final int id) {
        // defer runs the query only when subscribed. Exceptions.propagate throws the SQLException
        // wrapped as an unchecked exception, so it reaches onError instead of the null observable
        // being returned. The note is built with a null contact, and a missing note is emitted as
        // null.
        return Observable.defer(() -> {
            Observable<ContactNote> ob = null;
            try {
                ob = Observable.just(getContactNoteById(id, null));
            } catch (SQLException e) {
                Exceptions.propagate(e);
            }
            return ob;
        });
    }

    @Override
    public Observable<List<ContactNote>> list(Contact contact) {
        // Defaults to BOTH: local notes first, then a forced remote fetch.
        return list(contact, QueryBy.BOTH);
    }

    public enum QueryBy {
        LOCAL_ONLY, REMOTE_ONLY, BOTH
    }

    /**
     * LOCAL_ONLY and REMOTE_ONLY return a single source; any other value, including null, falls
     * through to concat, which subscribes to the remote source only after the local one completes,
     * so callers see stored notes before the network result. The remote fetch is always forced
     * past the sync-interval check.
     */
    public Observable<List<ContactNote>> list(Contact contact, QueryBy queryBy){
       if (QueryBy.LOCAL_ONLY == queryBy) {
           return getLocalContactNotesObservable(contact);
       }
       if (QueryBy.REMOTE_ONLY == queryBy) {
           return getRemoteContactNotesObservable(contact, true);
       }
       return Observable.concat(getLocalContactNotesObservable(contact), getRemoteContactNotesObservable(contact, true));
    }

    /**
     * Returns the first row mapped with the given contact, or null when the raw results or their
     * list are null or empty; the contact is only attached to the note, not used in the query.
     */
    public ContactNote getContactNoteById(int id, Contact contact) throws SQLException{
        Dao<ContactNote, Integer> contactNoteDao = databaseHelper.getContactNoteDao();
        GenericRawResults<String[]> rawResults = contactNoteDao.queryRaw(RAW_QUERY_LOCAL_NOTES_BY_ID, String.valueOf(id));

        if (rawResults != null) {
            List<String[]> resultArray = rawResults.getResults();
            if ( resultArray != null && resultArray.size() >0){
                String[] dataArr = resultArray.get(0);
                return contactNoteFromColumns(dataArr, contact);
            }
        }
        return null;
    }

    public Observable<List<ContactNote>> getLocalContactNotesObservable(Contact contact) {
        // Deferred like get, so the query runs once per subscription and SQL errors reach onError.
        return Observable.defer(() -> {
            Observable<List<ContactNote>> ob = null;
            try {
                ob = Observable.just(getLocalContactNotes(contact));
            } catch (SQLException e) {
                Exceptions.propagate(e);
            }
            return ob;
        });
    }

    /**
     * Maps one raw row by the fixed column positions of the two queries; a null or empty array
     * gives null. Only one date is set, picked by the flag: for a row with created 0 and updated
     * 1500, column 6 holds 1500 and column 7 'U', so only the updated date is set and the created
     * date keeps its default. Column 2 is not read; the caller's contact is attached instead.
     */
    private ContactNote contactNoteFromColumns(String[] tuple, Contact contact) {
        if (tuple != null && tuple.length > 0) {
            ContactNote existNote = new ContactNote();
            existNote.setInfId(Integer.parseInt(tuple[0]));
            existNote.setId(Integer.parseInt(tuple[1]));
            existNote.setSubject(tuple[4]);
            existNote.setDescription(tuple[5]);
            if ("C".equals(tuple[7])) {
                existNote.setRemoteCreatedDateInMillis(Long.parseLong(tuple[6]));
            } else if ("U".equals(tuple[7])) {
                existNote.setRemoteUpdatedDateInMillis(Long.parseLong(tuple[6]));
            }
            // A null creator id, or one with no matching user row, leaves the user columns null
            // from the left join. In that case the note gets no createdBy.
            String createdByInfUserId = tuple[3];
            if (createdByInfUserId != null && tuple[10] != null) {
                InfUser createdBy = new InfUser();
                // The user's local id comes from the note's foreign-key column, while its infId
                // comes from the joined user row.
                createdBy.setId(Integer.parseInt(createdByInfUserId));
                createdBy.setFirstName(tuple[8]);
                createdBy.setLastName(tuple[9]);
                createdBy.setInfId(Integer.parseInt(tuple[10]));
                existNote.setCreatedByInfUser(createdBy);
            }
            existNote.setContact(contact);
            return existNote;
        }
        return null;
    }

    /**
     * Loads up to 1000 notes for the contact's infId, newest first, each with the contact
     * attached. Returns null, not an empty list, when the raw results or their list are null, and
     * rows that map to null are skipped.
     */
    public List<ContactNote> getLocalContactNotes(Contact contact) throws SQLException {
        Dao<ContactNote, Integer> contactNoteDao = databaseHelper.getContactNoteDao();
        GenericRawResults<String[]> rawResults = contactNoteDao.queryRaw(RAW_QUERY_LOCAL_NOTES_BY_INF_ID, String.valueOf(contact.getInfId()));
        List<ContactNote> localContactNotes = null;
        List<String[]> resultArray;
        if (rawResults != null && (resultArray = rawResults.getResults()) != null) {
            localContactNotes = new LinkedList<>();
            int sz = resultArray.size();
            for (int i = 0; i < sz; i++) {
                String[] tuple = resultArray.get(i);
                // here is the mapper
                ContactNote existNote = contactNoteFromColumns(tuple, contact);
                if (existNote != null) {
                    localContactNotes.add(existNote);
                }
            }
        }
        int noteCount = localContactNotes != null? localContactNotes.size() : 0;
        Timber.v("Returning %d local notes", noteCount);
        return localContactNotes;
    }

    public Observable<List<ContactNote>> getRemoteContactNotesObservable(Contact contact, boolean shouldSync) {
        // Catches every Exception, not only SQLException, because the remote path also throws
        // client and persistence errors; all are propagated unchecked to onError.
        return Observable.defer(() -> {
            Observable<List<ContactNote>> ob = null;
            try {
                ob =  Observable.just(getRemoteContactNotes(contact, shouldSync));
            } catch (Exception e) {
                Exceptions.propagate(e);
            }
            return ob;
        });
    }

    /**
     * With shouldSync false, the fetch is skipped and an empty list returned when a sync record
     * exists and needSync reports no sync due for the configured note interval; with no record, or
     * with shouldSync true, it always fetches. The steps run in order and the sync is recorded
     * last, so a failure in any earlier step leaves the sync record unchanged and the next call
     * fetches again.
     */
    public List<ContactNote> getRemoteContactNotes(Contact contact, boolean shouldSync) throws Exception {
        ContactSync contactSync = getContactSyncByContactInfId(contact.getInfId());
        if (!shouldSync && contactSync != null  && !contactSync.needSync(1, application.getContactNoteSyncInterval())) {
            return Collections.emptyList();
        }
        List<ContactNote> remoteNotes = getRemoteNotes(contact.getInfId());
        updateNoteWithPersistContact(remoteNotes, contact);
        // Users are saved before the notes, so each note holds user objects with local ids when
        // the notes are persisted.
        updateContactWithInfUsers(remoteNotes, getPersistedRemoteInfUsers(remoteNotes));
        persistRemoteNotes(contact, remoteNotes);
        markSynced(contactSync, contact.getInfId());

        int noteCount = remoteNotes != null? remoteNotes.size() : 0;
        Timber.v("Returning %d remote notes", noteCount);

        return remoteNotes;
    }

    /**
     * Creates the sync record on a contact's first sync, otherwise updates the existing one;
     * synced(1) is applied in both cases before the write.
     */
    private void markSynced(ContactSync contactSync, int contactInfId) throws SQLException {
        Dao<ContactSync, Integer> contactSyncDao = application.getDatabaseHelper().getContactSyncDao();
        if (contactSync == null) {
            contactSync = new ContactSync();
            contactSync.setContactInfId(contactInfId);
            contactSync.synced(1);
            contactSyncDao.create(contactSync);
        } else {
            contactSync.synced(1);
            contactSyncDao.update(contactSync);
        }
    }

    /**
     * Looks up sync records by contactInfId and returns null when there are none. If several
     * exist, it deletes every one after the first and returns the first, so later calls find a
     * single row.
     */
    private ContactSync getContactSyncByContactInfId(int contactInfId) throws SQLException {
        Dao<ContactSync, Integer> contactSyncDao = application.getDatabaseHelper().getContactSyncDao();
        List<ContactSync> contactSyncs = contactSyncDao.queryForEq("contactInfId", contactInfId);
        if (contactSyncs.size() == 0)
            return null;
        if (contactSyncs.size() == 1)
            return contactSyncs.get(0);
        for (int i=1; i<contactSyncs.size(); i++) {
            contactSyncDao.delete(contactSyncs.get(i));
        }
        return contactSyncs.get(0);
    }

    /**
     * Attaches the same caller-provided contact to every remote note before saving.
     */
    private void updateNoteWithPersistContact(List<ContactNote> contactNotes, Contact persistedContact) {
        for (ContactNote contactNote: contactNotes) {
            contactNote.setContact(persistedContact);
        }
    }

    /**
     * For each of the creator, updater and assignee references, swaps in the stored user with the
     * same infId, or clears the reference when the map lacks that infId. For example, a note
     * created by infId 7 and assigned to 9, with only 7 in the map, keeps the stored user 7 and
     * loses its assignee.
     */
    private void updateContactWithInfUsers(List<ContactNote> contactNotes, SparseArray<InfUser> persistedInfUsersByInfIds) {
        for (ContactNote contactNote: contactNotes) {
            InfUser contactNoteUser = contactNote.getCreatedByInfUser();
            if (contactNoteUser != null) {
                InfUser persistedInfUser = persistedInfUsersByInfIds.get(contactNoteUser.getInfId());
                if (persistedInfUser != null) {
                    contactNote.setCreatedByInfUser(persistedInfUser);
                } else {
                    contactNote.setCreatedByInfUser(null);
                }
            }
            contactNoteUser = contactNote.getUpdatedByInfUser();
            if (contactNoteUser != null) {
                InfUser persistedInfUser = persistedInfUsersByInfIds.get(contactNoteUser.getInfId());
                if (persistedInfUser != null) {
                    contactNote.setUpdatedByInfUser(persistedInfUser);
                } else {
                    contactNote.setUpdatedByInfUser(null);
                }
            }
            contactNoteUser = contactNote.getAssignedInfUser();
            if (contactNoteUser != null) {
                InfUser persistedInfUser = persistedInfUsersByInfIds.get(contactNoteUser.getInfId());
                if (persistedInfUser != null) {
                    contactNote.setAssignedInfUser(persistedInfUser);
                } else {
                    contactNote.setAssignedInfUser(null);
                }
            }
        }
    }

    /**
     * Collects the distinct user infIds named by the notes, fetches those users from the API and
     * upserts each one locally: an existing row with the same infId lends its local id and is
     * updated, otherwise a new row is created. Returns a map from infId to the saved user, empty
     * when the API returns none.
     */
    private SparseArray<InfUser> getPersistedRemoteInfUsers(List<ContactNote> contactNotes) throws ThirdPartyClientException, SQLException {
        List<Integer> infUserIds = getInfUserIds(contactNotes);
        SparseArray<InfUser> infUsersByInfIds = new SparseArray<>();
        if (infUserIds != null) {
            List<InfUser> remoteInfUsers = infApiClient.getInfUserByIds(infUserIds);
            if (remoteInfUsers.size() > 0) {
                Dao<InfUser, Integer> infUserDao = application.getDatabaseHelper().getInfUserDao();
                List<Integer> infUserInfIds = InfBaseEntity.getInfIds(remoteInfUsers);
                SparseArray<InfUser> persistedInfUsers = InfBaseEntity.getInfIdToObjSparseArray(infUserDao.queryBuilder().where().in("infId", infUserInfIds).query());
                for (InfUser remoteInfUser: remoteInfUsers) {
                    InfUser persistedInfUser = persistedInfUsers.get(remoteInfUser.getInfId());
                    if (persistedInfUser != null) {
                        // Copying the local id makes update target the existing row instead of
                        // inserting a second row for the same infId.
                        remoteInfUser.setId(persistedInfUser.getId());
                        infUserDao.update(remoteInfUser);
                        infUsersByInfIds.put(remoteInfUser.getInfId(), remoteInfUser);
                    } else {
                        infUserDao.create(remoteInfUser);
                        infUsersByInfIds.put(remoteInfUser.getInfId(), remoteInfUser);
                    }
                }
            }
        }
        return infUsersByInfIds;
    }

    /**
     * The set removes repeats across all three roles, so a note created and assigned by the same
     * user adds one id; addInfUserId skips null users.
     */
    private List<Integer> getInfUserIds(List<ContactNote> persistedRemoteNotes) {
        Set<Integer> infUserIds = new HashSet<>();
        for (ContactNote persistedRemoteNote : persistedRemoteNotes) {
            addInfUserId(infUserIds, persistedRemoteNote.getCreatedByInfUser());
            addInfUserId(infUserIds, persistedRemoteNote.getUpdatedByInfUser());
            addInfUserId(infUserIds, persistedRemoteNote.getAssignedInfUser());
        }

        List<Integer> ids = new LinkedList<>();
        for (Integer id: infUserIds) {
            ids.add(id);
        }
        return ids;

    }

    private void addInfUserId(Set<Integer> infUserIds, InfUser infUser) {
        if (infUser !=null)
            infUserIds.add(infUser.getInfId());
    }

    private void persistRemoteNotes(Contact contact, List<ContactNote> remoteNotes) throws Exception{
        application.getDatabaseHelper().getContactNoteDao().persistEntities(contact, remoteNotes, true);
    }

    /**
     * The contact's remote infId is sent as a string.
     */
    private List<ContactNote> getRemoteNotes(Integer contactInfId) throws ThirdPartyClientException {
        return infApiClient.getContactNoteByContactId(String.valueOf(contactInfId));
    }
}
