/*
 * Contract for pushing one stored pending change to the remote side; any failure comes back as an
 * Exception.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.crm.model.EntityPendingChange;

public interface PendingChangeSyncable {
    void performSync(EntityPendingChange entityPendingChange) throws Exception;

}
