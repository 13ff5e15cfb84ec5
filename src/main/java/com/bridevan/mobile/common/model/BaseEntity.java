/*
 * Keeps each timestamp in two forms. The long millis columns are persisted by ORMLite, and the
 * Date fields are exposed to Gson. The paired setters keep both forms in step, with 0 standing for
 * a null Date. updateDateInMillis and updateDate resync one form from the other after a framework
 * has filled only one side. Only id and the two millis values travel through a Parcel.
 */
package com.bridevan.mobile.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

import org.joda.time.DateTime;

public class BaseEntity implements Parcelable {
	/**
	 * This is the local row key, generated by ORMLite on insert.
	 */
	@DatabaseField(generatedId = true, index = true)
	protected int id;

	@DatabaseField(index = true)
	protected long createdDateInMillis;

	@DatabaseField(index = true)
	protected long updatedDateInMillis;

	@Expose
	@SerializedName("creation_date")
	private Date createdDate;

	@Expose
	@SerializedName("modification_date")
	private Date updatedDate;

	public BaseEntity() {
		// Only the millis form is stamped here. createdDate stays null until
		// setCreatedDateInMillis or updateDate is called.
		createdDateInMillis = new DateTime().getMillis();
	}

	public long getCreatedDateInMillis() {
		return createdDateInMillis;
	}

	public void setCreatedDateInMillis(long createdDateInMillis) {
		this.createdDateInMillis = createdDateInMillis;
		this.createdDate = getDate(createdDateInMillis);
	}

	public long getUpdatedDateInMillis() {
		return updatedDateInMillis;
	}

	public void setUpdatedDateInMillis(long updatedDateInMillis) {
		this.updatedDateInMillis = updatedDateInMillis;
		this.updatedDate = getDate(updatedDateInMillis);
	}

	public static Creator<BaseEntity> CREATOR = new Creator<BaseEntity>() {
		@Override
		public BaseEntity createFromParcel(Parcel source) {
			return new BaseEntity(source);
		}

		@Override
		public BaseEntity[] newArray(int size) {
			return new BaseEntity[size];
		}
	};

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Only the millis fields and id are parcelled; the Parcel constructor rebuilds the Date fields
	 * from them. The field order must match the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeLong(this.createdDateInMillis);
		dest.writeLong(this.updatedDateInMillis);
	}

	/**
	 * Subclasses call this first and then read their own fields, mirroring the order used in
	 * writeToParcel.
	 */
	protected BaseEntity(Parcel in) {
		this.id = in.readInt();
		this.createdDateInMillis = in.readLong();
		this.updatedDateInMillis = in.readLong();
		this.createdDate = getDate(createdDateInMillis);
		this.updatedDate = getDate(updatedDateInMillis);
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
		this.createdDateInMillis = getDateInMillis(createdDate);
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateInMillis = getDateInMillis(updatedDate);
	}

	protected Date getDate(long dateInMillis) {
		// Any millis value of 0 or less maps to null, so it never becomes a 1970 Date.
		return dateInMillis > 0 ? new Date(dateInMillis) : null;
	}

	protected long getDateInMillis(Date date) {
		return date == null ? 0l : date.getTime();
	}

	/**
	 * Call this after Gson fills the Date fields. A null Date resets its millis to 0, which also
	 * overwrites the creation time set by the constructor.
	 */
	public void updateDateInMillis () {
		this.updatedDateInMillis = getDateInMillis(updatedDate);
		this.createdDateInMillis = getDateInMillis(createdDate);
	}

	/**
	 * Call this after loading from the database, where only the millis columns are filled.
	 */
	public void updateDate () {
		this.updatedDate = getDate(updatedDateInMillis);
		this.createdDate = getDate(createdDateInMillis);
	}
}
