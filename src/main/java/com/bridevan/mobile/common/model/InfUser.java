/*
 * A CRM user, read from a remote map or stored locally. Only first and last name come from the
 * map; the display name is set separately and is the fallback for getFullName. SYSTEM_USER is one
 * shared instance named "System".
 */
package com.bridevan.mobile.common.model;

import android.text.TextUtils;

import com.bridevan.mobile.common.db.InfEntityDao;
import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

/**
 * A user of the CRM account: a row of the remote User table.
 */
@DatabaseTable(tableName = "inf_user", daoClass = InfEntityDao.class)
public class InfUser extends InfBaseEntity {

	public static final String XMLRPC_KEY_FIRST_NAME = "FirstName";
	public static final String XMLRPC_KEY_LAST_NAME = "LastName";

	private static final String[] fields = new String[]{XMLRPC_KEY_ID, XMLRPC_KEY_FIRST_NAME, XMLRPC_KEY_LAST_NAME};

	/**
	 * Stands for the author of a note that has none.
	 */
	public static final InfUser SYSTEM_USER = new InfUser();

	static {
		// Runs after SYSTEM_USER is created, since static initializers run in text order. The
		// instance is shared and mutable, so any change to it shows up everywhere it is used.
		SYSTEM_USER.setFirstName("System");
	}

	@DatabaseField
	private String firstName;

	@DatabaseField
	private String lastName;

	/**
	 * InfUser(Map) does not read it and it has no getter; here it serves only as getFullName's
	 * fallback.
	 */
	@DatabaseField
	private String displayName;

	public InfUser() {
	}

	public InfUser(Map data) {
		super(data);
		firstName = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_FIRST_NAME);
		lastName = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_LAST_NAME);
	}

	public static String[] getFields() {
		return fields;
	}

	/**
	 * "first last", or whichever is set; the display name when neither is.
	 */
	public String getFullName() {
		// For example, a null first name and "Lee" give "Lee". When both names are null, trim
		// leaves "", so the display name is returned, and it may be null.
		String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
		return TextUtils.isEmpty(name) ? displayName : name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
