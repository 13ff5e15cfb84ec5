/*
 * A postal address as a serializable value with no setters; Contact keeps three of them, indexed
 * by type, in a serialized column and in parcels. isEmpty uses the same joining as getFullAddress,
 * so an address counts as empty exactly when its joined text is empty.
 */
package com.bridevan.mobile.common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class Address implements Serializable {

	private AddressType type;
	private String line1;
	private String line2;
	private String city;
	private String state;
	private String zip;
	private String country;

	public Address(AddressType type, String line1, String line2, String city, String state, String zip,
			String country) {
		this.type = type;
		this.line1 = line1;
		this.line2 = line2;
		this.city = city;
		this.state = state;
		this.zip = zip;
		this.country = country;
	}

	public AddressType getType() {
		return type;
	}

	public String getLine1() {
		return line1;
	}

	public String getLine2() {
		return line2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getZip() {
		return zip;
	}

	public String getCountry() {
		return country;
	}

	public boolean isEmpty() {
		return TextUtils.isEmpty(getFullAddress());
	}

	/**
	 * The non-empty parts joined by ", ", with the zip after the state, e.g. "1 Main St,
	 * Springfield, IL 62701, USA"; "" when all are empty.
	 */
	public String getFullAddress() {
		StringBuilder sb = new StringBuilder();
		// State and zip form one part: "IL" and "62701" give "IL 62701", while a zip alone loses
		// the space to trim and gives "62701".
		String stateZip = ((state == null ? "" : state) + " " + (zip == null ? "" : zip)).trim();
		for (String part : new String[]{line1, line2, city, stateZip, country}) {
			if (!TextUtils.isEmpty(part)) {
				// The separator is added only before the second and later parts, never at the
				// start.
				sb.append(sb.length() > 0 ? ", " : "").append(part);
			}
		}
		return sb.toString();
	}
}
