package com.bridevan.mobile.crm.model;

import com.bridevan.mobile.common.model.BaseEntity;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite table of unsent emails, created with the rest of the local database.
 */
@DatabaseTable(tableName = "draft_email")
public class DraftEmail extends BaseEntity {

	/**
	 * No-argument constructor needed by ORMLite.
	 */
	public DraftEmail() {
	}
}
