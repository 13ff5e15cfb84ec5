/*
 * Links a tag's server id to a contact's server id, stored in the contact_tag_assign table. It is
 * built either from an XML-RPC result map, reading GroupId and ContactId, or from a Parcel. Its
 * parcel layout extends the parent's layout with the two ids.
 */
package com.bridevan.mobile.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.bridevan.common.utils.StringUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

/**
 * Contact标签的关联数据
 */
@DatabaseTable(tableName = "contact_tag_assign")
public class ContactGroupAssign extends InfBaseEntity {

	/**
	 * These are the remote field names requested for assignment records. getQueryFields returns
	 * this same shared array.
	 */
	private static final String[] queryFields = new String[]{"GroupId", "ContactGroup", "ContactId", "DateCreated"};

	@Expose
	@DatabaseField(index = true)
	private int tagInfId;

	@Expose
	@DatabaseField(index = true)
	private int contactInfId;

	public ContactGroupAssign() {
	}

	public ContactGroupAssign(Map data) {
		// The parent constructor reads the server id from the "Id" key. Missing keys are handled
		// by XmlRpcObjectUtils.
		super(data);
		tagInfId = XmlRpcObjectUtils.getIntValue(data, "GroupId");
		contactInfId = XmlRpcObjectUtils.getIntValue(data, "ContactId");
	}


	public int getTagInfId() {
		return tagInfId;
	}

	public void setTagInfId(int tagInfId) {
		this.tagInfId = tagInfId;
	}

	public int getContactInfId() {
		return contactInfId;
	}

	public void setContactInfId(int contactInfId) {
		this.contactInfId = contactInfId;
	}

	public static String[] getQueryFields() {
		return queryFields;
	}

	@Override
	public String toString() {
		return new StringUtils.ToStringBuilder(this)
			.add("tagInfId", tagInfId)
			.add("contactInfId", contactInfId)
			.toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The two ids are written after the parent's fields, and they must be read back in the
		// same order.
		dest.writeInt(this.tagInfId);
		dest.writeInt(this.contactInfId);
	}

	/**
	 * Reads in write order: the base id and millis values first, then infId through super, then
	 * the tag id and the contact id.
	 */
	private ContactGroupAssign(Parcel in) {
		super(in);
		this.tagInfId = in.readInt();
		this.contactInfId = in.readInt();
	}

	public static final Parcelable.Creator<ContactGroupAssign> CREATOR = new Parcelable.Creator<ContactGroupAssign>() {
		@Override
		public ContactGroupAssign createFromParcel(Parcel source) {
			return new ContactGroupAssign(source);
		}

		@Override
		public ContactGroupAssign[] newArray(int size) {
			return new ContactGroupAssign[size];
		}
	};
}
