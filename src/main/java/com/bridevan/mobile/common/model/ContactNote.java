/*
 * A contact note that converts between an XML-RPC map from the server and an ORMLite row in
 * contact_note. When it is built from a map, the related contact and users are created as stubs
 * that carry only their server id. When it is loaded from the database, ORMLite refreshes those
 * foreign objects. The server's own creation and update times are kept apart from the local
 * timestamps and drive the date shown by getDateAndCreatedUserFullname. getXmlRpcSerializable
 * builds the outgoing map, and getTableName names the remote table "ContactAction".
 */
package com.bridevan.mobile.common.model;

import android.text.TextUtils;

import com.bridevan.mobile.common.db.InfEntityDao;
import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.bridevan.common.utils.StringUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.xmlrpc.android.XMLRPCSerializable;

@DatabaseTable(tableName="contact_note", daoClass = InfEntityDao.class)
public class ContactNote extends InfBaseEntity implements XMLRPCSerializable {

	private static final String TAG = ContactNote.class.getName();

	/**
	 * These keys are shared by the map constructor, by getXmlRpcSerializable and by queryFields.
	 */
	public static final String XMLRPC_KEY_CREATION_DATE = "CreationDate";

	public static final String XMLRPC_KEY_UPDATE_DATE = "LastUpdated";

	public static final String XMLRPC_KEY_USER_ID = "UserID";

	public static final String XMLRPC_KEY_CREATED_BY = "CreatedBy";

	public static final String XMLRPC_KEY_UPDATED_BY = "LastUpdatedBy";
	public static final String XMLRPC_KEY_DESCRIPION = "CreationNotes";
	public static final String XMLRPC_KEY_SUBJECT = "ActionDescription";
	public static final String XMLRPC_KEY_CONTACT_ID = "ContactId";

	/**
	 * Lists the remote fields to request, which are the same keys the map constructor reads.
	 */
	private static final String[] queryFields = new String[]{"Id", XMLRPC_KEY_SUBJECT, XMLRPC_KEY_DESCRIPION, XMLRPC_KEY_CONTACT_ID, XMLRPC_KEY_CREATED_BY, XMLRPC_KEY_UPDATED_BY, XMLRPC_KEY_USER_ID, XMLRPC_KEY_CREATION_DATE, XMLRPC_KEY_UPDATE_DATE};

	public ContactNote() {

	}

	/**
	 * Records the given user as the creator. No other field is set.
	 */
	public ContactNote(InfUser user) {
		this.createdByInfUser = user;
	}

