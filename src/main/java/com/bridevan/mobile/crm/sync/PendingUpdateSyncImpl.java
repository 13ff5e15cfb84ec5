/*
 * Handles a pending update by sending the whole entity to its url over REST. Nothing is written
 * back to the local database afterwards.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.db.DatabaseHelper;

import javax.inject.Inject;

public class PendingUpdateSyncImpl extends BasePendingChangeSyncImpl {
    private static final String TAG = PendingUpdateSyncImpl.class.getName();

    @Inject
    InfRestClient infRestClient;

    public PendingUpdateSyncImpl(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        // Injection runs inside the constructor, so infRestClient is ready before the first sync.
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void syncToRemote(String url, InfBaseEntity entity) throws ThirdPartyClientException {
        infRestClient.updateEntity(url, entity);
    }
}
