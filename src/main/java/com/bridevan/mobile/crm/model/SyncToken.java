/*
 * ORMLite entity for the sync_token table, pairing a sync kind with the token string stored for
 * it. Each setter also stamps the inherited update time with the current clock, while the
 * constructors do not.
 */
package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.common.model.BaseEntity;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "sync_token")
public class SyncToken extends BaseEntity {
	
	public enum SyncAction {
		TASK_DELTA,
		APPOINTMENT_DELTA
	}
	
	@DatabaseField
	private SyncAction syncAction;

	@DatabaseField
	private String token;
	
	/**
	 * ORMLite needs this no-argument constructor to create instances when reading rows.
	 */
	public SyncToken() {

	}
	
	public SyncToken(SyncAction syncAction, String token) {
		this.syncAction = syncAction;
		this.token = token;
	}
	
	public SyncAction getSyncAction() {
		return syncAction;
	}
	
	public void setSyncAction(SyncAction syncAction) {
		this.syncAction = syncAction;
		setUpdatedDateInMillis(new Date().getTime());
	}
	
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
		setUpdatedDateInMillis(new Date().getTime());
	}
}
