/*
 * Handles a pending insert through the XML-RPC client. The entity's table name and its serialized
 * field map are sent, the returned id is stored as the entity's infId, and the local row is
 * updated. An entity that does not implement XMLRPCSerializable throws IllegalArgumentException
 * before any remote call is made.
 */
package com.bridevan.mobile.crm.sync;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.exception.ThirdPartyClientException;
import com.bridevan.mobile.common.model.InfBaseEntity;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;

import java.sql.SQLException;
import java.util.Map;

import javax.inject.Inject;

import org.xmlrpc.android.XMLRPCSerializable;

public class PendingInsertXmlRpcSyncImpl extends BasePendingChangeSyncImpl {
    private static final String TAG = PendingInsertXmlRpcSyncImpl.class.getName();

    @Inject
    InfXmlRpcClient infApiClient;

    public PendingInsertXmlRpcSyncImpl(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void syncToRemote(String url, InfBaseEntity entity) throws ThirdPartyClientException, SQLException {
        if (entity instanceof XMLRPCSerializable) {
            XMLRPCSerializable _entity = (XMLRPCSerializable) entity;
            // The id returned by addEntryToTable becomes the entity's infId and replaces any value
            // it had before.
            entity.setInfId(infApiClient.addEntryToTable(_entity.getTableName(),
                    (Map) _entity.getXmlRpcSerializable(false)));
            ((Dao) databaseHelper.getDao(entity.getClass())).update(entity);
        } else {
            // Thrown for any entity type the XML-RPC path cannot serialize; the REST insert path
            // has no such requirement.
            throw new IllegalArgumentException(entity.getClass().getName() + " needs to implement XMLRPCSerializable");
        }
    }
}
