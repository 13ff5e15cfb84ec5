/*
 * Moves one contact between three forms. The remote XML-RPC map is read by Contact(Map) and
 * written back by getXmlRpcSerializable. The local ORMLite row stores the email, phone and address
 * arrays as serialized blobs, and an Android Parcel carries the contact between screens. The phone
 * and address keys are built from shared tables through phoneKey and the AddressType labels, so
 * reading, writing and getQueryFields always use the same names. The display helpers join the name
 * and job parts and skip empty ones.
 */
package com.bridevan.mobile.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.util.XmlRpcObjectUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A contact: a row of the remote Contact table, cached locally. It has three email slots, five
 * phone slots and three addresses; the slots are never null, an unset one is empty.
 */
@DatabaseTable(tableName = "contact")
public class Contact extends InfBaseEntity {

	public static final String XMLRPC_KEY_FIRST_NAME = "FirstName";
	public static final String XMLRPC_KEY_MIDDLE_NAME = "MiddleName";
	public static final String XMLRPC_KEY_LAST_NAME = "LastName";
	public static final String XMLRPC_KEY_COMPANY = "Company";
	public static final String XMLRPC_KEY_JOB_TITLE = "JobTitle";
	public static final String XMLRPC_KEY_NOTES = "Notes";
	public static final String XMLRPC_KEY_WEBSITE = "Website";
	public static final String XMLRPC_KEY_LEAD_SOURCE_ID = "LeadSourceId";
	/**
	 * Slot i of the emails array is read and written under key i here, so the array order decides
	 * which server field each slot uses.
	 */
	public static final String[] XMLRPC_KEYS_EMAIL = new String[]{"Email", "Email2", "Email3"};
	/**
	 * Phone slot n (from 1) uses "Phone<n>" plus these suffixes for number, type and extension.
	 */
	private static final String[] PHONE_KEY_SUFFIXES = new String[]{"", "Type", "Extension"};
	/**
	 * An address part's key is its type's label followed by the part, e.g. "BillingZip".
	 */
	private static final String[] ADDRESS_KEY_PARTS = new String[]{"Line1", "Line2", "City", "State", "Zip", "Country"};

	/**
	 * The fields shown in lists, which a contact sync refreshes.
	 */
	private static final String[] fields = new String[]{XMLRPC_KEY_ID, XMLRPC_KEY_FIRST_NAME, XMLRPC_KEY_MIDDLE_NAME,
			XMLRPC_KEY_LAST_NAME, XMLRPC_KEY_COMPANY, XMLRPC_KEY_JOB_TITLE};

	/**
	 * Built once at class load. It must stay below fields and the two key tables, because static
	 * initializers run in text order and buildQueryFields would otherwise see them as null.
	 */
	private static final String[] queryFields = buildQueryFields();

	/**
	 * With a Gson that skips fields lacking Expose, such as InfGsonBuilder's, only the five name
	 * and job fields are written, under these snake_case names.
	 */
	@Expose
	@SerializedName("first_name")
	@DatabaseField
	private String firstName;

	@Expose
	@SerializedName("middle_name")
	@DatabaseField
	private String middleName;

	@Expose
	@SerializedName("last_name")
	@DatabaseField
	private String lastName;

	@Expose
	@SerializedName("company")
	@DatabaseField
	private String company;

	@Expose
	@SerializedName("job_title")
	@DatabaseField
	private String jobTitle;

	@DatabaseField
	private String notes;

	@DatabaseField
	private String website;

	/**
	 * Stored as a foreign key. Contact(Map) fills only the remote id, so the name stays null on a
	 * contact built from a map.
	 */
	@DatabaseField(foreign = true, index = true)
	private LeadSource leadSource;

	/**
	 * Always holds three Email objects; slot i lines up with XMLRPC_KEYS_EMAIL[i].
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Email[] emails = new Email[]{new Email(null), new Email(null), new Email(null)};

	/**
	 * Five slots, a count that must match the 5 in buildQueryFields. The slots start as nulls, and
	 * each constructor fills them, because the getters call methods on every slot.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Phone[] phones = new Phone[5];

	/**
	 * One slot per AddressType, indexed by its ordinal.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Address[] addresses = new Address[AddressType.values().length];

	/**
	 * Fills every phone and address slot with an all-null entry, so no getter meets a null slot.
	 * The emails were already filled by their initializer.
	 */
	public Contact() {
		for (int i = 0; i < phones.length; i++) {
			phones[i] = new Phone(null, null, null);
		}
		for (AddressType type : AddressType.values()) {
			addresses[type.ordinal()] = new Address(type, null, null, null, null, null, null);
		}
	}

