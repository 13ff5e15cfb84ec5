package com.bridevan.mobile.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.HashMap;
import java.util.Map;

/**
 * A tag: a row of the remote ContactGroup table.
 */
@DatabaseTable(tableName = "contact_tag")
public class Tag extends InfBaseEntity {

	public static final String XMLRPC_KEY_NAME = "GroupName";
	public static final String XMLRPC_KEY_DESCRIPTION = "GroupDescription";

	private static final String[] queryFields = new String[]{XMLRPC_KEY_ID, XMLRPC_KEY_NAME, XMLRPC_KEY_DESCRIPTION};

	@DatabaseField
	private String name;

	@DatabaseField
	private String description;

	public Tag() {
	}

	public Tag(Map data) {
		super(data);
		name = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_NAME);
		description = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_DESCRIPTION);
	}

	/**
	 * The map for adding the tag; a null description is left out.
	 */
	public Map<String, Object> getXmlRpcSerializable(boolean forUpdate) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(XMLRPC_KEY_NAME, name);
		if (description != null) {
			data.put(XMLRPC_KEY_DESCRIPTION, description);
		}
		return data;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public static String[] getQueryFields() {
		return queryFields;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.name);
		dest.writeString(this.description);
	}

	protected Tag(Parcel in) {
		super(in);
		this.name = in.readString();
		this.description = in.readString();
	}

	public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
		@Override
		public Tag createFromParcel(Parcel source) {
			return new Tag(source);
		}

		@Override
		public Tag[] newArray(int size) {
			return new Tag[size];
		}
	};
}
