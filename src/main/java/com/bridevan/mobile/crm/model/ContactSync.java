/*
 * ORMLite row, indexed by contactInfId, recording when a contact's personal data and its notes
 * were last synced. needSync decides whether a sync is due, and synced stamps the current time
 * afterwards; both take PERSONAL or NOTE.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.common.model.BaseEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "contact_sync")
public class ContactSync extends BaseEntity {

    /**
     * Type codes for needSync and synced; any other value makes both throw
     * IllegalArgumentException.
     */
    public static final int PERSONAL = 0;
    public static final int NOTE = 1;

    @DatabaseField(index = true)
    private int contactInfId;

    @DatabaseField
    private long lastContactSyncedTime;

    @DatabaseField
    private long lastNoteSyncedTime;

    public boolean needSync(int type,int interval){
        long lastSyncedTime = 0;
        switch (type){
            case PERSONAL:
                // check contact synced time
                lastSyncedTime = lastContactSyncedTime;
                break;
            case NOTE:
                // check note synced time
                lastSyncedTime = lastNoteSyncedTime;
                break;
            default:
                throw new IllegalArgumentException("Not support value: " + type);
        }
        // Zero means never synced, so a sync is always due.
        if (lastSyncedTime == 0){
            return true;
        }
        DateTime lastSynced = new DateTime(lastSyncedTime);
        // A sync is due only once the interval has fully passed: synced at 10:00 with interval 15,
        // this returns false at exactly 10:15 and true just after.
        return new DateTime().isAfter(lastSynced.plusMinutes(interval));
    }

    public void synced(int type){
        DateTime now = new DateTime();
        switch (type){
            case PERSONAL:
                lastContactSyncedTime = now.getMillis();
                break;
            case NOTE:
                lastNoteSyncedTime = now.getMillis();
                break;
            default:
                throw new IllegalArgumentException("Not support value: " + type);
        }
    }

    public int getContactInfId() {
        return contactInfId;
    }

    public void setContactInfId(int contactInfId) {
        this.contactInfId = contactInfId;
    }
}
