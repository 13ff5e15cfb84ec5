/*
 * Supplies the concrete ContactResponse and a Gson TypeAdapter that maps it to and from a flat
 * JSON object whose keys match the sixteen field names. Writing emits only non-null fields.
 * Reading starts every field at null, fills those whose keys appear with non-null values, skips
 * everything else, and passes the results positionally to the constructor. A write followed by a
 * read therefore yields an equal object, since omitted keys come back as null.
 */
package com.bridevan.mobile.crm.api.rest.service.response.contact;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own; its constructor forwards all sixteen values unchanged and in the same
 * order to the superclass.
 */
final class AutoValue_ContactResponse extends $AutoValue_ContactResponse {
  AutoValue_ContactResponse(
      String givenName,
      String middleName,
      String familyName,
      String email,
      String phoneNumber,
      String phoneType,
      String company,
      String title,
      String website,
      String streetAddress1,
      String streetAddress2,
      String city,
      String state,
      String zip,
      String country,
      String fullName) {
    super(givenName, middleName, familyName, email, phoneNumber, phoneType, company, title, website, streetAddress1, streetAddress2, city, state, zip, country, fullName);
  }

  /**
   * Holds one String adapter per field, all taken from the same Gson instance, so string handling
   * follows whatever that instance has registered for String.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ContactResponse> {
    private final TypeAdapter<String> givenNameAdapter;
    private final TypeAdapter<String> middleNameAdapter;
    private final TypeAdapter<String> familyNameAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> phoneNumberAdapter;
    private final TypeAdapter<String> phoneTypeAdapter;
    private final TypeAdapter<String> companyAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> websiteAdapter;
    private final TypeAdapter<String> streetAddress1Adapter;
    private final TypeAdapter<String> streetAddress2Adapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> zipAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<String> fullNameAdapter;

    /**
     * Each adapter is looked up once here, so read and write never query Gson per field; all
     * sixteen lookups request String.class.
     */
    public GsonTypeAdapter(Gson gson) {
      this.givenNameAdapter = gson.getAdapter(String.class);
      this.middleNameAdapter = gson.getAdapter(String.class);
      this.familyNameAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.phoneNumberAdapter = gson.getAdapter(String.class);
      this.phoneTypeAdapter = gson.getAdapter(String.class);
      this.companyAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.websiteAdapter = gson.getAdapter(String.class);
      this.streetAddress1Adapter = gson.getAdapter(String.class);
      this.streetAddress2Adapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.zipAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.fullNameAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each field is written as a name and a value only when non-null, so a null field leaves no
     * key at all rather than a JSON null. Keys appear in declaration order, and an object whose
     * fields are all null writes {}.
     */
    @Override
    public void write(JsonWriter jsonWriter, ContactResponse object) throws IOException {
      jsonWriter.beginObject();
      // Each getter is called twice, once for the check and once for the value; on
      // AutoValue_ContactResponse it just returns the stored field.
      if (object.getGivenName() != null) {
        jsonWriter.name("givenName");
        givenNameAdapter.write(jsonWriter, object.getGivenName());
      }
      if (object.getMiddleName() != null) {
        jsonWriter.name("middleName");
        middleNameAdapter.write(jsonWriter, object.getMiddleName());
      }
      if (object.getFamilyName() != null) {
        jsonWriter.name("familyName");
        familyNameAdapter.write(jsonWriter, object.getFamilyName());
      }
      if (object.getEmail() != null) {
        jsonWriter.name("email");
        emailAdapter.write(jsonWriter, object.getEmail());
      }
      if (object.getPhoneNumber() != null) {
        jsonWriter.name("phoneNumber");
        phoneNumberAdapter.write(jsonWriter, object.getPhoneNumber());
      }
      if (object.getPhoneType() != null) {
        jsonWriter.name("phoneType");
        phoneTypeAdapter.write(jsonWriter, object.getPhoneType());
      }
      if (object.getCompany() != null) {
        jsonWriter.name("company");
        companyAdapter.write(jsonWriter, object.getCompany());
      }
      if (object.getTitle() != null) {
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, object.getTitle());
      }
      if (object.getWebsite() != null) {
        jsonWriter.name("website");
        websiteAdapter.write(jsonWriter, object.getWebsite());
      }
      if (object.getStreetAddress1() != null) {
        jsonWriter.name("streetAddress1");
        streetAddress1Adapter.write(jsonWriter, object.getStreetAddress1());
      }
      if (object.getStreetAddress2() != null) {
        jsonWriter.name("streetAddress2");
        streetAddress2Adapter.write(jsonWriter, object.getStreetAddress2());
      }
      if (object.getCity() != null) {
        jsonWriter.name("city");
        cityAdapter.write(jsonWriter, object.getCity());
      }
      if (object.getState() != null) {
        jsonWriter.name("state");
        stateAdapter.write(jsonWriter, object.getState());
      }
      if (object.getZip() != null) {
        jsonWriter.name("zip");
        zipAdapter.write(jsonWriter, object.getZip());
      }
      if (object.getCountry() != null) {
        jsonWriter.name("country");
        countryAdapter.write(jsonWriter, object.getCountry());
      }
      if (object.getFullName() != null) {
        jsonWriter.name("fullName");
        fullNameAdapter.write(jsonWriter, object.getFullName());
      }
      jsonWriter.endObject();
    }

