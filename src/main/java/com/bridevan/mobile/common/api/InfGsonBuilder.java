/*
 * Builds one Gson at class load and hands out that instance through getGson. A built Gson is
 * thread-safe, so every caller shares it instead of configuring its own. The date adapter is
 * wrapped with nullSafe, so its write and read never receive a null date or a JSON null.
 */
package com.bridevan.mobile.common.api;

import com.bridevan.mobile.common.cas.CAS;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The Gson shared by the REST and OAuth clients and the stored profile: only fields marked with
 * Expose take part, dates are ISO-8601 text and a CAS service is its wire string.
 */
public final class InfGsonBuilder {

	private static final Gson GSON = new GsonBuilder()
			.excludeFieldsWithoutExposeAnnotation()
			.registerTypeAdapter(Date.class, new IsoDateAdapter().nullSafe())
			.registerTypeAdapter(CAS.Service.class, new CAS.CasServiceAdapter())
			.create();

	private InfGsonBuilder() {
	}

	public static Gson getGson() {
		return GSON;
	}

	/**
	 * Writes dates in UTC with milliseconds, e.g. "2015-01-15T10:00:00.000Z"; reads any ISO-8601
	 * date or date-time, with or without an offset (a date alone is its UTC midnight).
	 */
	private static class IsoDateAdapter extends TypeAdapter<Date> {

		/**
		 * The printer always outputs UTC, whatever the device's time zone is.
		 */
		private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime().withZoneUTC();
		/**
		 * An input with no offset is taken as UTC; an input with an offset keeps the instant it
		 * names.
		 */
		private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withZoneUTC();

		@Override
		public void write(JsonWriter out, Date date) throws IOException {
			out.value(PRINTER.print(date.getTime()));
		}

		@Override
		public Date read(JsonReader in) throws IOException {
			// The value must be a JSON string, and Joda throws if the text is not a valid ISO-8601
			// date.
			return PARSER.parseDateTime(in.nextString()).toDate();
		}
	}
}
