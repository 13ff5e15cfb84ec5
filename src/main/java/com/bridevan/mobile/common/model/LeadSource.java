/*
 * A lead source row. Contact(Map) creates one that holds only the remote id, while LeadSource(Map)
 * also reads the name from a map fetched with these query fields.
 */
package com.bridevan.mobile.common.model;

import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

/**
 * Where a contact came from; a row of the remote LeadSource table.
 */
@DatabaseTable(tableName = "lead_source")
public class LeadSource extends InfBaseEntity {

	public static final String XMLRPC_KEY_NAME = "Name";

	/**
	 * Id and name, the only two keys LeadSource(Map) reads.
	 */
	private static final String[] queryFields = new String[]{XMLRPC_KEY_ID, XMLRPC_KEY_NAME};

	@DatabaseField
	private String name;

	public LeadSource() {
	}

	public LeadSource(Map data) {
		super(data);
		name = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_NAME);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public static String[] getQueryFields() {
		return queryFields;
	}
}
