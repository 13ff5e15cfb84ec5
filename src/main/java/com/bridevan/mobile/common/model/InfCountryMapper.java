/*
 * Loads the country list from a raw JSON resource once and keeps it in a lazily created singleton.
 * Parsing fills an iso3 lookup map and returns the array, which is then sorted in place. The map
 * and the sorted array share the same Country objects.
 */
package com.bridevan.mobile.common.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridevan.mobile.common.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class InfCountryMapper {

	private Map<String, Country> infCountryMap;
	private Country[] sortedInfCountries;
	private static InfCountryMapper instance;

	private InfCountryMapper(InputStream countryFile) {
		initInfCountries(countryFile);
	}

	/**
	 * Only the first call reads the resource. Later calls ignore their context and return the
	 * cached instance.
	 */
	public static InfCountryMapper getInstance(Context context) {
		if (instance == null) {
			instance = new InfCountryMapper(context.getResources().openRawResource(R.raw.countries));
		}
		return instance;
	}

	public Country getSupportCountry(String iso3) {
		// Returns null for a null, empty or unknown code.
		if (!TextUtils.isEmpty(iso3) && infCountryMap.containsKey(iso3)) {
			return infCountryMap.get(iso3);
		}
		return null;
	}

	private void initInfCountries(InputStream jsonFile) {
		sortedInfCountries = parseCountry(jsonFile);
		// Sorts using Country's own ordering. The map was built beforehand, so sorting does not
		// affect lookups.
		Arrays.sort(sortedInfCountries);
	}

	private Country[] parseCountry(InputStream jsonFile) {
		Gson gson = new Gson();
		InputStreamReader reader = new InputStreamReader(jsonFile);
		Country[] countries = gson.fromJson(reader, Country[].class);
		if (countries != null) {
			infCountryMap = new HashMap<String, Country>();
			for (Country country : countries) {
				// If two entries share an iso3 code, the later one replaces the earlier one.
				infCountryMap.put(country.getIso3(), country);
			}
		}

		try {
			reader.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return countries;
	}

	public Country[] getSortedInfCountries() {
		// Returns the internal array itself, so any change a caller makes alters the shared list.
		return sortedInfCountries;
	}
}
