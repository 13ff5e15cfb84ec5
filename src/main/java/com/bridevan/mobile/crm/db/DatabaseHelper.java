/*
 * Opens and evolves the app's SQLite database through ORMLite and hands out one cached DAO per
 * entity table. onCreate builds the tables directly on a fresh database, while onUpgrade walks
 * each version step from the stored version up to DATABASE_VERSION in ascending order. onOpen
 * turns on foreign-key enforcement for writable connections. The getters create DAOs lazily and
 * keep them in fields, the setters can replace those fields, and close nulls the context and the
 * DAO fields it lists.
 */
package com.bridevan.mobile.crm.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bridevan.mobile.common.db.InfEntityDao;
import com.bridevan.mobile.common.model.ApplicableTag;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.ContactGroupAssign;
import com.bridevan.mobile.common.model.ContactNote;
import com.bridevan.mobile.common.model.InfUser;
import com.bridevan.mobile.common.model.LeadSource;
import com.bridevan.mobile.common.model.Tag;
import com.bridevan.mobile.crm.model.ContactInteraction;
import com.bridevan.mobile.crm.model.ContactSync;
import com.bridevan.mobile.crm.model.DraftEmail;
import com.bridevan.mobile.crm.model.EntityPendingChange;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.model.SyncToken;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = DatabaseHelper.class.getName();

    /**
     * Raising this runs onUpgrade through each version up to the new number; add a matching case there.
     */
    private final static int DATABASE_VERSION = 7;

    /**
     * Holds the application context rather than the caller's, so the helper does not keep an
     * Activity or Service alive; close sets it to null, after which getContext returns null.
     */
    private Context context;

    /**
     * Each DAO field starts null, is filled by its getter on first call and reused after that, and
     * can be replaced through its setter.
     */
    private Dao<Contact, Integer> contactDao;
    private Dao<ApplicableTag, Integer> applicableTagDao;
    private Dao<LeadSource, Integer> leadSourceDao;
    private Dao<Interaction, Integer> interactionDao;
    private Dao<ContactInteraction, Integer> contactInteractionDao;
    private Dao<DraftEmail, Integer> draftEmailDao;
    private Dao<Task, Integer> taskDao;
    private Dao<EntityPendingChange, Integer> entityPendingChangeDao;
    private Dao<SyncToken, Integer> syncTokenDao;
    private Dao<ContactGroupAssign, Integer> contactTagAssignDao;
    private Dao<Tag, Integer> tagDao;
    private InfEntityDao<InfUser> infUserDao;
    private InfEntityDao<ContactNote> contactNoteDao;
    private Dao<ContactSync, Integer> contactSyncDao;

    public DatabaseHelper(Context context, String dbName) {
        // A null cursor factory gives SQLite's default cursors; the version passed here is what
        // the framework compares with the stored version to choose between onCreate and onUpgrade.
        super(context, dbName, null, DATABASE_VERSION);
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // Runs only when the database has no schema yet; each table is created at its current
        // shape, so the onUpgrade steps are not replayed on a fresh install.
        try {
            TableUtils.createTable(connectionSource, Contact.class);
            TableUtils.createTable(connectionSource, LeadSource.class);
            TableUtils.createTable(connectionSource, Interaction.class);
            TableUtils.createTable(connectionSource, ContactInteraction.class);
            TableUtils.createTable(connectionSource, DraftEmail.class);
            TableUtils.createTable(connectionSource, ApplicableTag.class);
            TableUtils.createTable(connectionSource, Task.class);
            TableUtils.createTable(connectionSource, EntityPendingChange.class);
            TableUtils.createTable(connectionSource, SyncToken.class);
            TableUtils.createTable(connectionSource, ContactGroupAssign.class);
            TableUtils.createTable(connectionSource, Tag.class);
            TableUtils.createTable(connectionSource, InfUser.class);
            TableUtils.createTable(connectionSource, ContactNote.class);
            TableUtils.createTable(connectionSource, ContactSync.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            // Rethrown unchecked because this callback cannot throw SQLException, so the failure
            // propagates out of the call that opened the database.
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies the schema change of each version after the old one, up to the target version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVer, int newVer) {
        try {
            // One case per version after oldVer, run in ascending order. Example: stored version 3
            // and newVer 6 gives ver 4, 5, 6, so ContactGroupAssign and Tag are created, then
            // InfUser, ContactNote and ContactSync, then the website column is added. A version
            // with no case does nothing.
            for (int ver = oldVer + 1; ver <= newVer; ver++) switch (ver) {
                case 2:
                    // Checked first because createTable without an existence check fails when the
                    // table is already present.
                    if (!getApplicableTagDao().isTableExists()) {
                        TableUtils.createTable(connectionSource, ApplicableTag.class);
                    }
                    break;
                case 3:
                    TableUtils.createTable(connectionSource, Task.class);
                    TableUtils.createTable(connectionSource, EntityPendingChange.class);
                    TableUtils.createTable(connectionSource, SyncToken.class);
                    break;
                case 4:
                    TableUtils.createTable(connectionSource, ContactGroupAssign.class);
                    TableUtils.createTable(connectionSource, Tag.class);
                    break;
                case 5:
                    TableUtils.createTable(connectionSource, InfUser.class);
                    TableUtils.createTable(connectionSource, ContactNote.class);
                    TableUtils.createTable(connectionSource, ContactSync.class);
                    break;
                case 6:
                    // ALTER TABLE on a missing table would throw, so the column is only added when
                    // the contact table exists. The name comes from Contact's ORMLite mapping, so
                    // it matches the table that createTable built.
                    if (getContactDao().isTableExists()) {
                        db.execSQL("ALTER TABLE `" + DatabaseTableConfig.extractTableName(Contact.class)
                                + "` ADD COLUMN website TEXT;");
                    }
                    break;
            }
        } catch (SQLException e) {
            // Any step's failure is rethrown unchecked, and the steps after it are not run.
            Log.e(DatabaseHelper.class.getName(), "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * Creates the DAO on first call and returns the same instance after that, until close or the
     * setter replaces it. onUpgrade also calls this to test whether the table exists.
     */
    public Dao<Contact, Integer> getContactDao() throws SQLException {
        if (contactDao == null) {
            contactDao = getDao(Contact.class);
        }
        return contactDao;
    }

    /**
     * onUpgrade's version 2 step uses this to decide whether the table still needs creating.
     */
    public Dao<ApplicableTag, Integer> getApplicableTagDao() throws SQLException {
        if (applicableTagDao == null) {
            applicableTagDao = getDao(ApplicableTag.class);
        }
        return applicableTagDao;
    }

    /**
     * This getter creates the DAO lazily; getLeadSourceDao further down returns the field without
     * creating it.
     */
    public Dao<LeadSource, Integer> getLeadSourcetDao() throws SQLException {
        if (leadSourceDao == null) {
            leadSourceDao = getDao(LeadSource.class);
        }
        return leadSourceDao;
    }

    public Dao<Interaction, Integer> getInteractionDao() throws SQLException {
        if (interactionDao == null) {
            interactionDao = getDao(Interaction.class);
        }
        return interactionDao;
    }

    public Dao<ContactInteraction, Integer> getContactInteractionDao() throws SQLException {
        if (contactInteractionDao == null) {
            contactInteractionDao = getDao(ContactInteraction.class);
        }
        return contactInteractionDao;
    }

    public Dao<Task, Integer> getTaskDao() throws SQLException {
        if (taskDao == null) {
            taskDao = getDao(Task.class);
        }
        return taskDao;
    }

    public Dao<EntityPendingChange, Integer> getEntityPendingChangeDao() throws SQLException {
        if (entityPendingChangeDao == null) {
            entityPendingChangeDao = getDao(EntityPendingChange.class);
        }
        return entityPendingChangeDao;
    }

    public Dao<SyncToken, Integer> getSyncTokenDao() throws SQLException {
        if (syncTokenDao == null) {
            syncTokenDao = getDao(SyncToken.class);
        }
        return syncTokenDao;
    }

    public Dao<ContactGroupAssign, Integer> getContactTagAssignDao() throws SQLException {
        if (contactTagAssignDao == null) {
            contactTagAssignDao = getDao(ContactGroupAssign.class);
        }
        return contactTagAssignDao;
    }

    public Dao<Tag, Integer> getTagDao() throws SQLException {
        if (tagDao == null) {
            tagDao = getDao(Tag.class);
        }
        return tagDao;
    }

    public InfEntityDao<InfUser> getInfUserDao() throws SQLException {
        if (infUserDao == null) {
            // The result is cast to InfEntityDao at this assignment, so a ClassCastException is
            // thrown if ORMLite builds some other DAO type for InfUser.
            infUserDao = getDao(InfUser.class);
        }
        return infUserDao;
    }

    public InfEntityDao<ContactNote> getContactNoteDao() throws SQLException {
        if (contactNoteDao == null) {
            contactNoteDao = getDao(ContactNote.class);
        }
        return contactNoteDao;
    }

    public Dao<ContactSync, Integer> getContactSyncDao() throws SQLException {
        if (contactSyncDao == null) {
            contactSyncDao = getDao(ContactSync.class);
        }
        return contactSyncDao;
    }

    @Override
    public void close() {
        // super.close releases the connection source; the listed DAO fields are then nulled so a
        // later getter call builds a fresh DAO instead of reusing one tied to the closed
        // connection.
        super.close();
        context = null;
        contactDao = null;
        leadSourceDao = null;
        interactionDao = null;
        contactInteractionDao = null;
        draftEmailDao = null;
        taskDao = null;
        entityPendingChangeDao = null;
        syncTokenDao = null;
        contactTagAssignDao = null;
        tagDao = null;
        infUserDao = null;
        contactNoteDao = null;
        contactSyncDao = null;
    }


    /**
     * Setters replace the cached DAO, so later getter calls return the supplied instance instead
     * of creating one; passing null makes the next getter call create a new DAO.
     */
    public void setContactDao(Dao<Contact, Integer> contactDao) {
        this.contactDao = contactDao;
    }

    public void setLeadSourceDao(Dao<LeadSource, Integer> leadSourceDao) {
        this.leadSourceDao = leadSourceDao;
    }

    public void setInteractionDao(Dao<Interaction, Integer> interactionDao) {
        this.interactionDao = interactionDao;
    }

    public void setContactInteractionDao(Dao<ContactInteraction, Integer> contactInteractionDao) {
        this.contactInteractionDao = contactInteractionDao;
    }

    public void setDraftEmailDao(Dao<DraftEmail, Integer> draftEmailDao) {
        this.draftEmailDao = draftEmailDao;
    }

    public void setApplicableTagDao(Dao<ApplicableTag, Integer> applicableTagDao) {
        this.applicableTagDao = applicableTagDao;
    }

    public void setTaskDao(Dao<Task, Integer> taskDao) {
        this.taskDao = taskDao;
    }

    public void setEntityPendingChangeDao(Dao<EntityPendingChange, Integer> entityPendingChangeDao) {
        this.entityPendingChangeDao = entityPendingChangeDao;
    }

    public void setSyncTokenDao(Dao<SyncToken, Integer> syncTokenDao) {
        this.syncTokenDao = syncTokenDao;
    }

    public void setContactTagAssignDao(Dao<ContactGroupAssign, Integer> contactTagAssignDao) {
        this.contactTagAssignDao = contactTagAssignDao;
    }

    public void setTagDao(Dao<Tag, Integer> tagDao) {
        this.tagDao = tagDao;
    }

    /**
     * Returns the field as it stands, without creating a DAO, so it is null until
     * getLeadSourcetDao or setLeadSourceDao has filled it.
     */
    public Dao<LeadSource, Integer> getLeadSourceDao() {
        return leadSourceDao;
    }

    public void setInfUserDao(InfEntityDao<InfUser> infUserDao) {
        this.infUserDao = infUserDao;
    }

    public void setContactNoteDao(InfEntityDao<ContactNote> contactNoteDao) {
        this.contactNoteDao = contactNoteDao;
    }

    public Context getContext() {
        return context;
    }
}
