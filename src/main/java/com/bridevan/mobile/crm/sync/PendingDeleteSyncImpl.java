/*
 * Handles a pending delete by issuing a REST delete on the entity's url. Only the url is used, and
 * no local rows are changed.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.db.DatabaseHelper;

import javax.inject.Inject;

public class PendingDeleteSyncImpl extends BasePendingChangeSyncImpl {
    private static final String TAG = PendingDeleteSyncImpl.class.getName();

    @Inject
    InfRestClient infRestClient;

    public PendingDeleteSyncImpl(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        // Injection runs inside the constructor, so infRestClient is set before syncToRemote can
        // be called.
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void syncToRemote(String url, InfBaseEntity entity) throws ThirdPartyClientException {
        infRestClient.deleteEntity(url);
    }
}
