/*
 * Picks the PendingChangeSyncable implementation from the change action and the API type. REST
 * supports insert, update and delete. XMLRPC supports insert only. Any other pairing throws
 * IllegalArgumentException.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.EntityPendingChange;

public class PendingChangeSyncBuilder {
    public static enum ApiType {
        REST, XMLRPC
    }

    public static PendingChangeSyncable build(EntityPendingChange.ChangeAction action, DatabaseHelper databaseHelper,
                                              AppUser appUser, ApiType apiType) {
        PendingChangeSyncable impl = null;
        // A null apiType throws NullPointerException here, because a Java switch on a null enum
        // fails before any case is matched.
        switch (apiType) {
            case REST:
                switch (action) {
                    case INSERT:
                        impl = new PendingInsertSyncImpl(databaseHelper);
                        break;
                    case UPDATE:
                        impl = new PendingUpdateSyncImpl(databaseHelper);
                        break;
                    case DELETE:
                        impl = new PendingDeleteSyncImpl(databaseHelper);
                        break;
                    default:
                        throw new IllegalArgumentException("Not supported action: " + action);
                }
                break;
            case XMLRPC:
                // For example, build(UPDATE, helper, user, XMLRPC) falls to the default branch and
                // throws "Not supported action: UPDATE".
                switch (action) {
                    case INSERT:
                        impl = new PendingInsertXmlRpcSyncImpl(databaseHelper);
                        break;
                    default:
                        throw new IllegalArgumentException("Not supported action: " + action);
                }
                break;
        }
        // Every call returns a new instance, and each implementation injects its own dependencies
        // in its constructor.
        return impl;
    }
}
