/*
 * Handles a pending insert by creating the entity over REST, then copying the server-assigned
 * infId, and the url where supported, back onto the local entity. The local row is then saved, so
 * that later syncs can refer to the remote record.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.bridevan.mobile.crm.model.UrlSupportable;

import java.sql.SQLException;

import javax.inject.Inject;

public class PendingInsertSyncImpl extends BasePendingChangeSyncImpl {
    private static final String TAG = PendingInsertSyncImpl.class.getName();

    @Inject
    InfRestClient infRestClient;

    public PendingInsertSyncImpl(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void syncToRemote(String url, InfBaseEntity entity) throws ThirdPartyClientException, SQLException {
        InfBaseEntity _remoteEntity = infRestClient.createEntity(url, entity);
        // Only the remote id is copied; the entity's own local id stays as it was.
        entity.setInfId(_remoteEntity.getInfId());
        // The check tests the remote object but the cast is applied to the local entity, so the
        // local entity's class must also implement UrlSupportable.
        if (_remoteEntity instanceof UrlSupportable) {
            ((UrlSupportable) entity).setUrl(((UrlSupportable) _remoteEntity).getUrl());
        }
        ((Dao) databaseHelper.getDao(entity.getClass())).update(entity);
    }
}
