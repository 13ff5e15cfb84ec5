/*
 * Country names sort in an order that ignores accents and case. Both normalized forms are
 * recomputed on every comparison.
 */
package com.bridevan.mobile.common.model;

import java.text.Normalizer;
import java.util.Locale;

/**
 * A country read from the countries JSON resource; sorts by its normalized name.
 */
public class Country implements Comparable<Country> {

	private String name;

	private String iso3;

	public String getName() {
		return name;
	}

	public String getIso3() {
		return iso3;
	}

	/**
	 * The name without accents, in upper case, e.g. "Åland Islands" gives "ALAND ISLANDS".
	 */
	public String getNormalizedName() {
		// NFD splits an accented letter into its base letter plus combining marks, which \p{M}
		// removes. Locale.US keeps the upper-casing the same whatever the device locale is.
		return Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.US);
	}

	@Override
	public int compareTo(Country another) {
		return getNormalizedName().compareTo(another.getNormalizedName());
	}

	@Override
	public String toString() {
		return name;
	}
}