    /**
     * Expects the reader to be positioned at a JSON object; beginObject throws
     * IllegalStateException otherwise, for example on an array or a top-level JSON null.
     */
    @Override
    public ContactResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Every field starts as null, which is the value it keeps when its key never appears.
      String givenName = null;
      String middleName = null;
      String familyName = null;
      String email = null;
      String phoneNumber = null;
      String phoneType = null;
      String company = null;
      String title = null;
      String website = null;
      String streetAddress1 = null;
      String streetAddress2 = null;
      String city = null;
      String state = null;
      String zip = null;
      String country = null;
      String fullName = null;
      // Keys are handled in whatever order they arrive; a repeated key overwrites the earlier
      // value, so {"city":"A","city":"B"} yields city B.
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A JSON null is consumed here, before the switch, so the field keeps its null default and
        // the String adapters below never see a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Key matching is exact and case-sensitive, so "GivenName" or "given_name" falls through
        // to the default branch.
        switch (jsonName) {
          case "givenName":
            givenName = givenNameAdapter.read(jsonReader);
            break;
          case "middleName":
            middleName = middleNameAdapter.read(jsonReader);
            break;
          case "familyName":
            familyName = familyNameAdapter.read(jsonReader);
            break;
          case "email":
            email = emailAdapter.read(jsonReader);
            break;
          case "phoneNumber":
            phoneNumber = phoneNumberAdapter.read(jsonReader);
            break;
          case "phoneType":
            phoneType = phoneTypeAdapter.read(jsonReader);
            break;
          case "company":
            company = companyAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          case "website":
            website = websiteAdapter.read(jsonReader);
            break;
          case "streetAddress1":
            streetAddress1 = streetAddress1Adapter.read(jsonReader);
            break;
          case "streetAddress2":
            streetAddress2 = streetAddress2Adapter.read(jsonReader);
            break;
          case "city":
            city = cityAdapter.read(jsonReader);
            break;
          case "state":
            state = stateAdapter.read(jsonReader);
            break;
          case "zip":
            zip = zipAdapter.read(jsonReader);
            break;
          case "country":
            country = countryAdapter.read(jsonReader);
            break;
          case "fullName":
            fullName = fullNameAdapter.read(jsonReader);
            break;
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra properties do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader just after this object and ready for
      // whatever encloses it.
      jsonReader.endObject();
      // The arguments mirror the constructor's parameter order exactly; since all sixteen are
      // Strings, a misplaced one would compile and silently swap two fields.
      return new AutoValue_ContactResponse(
          givenName,
          middleName,
          familyName,
          email,
          phoneNumber,
          phoneType,
          company,
          title,
          website,
          streetAddress1,
          streetAddress2,
          city,
          state,
          zip,
          country,
          fullName);
    }
  }

}