	/**
	 * Reads the keys of getQueryFields; a missing key leaves its value null. A lead source id
	 * above 0 gives a lead source holding only that id.
	 */
	public Contact(Map data) {
		// Field initializers run after super(data), so the arrays already exist when the loops
		// below fill them.
		super(data);
		firstName = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_FIRST_NAME);
		middleName = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_MIDDLE_NAME);
		lastName = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_LAST_NAME);
		company = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_COMPANY);
		jobTitle = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_JOB_TITLE);
		notes = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_NOTES);
		website = XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEY_WEBSITE);
		for (int i = 0; i < emails.length; i++) {
			emails[i] = new Email(XmlRpcObjectUtils.getStringValue(data, XMLRPC_KEYS_EMAIL[i]));
		}
		for (int i = 0; i < phones.length; i++) {
			// Phone takes the number, then the extension, then the type, so suffix 2 (Extension)
			// comes before suffix 1 (Type) here; for i = 0 the keys are Phone1, Phone1Extension
			// and Phone1Type.
			phones[i] = new Phone(XmlRpcObjectUtils.getStringValue(data, phoneKey(i, 0)),
					XmlRpcObjectUtils.getStringValue(data, phoneKey(i, 2)),
					XmlRpcObjectUtils.getStringValue(data, phoneKey(i, 1)));
		}
		for (AddressType type : AddressType.values()) {
			String[] parts = new String[ADDRESS_KEY_PARTS.length];
			for (int i = 0; i < parts.length; i++) {
				// A type's toString is its label, so BILLING with part 0 gives the key
				// "BillingLine1".
				parts[i] = XmlRpcObjectUtils.getStringValue(data, type + ADDRESS_KEY_PARTS[i]);
			}
			addresses[type.ordinal()] = new Address(type, parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]);
		}
		int leadSourceId = XmlRpcObjectUtils.getIntValue(data, XMLRPC_KEY_LEAD_SOURCE_ID);
		if (leadSourceId > 0) {
			leadSource = new LeadSource();
			leadSource.setInfId(leadSourceId);
		}
	}

	/**
	 * The map to add or update the contact. Null values are left out, so the server keeps them,
	 * while "" clears a value; a phone with a number is sent whole. The flag is not used: the
	 * map is the same for an add and an update.
	 */
	public Map<String, Object> getXmlRpcSerializable(boolean includeDate) {
		Map<String, Object> data = new HashMap<String, Object>();
		put(data, XMLRPC_KEY_FIRST_NAME, firstName);
		put(data, XMLRPC_KEY_MIDDLE_NAME, middleName);
		put(data, XMLRPC_KEY_LAST_NAME, lastName);
		put(data, XMLRPC_KEY_COMPANY, company);
		put(data, XMLRPC_KEY_JOB_TITLE, jobTitle);
		put(data, XMLRPC_KEY_NOTES, notes);
		put(data, XMLRPC_KEY_WEBSITE, website);
		for (int i = 0; i < emails.length; i++) {
			put(data, XMLRPC_KEYS_EMAIL[i], emails[i].getAddress());
		}
		for (int i = 0; i < phones.length; i++) {
			Phone phone = phones[i];
			// A phone with a null number is skipped whole, so the server keeps all three of its
			// values. For example, number "555-0100" with a null type and extension "12" sends
			// Phone1 "555-0100", Phone1Type "" and Phone1Extension "12".
			if (phone.getNumber() != null) {
				put(data, phoneKey(i, 0), phone.getNumber());
				put(data, phoneKey(i, 1), StringUtils.stringOrEmpty(phone.getType()));
				put(data, phoneKey(i, 2), StringUtils.stringOrEmpty(phone.getExtension()));
			}
		}
		// Address parts go through put, so the null parts left by Contact(Map) are omitted while
		// the "" set by setAddress clears the value on the server.
		for (Address address : addresses) {
			String[] parts = new String[]{address.getLine1(), address.getLine2(), address.getCity(),
					address.getState(), address.getZip(), address.getCountry()};
			for (int i = 0; i < parts.length; i++) {
				put(data, address.getType() + ADDRESS_KEY_PARTS[i], parts[i]);
			}
		}
		if (leadSource != null) {
			// Uses data.put directly because the id is not a String, and only when a lead source
			// is set.
			data.put(XMLRPC_KEY_LEAD_SOURCE_ID, leadSource.getInfId());
		}
		return data;
	}

	private static void put(Map<String, Object> data, String key, String value) {
		if (value != null) {
			data.put(key, value);
		}
	}

	/**
	 * index counts from 0 and suffix indexes PHONE_KEY_SUFFIXES, so phoneKey(1, 2) gives
	 * "Phone2Extension".
	 */
	private static String phoneKey(int index, int suffix) {
		return "Phone" + (index + 1) + PHONE_KEY_SUFFIXES[suffix];
	}

	/**
	 * Collects the display fields, then notes, website and the lead source id, the three emails,
	 * 15 phone keys (5 slots times 3 suffixes) and 18 address keys (3 types times 6 parts), 45
	 * keys in all.
	 */
	private static String[] buildQueryFields() {
		List<String> keys = new ArrayList<String>(Arrays.asList(fields));
		keys.addAll(Arrays.asList(XMLRPC_KEY_NOTES, XMLRPC_KEY_WEBSITE, XMLRPC_KEY_LEAD_SOURCE_ID));
		keys.addAll(Arrays.asList(XMLRPC_KEYS_EMAIL));
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < PHONE_KEY_SUFFIXES.length; j++) {
				keys.add(phoneKey(i, j));
			}
		}
		for (AddressType type : AddressType.values()) {
			for (String part : ADDRESS_KEY_PARTS) {
				keys.add(type + part);
			}
		}
		return keys.toArray(new String[0]);
	}

	/**
	 * Every field the contact reads from a remote map.
	 */
	public static String[] getQueryFields() {
		// Returns the shared array itself, so callers must not write into it, or every later query
		// would change.
		return queryFields;
	}

	public static String[] getFields() {
		return fields;
	}

	/**
	 * First, middle (when asked) and last name, skipping empty ones; null when all are empty.
	 */
	public String getFullName(boolean includeMiddleName) {
		// For example, "Ann", middle "Marie" not asked for, and "Lee" give "Ann Lee". When every
		// part is empty, join returns "", which becomes null.
		String name = join(" ", firstName, includeMiddleName ? middleName : null, lastName);
		return TextUtils.isEmpty(name) ? null : name;
	}

	/**
	 * "title, company", or whichever is set; null when neither is.
	 */
	public String getJobTitleCompany() {
		String titleCompany = join(", ", jobTitle, company);
		return TextUtils.isEmpty(titleCompany) ? null : titleCompany;
	}

	/**
	 * Appends each non-empty part, with the separator only between parts; returns "" when no part
	 * is non-empty.
	 */
	private static String join(String separator, String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (!TextUtils.isEmpty(part)) {
				sb.append(sb.length() > 0 ? separator : "").append(part);
			}
		}
		return sb.toString();
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public LeadSource getLeadSource() {
		return leadSource;
	}

	public void setLeadSource(LeadSource leadSource) {
		this.leadSource = leadSource;
	}

	public Email[] getEmails() {
		return emails;
	}

	/**
	 * index runs from 0 to 2, and email must not be null, because getEmail1 to getEmail3 and
	 * getXmlRpcSerializable call methods on every slot.
	 */
	public void setEmail(int index, Email email) {
		emails[index] = email;
	}

	public String getEmail1() {
		return emails[0].getAddress();
	}

	public Email.OptStatus getEmail1OptIn() {
		return emails[0].getOptIn();
	}

	public String getEmail2() {
		return emails[1].getAddress();
	}

	public Email.OptStatus getEmail2OptIn() {
		return emails[1].getOptIn();
	}

	public String getEmail3() {
		return emails[2].getAddress();
	}

	public Email.OptStatus getEmail3OptIn() {
		return emails[2].getOptIn();
	}

	public Phone[] getPhones() {
		return phones;
	}

	/**
	 * index runs from 0 to 4, and phone must not be null, for the same reason as with emails.
	 */
	public void setPhone(int index, Phone phone) {
		phones[index] = phone;
	}

	public String getPhone1Number() {
		return phones[0].getNumber();
	}

	public String getPhone1Type() {
		return phones[0].getType();
	}

	public String getPhone1Extension() {
		return phones[0].getExtension();
	}

	public String getPhone2Number() {
		return phones[1].getNumber();
	}

	public String getPhone2Type() {
		return phones[1].getType();
	}

	public String getPhone2Extension() {
		return phones[1].getExtension();
	}

	public String getPhone3Number() {
		return phones[2].getNumber();
	}

	public String getPhone3Type() {
		return phones[2].getType();
	}

	public String getPhone3Extension() {
		return phones[2].getExtension();
	}

	public String getPhone4Number() {
		return phones[3].getNumber();
	}

	public String getPhone4Type() {
		return phones[3].getType();
	}

	public String getPhone4Extension() {
		return phones[3].getExtension();
	}

	public String getPhone5Number() {
		return phones[4].getNumber();
	}

	public String getPhone5Type() {
		return phones[4].getType();
	}

	public String getPhone5Extension() {
		return phones[4].getExtension();
	}

	/**
	 * Never null for any type, since every constructor fills or restores every slot.
	 */
	public Address getAddress(AddressType type) {
		return addresses[type.ordinal()];
	}

	/**
	 * Values of an address form: a missing part is taken as empty, so an update clears it.
	 */
	public void setAddress(AddressType type, String line1, String line2, String city, String state, String zip,
			String country) {
		// For example, setAddress(SHIPPING, "1 Main St", null, ...) sends ShippingLine2 as "",
		// which clears it on the server.
		addresses[type.ordinal()] = new Address(type, StringUtils.stringOrEmpty(line1), StringUtils.stringOrEmpty(line2),
				StringUtils.stringOrEmpty(city), StringUtils.stringOrEmpty(state), StringUtils.stringOrEmpty(zip),
				StringUtils.stringOrEmpty(country));
	}

	/**
	 * Leaves out the optional address and always lists billing first.
	 */
	public Address[] getBillingShippingAddresses() {
		return new Address[]{getAddress(AddressType.BILLING), getAddress(AddressType.SHIPPING)};
	}

	@Override
	public String toString() {
		// Shows only identifying fields; id and infId come from the base class.
		return new StringUtils.ToStringBuilder(this)
			.add("id", id)
			.add("infId", infId)
			.add("firstName", firstName)
			.add("lastName", lastName)
			.add("company", company)
			.toString();
	}

	/**
	 * The lead source is not parcelled. Fields are read back in the order they are written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields come first, matching the super(in) call that starts the Parcel constructor;
		// both sides must keep the same order.
		super.writeToParcel(dest, flags);
		dest.writeString(firstName);
		dest.writeString(middleName);
		dest.writeString(lastName);
		dest.writeString(company);
		dest.writeString(jobTitle);
		dest.writeString(notes);
		dest.writeString(website);
		// The arrays travel as Serializable, which is one reason Phone and Address implement it.
		dest.writeSerializable(emails);
		dest.writeSerializable(phones);
		dest.writeSerializable(addresses);
	}

	protected Contact(Parcel in) {
		super(in);
		firstName = in.readString();
		middleName = in.readString();
		lastName = in.readString();
		company = in.readString();
		jobTitle = in.readString();
		notes = in.readString();
		website = in.readString();
		// Casts back to the array types written above. A contact rebuilt this way has a null lead
		// source.
		emails = (Email[]) in.readSerializable();
		phones = (Phone[]) in.readSerializable();
		addresses = (Address[]) in.readSerializable();
	}

	/**
	 * Required by Parcelable to rebuild a contact, and it delegates to the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
		@Override
		public Contact createFromParcel(Parcel source) {
			return new Contact(source);
		}

		@Override
		public Contact[] newArray(int size) {
			return new Contact[size];
		}
	};
}
