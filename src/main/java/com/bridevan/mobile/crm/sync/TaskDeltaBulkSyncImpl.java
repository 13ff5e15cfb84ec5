/*
 * Applies task deltas, but first bulk-syncs the contacts attached to those tasks, so the contacts
 * are processed before the tasks that point to them. The contacts go through a nested contact
 * syncer. That syncer's updateLocalEntities gives queued contacts the local ids of contacts with
 * the same infId in the bulk-create queue. The task deltas themselves are then handled by the
 * inherited syncDelta.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.Task;
import com.j256.ormlite.dao.Dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TaskDeltaBulkSyncImpl extends EntityDeltaSyncImpl<Task> {
    public TaskDeltaBulkSyncImpl(DatabaseHelper databaseHelper) {
        super(databaseHelper);

    }
    @Override
    public void syncDelta(long timestamp, EntityDelta<Task>... entityDelta) throws Exception {
        // A null or empty array does nothing at all, so neither contacts nor super.syncDelta are
        // processed.
        if(entityDelta != null && entityDelta.length > 0) {
            List<Contact> _contacts = new LinkedList<>();
            for(EntityDelta<Task> _entityDelta : entityDelta) {
                Contact _contact = _entityDelta.getEntity().getContact();
                // Tasks without a contact are skipped, and a contact shared by several tasks is
                // added once per task.
                if(_contact != null) {
                    _contacts.add(_contact);
                }
            }
            // This must run before super.syncDelta so that the tasks' contacts are synced before
            // the tasks themselves.
            bulkSyncContacts(timestamp, _contacts);
            super.syncDelta(timestamp, entityDelta);
        }
    }

    private void bulkSyncContacts(long timestamp, List<Contact> contacts) throws Exception {
        ContactBulkSyncImpl _contactBulkSyncImpl = new ContactBulkSyncImpl(getDatabaseHelper());
        _contactBulkSyncImpl.bulkSyncCreatedAndUpdated(timestamp, contacts, getDatabaseHelper().getContactDao());
    }

    private static class ContactBulkSyncImpl extends EntityDeltaSyncImpl<Contact> {

        public ContactBulkSyncImpl(DatabaseHelper databaseHelper) {
            super(databaseHelper);
        }

        @Override
        protected void updateLocalEntities(Dao<Contact, ?> dao, List<Contact> localCreateQueue, List<Contact> localBulkCreateQueue) throws Exception {
            // For example, if the bulk queue holds a contact with infId 42 and local id 7, a
            // queued contact with infId 42 is given id 7.
            Map<Integer, Contact> _infIdToLocalContactMap = InfBaseEntity.getInfIdToObjMap(localBulkCreateQueue);
            for (Contact _contact : localCreateQueue) {
                // Contacts whose infId has no match in the bulk queue keep their current id.
                if (_infIdToLocalContactMap.containsKey(_contact.getInfId())) {
                    _contact.setId(_infIdToLocalContactMap.get(_contact.getInfId()).getId());
                }
            }
        }
    }
}
