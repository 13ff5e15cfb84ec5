/*
 * Adds the server-side id, infId, to BaseEntity alongside the local row id. infId is read from the
 * "Id" key of an XML-RPC map and serialized by Gson as "id". It is parcelled after the base
 * fields. Static helpers turn entity lists into id lists or lookups keyed by infId. getParent and
 * getSyncEntity give subclasses hooks for relating entities and choosing what to sync.
 */
package com.bridevan.mobile.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.j256.ormlite.field.DatabaseField;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class InfBaseEntity extends BaseEntity {

	public static final String XMLRPC_KEY_ID = "Id";

	public static final String EMPTY = "";

    @Expose
	@SerializedName("id")
    @DatabaseField(index=true)
	protected int infId;

	public InfBaseEntity() {

	}

	public InfBaseEntity(Map data) {
		// A null map leaves infId at 0.
		if (data != null) {
			this.infId = XmlRpcObjectUtils.getIntValue(data, XMLRPC_KEY_ID);
		}
	}

	public int getInfId() {
		return infId;
	}

	public void setInfId(int infId) {
		this.infId = infId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.infId);
	}

	protected InfBaseEntity(Parcel in) {
		super(in);
		this.infId = in.readInt();
	}

	public static final Parcelable.Creator<InfBaseEntity> CREATOR = new Parcelable.Creator<InfBaseEntity>() {
		@Override
		public InfBaseEntity createFromParcel(Parcel source) {
			return new InfBaseEntity(source);
		}

		@Override
		public InfBaseEntity[] newArray(int size) {
			return new InfBaseEntity[size];
		}
	};

	/**
	 * A null or empty input gives an empty list, never null. Ids keep the list's order, duplicates
	 * included.
	 */
	public static List<Integer> getInfIds(List<? extends InfBaseEntity> objects) {
		List<Integer> ids = new LinkedList<Integer>();
		if (objects != null && objects.size() > 0) {
			for (InfBaseEntity object : objects) {
				ids.add(object.getInfId());
			}
		}
		return ids;
	}

	/**
	 * When two objects share an infId, the later one in the list replaces the earlier one. Null or
	 * empty input gives an empty map.
	 */
	public static <T extends InfBaseEntity> Map<Integer, T> getInfIdToObjMap(List<T> objects) {
		Map<Integer, T> map = new HashMap<Integer, T>();
		if (objects != null && objects.size() > 0) {
			for (T object : objects) {
				map.put(object.getInfId(), object);
			}
		}
		return map;
	}

	/**
	 * Uses the same rules as getInfIdToObjMap, with SparseArray avoiding boxed Integer keys.
	 */
	public static <T extends InfBaseEntity> SparseArray<T> getInfIdToObjSparseArray(List<T> objects) {
		SparseArray<T> map = new SparseArray<T>();
		if (objects != null && objects.size() > 0) {
			for (T object : objects) {
				map.put(object.getInfId(), object);
			}
		}
		return map;
	}

	public boolean isRecentThan(InfBaseEntity other) {
		// This is a strict comparison of the local update millis: equal times give false, and a
		// null other throws.
		return getUpdatedDateInMillis() > other.getUpdatedDateInMillis();
	}

    /**
     * Subclasses that belong to another entity return it. ContactNote returns its contact.
     */
    public InfBaseEntity getParent() {
        return null;
    }

    public InfBaseEntity getSyncEntity() {
        return this;
    }
}