	public ContactNote(Map data) {
		super(data);
		subject = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_SUBJECT);
		description = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_DESCRIPION);
		// An id of 0 or less leaves the relation null. A positive id creates a stub whose only
		// field set is infId.
		int contactId = XmlRpcObjectUtils.getIntValue(data, XMLRPC_KEY_CONTACT_ID);
		if (contactId > 0) {
			contact = new Contact();
			contact.setInfId(contactId);
		}

		int createdId = XmlRpcObjectUtils.getIntValue(data, XMLRPC_KEY_CREATED_BY);
		if (createdId > 0) {
			createdByInfUser = new InfUser();
			createdByInfUser.setInfId(createdId);
		}

		int updatedId = XmlRpcObjectUtils.getIntValue(data, XMLRPC_KEY_UPDATED_BY);
		if (updatedId > 0) {
			updatedByInfUser = new InfUser();
			updatedByInfUser.setInfId(updatedId);
		}

		int assignedId = XmlRpcObjectUtils.getIntValue(data, XMLRPC_KEY_USER_ID);
		if (assignedId > 0) {
			assignedInfUser = new InfUser();
			assignedInfUser.setInfId(assignedId);
		}

		// A missing date leaves its remote millis at 0, which getDateAndCreatedUserFullname treats
		// as absent.
		Date date = XmlRpcObjectUtils.getDateValue(data, XMLRPC_KEY_CREATION_DATE);
		if (date != null) {
			remoteCreatedDateInMillis = date.getTime();
		}

		date = XmlRpcObjectUtils.getDateValue(data, XMLRPC_KEY_UPDATE_DATE);
		if (date != null) {
			remoteUpdatedDateInMillis = date.getTime();
		}
	}

	@Override
	public Object getXmlRpcSerializable(boolean forUpdate) {
		Map data = new HashMap();

		String dateStr = XmlRpcObjectUtils.formatDate(new Date());
		data.put("ActionDate", dateStr);
		data.put("isAppointment", 0);
		data.put("ObjectType", "Note");
		data.put("CompletionDate", dateStr);
		data.put(XMLRPC_KEY_SUBJECT, subject);
		data.put(XMLRPC_KEY_DESCRIPION, description);

		if (contact != null) {
			data.put(XMLRPC_KEY_CONTACT_ID, contact.getInfId());
		}

		if (createdByInfUser != null) {
			data.put(XMLRPC_KEY_CREATED_BY, createdByInfUser.getInfId());
		}

		if (updatedByInfUser != null) {
			data.put(XMLRPC_KEY_UPDATED_BY, updatedByInfUser.getInfId());
		}

		if (assignedInfUser != null) {
			data.put(XMLRPC_KEY_USER_ID, assignedInfUser.getInfId());
		}

		return data;
	}

	@DatabaseField
	private String subject;

	@DatabaseField
	private String description;

	/**
	 * Through raw SQL, deleting the referenced contact row also deletes its notes.
	 */
	@DatabaseField(columnDefinition = "integer references contact(id) on delete cascade", foreign = true,
		foreignAutoRefresh = true, index = true)
	private Contact contact;

	/**
	 * Deleting a referenced user resets this column to its default rather than deleting the note.
	 * The two columns below follow the same rule.
	 */
	@DatabaseField(columnDefinition = "integer references inf_user(id) on delete set default", foreign = true,
		foreignAutoRefresh = true, index = true)
	private InfUser assignedInfUser;

	@DatabaseField(columnDefinition = "integer references inf_user(id) on delete set default", foreign = true,
		foreignAutoRefresh = true, index = true)
	private InfUser createdByInfUser;

	@DatabaseField(columnDefinition = "integer references inf_user(id) on delete set default", foreign = true,
		foreignAutoRefresh = true, index = true)
	private InfUser updatedByInfUser;

	/**
	 * These are the server times, separate from the local createdDateInMillis and
	 * updatedDateInMillis.
	 */
	@DatabaseField(index = true)
	private long remoteCreatedDateInMillis;

	@DatabaseField(index = true)
	private long remoteUpdatedDateInMillis;

	public static String[] getQueryFields() {
		return queryFields;
	}

	@Override
	public String toString() {
		return new StringUtils.ToStringBuilder(this)
			.add("id", id)
			.add("infId", infId)
			.add("createdDateInMillis", createdDateInMillis)
			.add("updatedDateInMillis", updatedDateInMillis)
			.add("subject", subject)
			.add("contact", contact)
			.add("description", description)
			.add("assignedInfUser", assignedInfUser)
			.add("createdByInfUser", createdByInfUser)
			.add("updatedByInfUser", updatedByInfUser)
			.add("remoteCreatedDate", remoteCreatedDateInMillis)
			.add("remoteUpdatedDate", remoteUpdatedDateInMillis)
			.toString();
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Contact getContact() {
		return contact;
	}

	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public InfUser getAssignedInfUser() {
		return assignedInfUser;
	}

	public void setAssignedInfUser(InfUser assignedInfUser) {
		this.assignedInfUser = assignedInfUser;
	}

	public InfUser getCreatedByInfUser() {
		return createdByInfUser;
	}

	public void setCreatedByInfUser(InfUser createdByInfUser) {
		this.createdByInfUser = createdByInfUser;
	}

	public InfUser getUpdatedByInfUser() {
		return updatedByInfUser;
	}

	public void setUpdatedByInfUser(InfUser updatedByInfUser) {
		this.updatedByInfUser = updatedByInfUser;
	}

	public long getRemoteCreatedDateInMillis() {
		return remoteCreatedDateInMillis;
	}

	public void setRemoteCreatedDateInMillis(long remoteCreatedDateInMillis) {
		this.remoteCreatedDateInMillis = remoteCreatedDateInMillis;
	}

	public long getRemoteUpdatedDateInMillis() {
		return remoteUpdatedDateInMillis;
	}

	public void setRemoteUpdatedDateInMillis(long remoteUpdatedDateInMillis) {
		this.remoteUpdatedDateInMillis = remoteUpdatedDateInMillis;
	}

	public String getDateAndCreatedUserFullname(SimpleDateFormat format, int infId) {
		// The remote creation time is used, or the update time when the creation time is 0. When
		// both are 0, no date text is written.
		long timeInMillis = (remoteCreatedDateInMillis == 0 ? remoteUpdatedDateInMillis : remoteCreatedDateInMillis);
		StringBuilder dateInfo = new StringBuilder();
		if (timeInMillis > 0) {
			Date date = new Date(timeInMillis);
			// This changes the time zone of the caller's format object as a side effect.
			format.setTimeZone(TimeZone.getDefault());
			dateInfo.append(format.format(date));
		}

		// With a null creator, SYSTEM_USER stands in. " by <name>" is added only when infId is
		// positive, differs from the creator's id, and the name is not empty. For example, creator
		// 7 and infId 3 give "<date> by <name>", while infId 7 gives just "<date>".
		InfUser createdUser = this.createdByInfUser == null ? InfUser.SYSTEM_USER : this.createdByInfUser;
		if (infId > 0 && createdUser.getInfId() != infId) {
			String userName = createdUser.getFullName();
			if (!TextUtils.isEmpty(userName)) {
				dateInfo.append(" by ").append(userName);
			}
		}

		return dateInfo.toString();
	}

	@Override
	public InfBaseEntity getParent() {
		return contact;
	}

	@Override
	public String getTableName() {
		return "ContactAction";
	}
}
