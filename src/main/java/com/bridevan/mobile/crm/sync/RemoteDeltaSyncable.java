/*
 * Contract for applying a batch of entity deltas that arrive together under one timestamp.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.common.model.InfBaseEntity;

public interface RemoteDeltaSyncable <T extends InfBaseEntity> {
    void syncDelta(long timestamp, EntityDelta<T> ... entityDelta) throws Exception;
}
