/*
 * Stores sixteen optional String contact fields as an immutable value: names, email, phone,
 * company details and postal address. Each field is set once in the constructor and never changed
 * afterwards, and any of them may be null. Equality, hashing and toString all cover the same
 * sixteen fields. So two ContactResponse objects with matching values are equal and share a hash
 * code, as hash-based collections require.
 */
package com.bridevan.mobile.crm.api.rest.service.response.contact;

/**
 * Carries all the state and value behaviour; the final AutoValue_ContactResponse subclass adds
 * nothing but a forwarding constructor and the Gson adapter.
 */
abstract class $AutoValue_ContactResponse extends ContactResponse {

  /**
   * Any of these may be null; the JSON reader leaves a field null when its key is absent or
   * explicitly null.
   */
  private final String givenName;
  private final String middleName;
  private final String familyName;
  private final String email;
  private final String phoneNumber;
  private final String phoneType;
  private final String company;
  private final String title;
  private final String website;
  private final String streetAddress1;
  private final String streetAddress2;
  private final String city;
  private final String state;
  private final String zip;
  private final String country;
  private final String fullName;

  /**
   * No argument is checked or trimmed, so null and empty strings are stored exactly as given. The
   * parameter order must match the subclass constructor and the adapter's read call. All sixteen
   * are positional Strings, so a swap would compile silently.
   */
  $AutoValue_ContactResponse(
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
    this.givenName = givenName;
    this.middleName = middleName;
    this.familyName = familyName;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.phoneType = phoneType;
    this.company = company;
    this.title = title;
    this.website = website;
    this.streetAddress1 = streetAddress1;
    this.streetAddress2 = streetAddress2;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.country = country;
    this.fullName = fullName;
  }

  @Override
 public String getGivenName() {
    return givenName;
  }

  @Override
 public String getMiddleName() {
    return middleName;
  }

  @Override
 public String getFamilyName() {
    return familyName;
  }

  @Override
 public String getEmail() {
    return email;
  }

  @Override
 public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
 public String getPhoneType() {
    return phoneType;
  }

  @Override
 public String getCompany() {
    return company;
  }

  @Override
 public String getTitle() {
    return title;
  }

  @Override
 public String getWebsite() {
    return website;
  }

  @Override
 public String getStreetAddress1() {
    return streetAddress1;
  }

  @Override
 public String getStreetAddress2() {
    return streetAddress2;
  }

  @Override
 public String getCity() {
    return city;
  }

  @Override
 public String getState() {
    return state;
  }

  @Override
 public String getZip() {
    return zip;
  }

  @Override
 public String getCountry() {
    return country;
  }

  @Override
 public String getFullName() {
    return fullName;
  }

  /**
   * A null field prints as the text "null", so this output cannot tell a missing field from one
   * holding the string "null".
   */
  @Override
  public String toString() {
    return "ContactResponse{"
        + "givenName=" + givenName + ", "
        + "middleName=" + middleName + ", "
        + "familyName=" + familyName + ", "
        + "email=" + email + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "phoneType=" + phoneType + ", "
        + "company=" + company + ", "
        + "title=" + title + ", "
        + "website=" + website + ", "
        + "streetAddress1=" + streetAddress1 + ", "
        + "streetAddress2=" + streetAddress2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zip=" + zip + ", "
        + "country=" + country + ", "
        + "fullName=" + fullName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ContactResponse, not just this class, and reads the other object through its
    // getters, so a different implementation with the same values still compares equal.
    if (o instanceof ContactResponse) {
      ContactResponse that = (ContactResponse) o;
      // Each field compares null-safely: two nulls match, and a null against a non-null does not.
      // Otherwise String.equals decides, which is case-sensitive, so "Main St" and "main st"
      // differ. The && chain stops at the first mismatch.
      return ((this.givenName == null) ? (that.getGivenName() == null) : this.givenName.equals(that.getGivenName()))
           && ((this.middleName == null) ? (that.getMiddleName() == null) : this.middleName.equals(that.getMiddleName()))
           && ((this.familyName == null) ? (that.getFamilyName() == null) : this.familyName.equals(that.getFamilyName()))
           && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
           && ((this.phoneNumber == null) ? (that.getPhoneNumber() == null) : this.phoneNumber.equals(that.getPhoneNumber()))
           && ((this.phoneType == null) ? (that.getPhoneType() == null) : this.phoneType.equals(that.getPhoneType()))
           && ((this.company == null) ? (that.getCompany() == null) : this.company.equals(that.getCompany()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.website == null) ? (that.getWebsite() == null) : this.website.equals(that.getWebsite()))
           && ((this.streetAddress1 == null) ? (that.getStreetAddress1() == null) : this.streetAddress1.equals(that.getStreetAddress1()))
           && ((this.streetAddress2 == null) ? (that.getStreetAddress2() == null) : this.streetAddress2.equals(that.getStreetAddress2()))
           && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
           && ((this.state == null) ? (that.getState() == null) : this.state.equals(that.getState()))
           && ((this.zip == null) ? (that.getZip() == null) : this.zip.equals(that.getZip()))
           && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()))
           && ((this.fullName == null) ? (that.getFullName() == null) : this.fullName.equals(that.getFullName()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in the
   * field's hash, with null counting as 0, and int overflow simply wraps. Because order matters,
   * swapping the values of two fields usually changes the hash even though the same strings are
   * present.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // After these first steps h is 1000003 ^ givenName.hashCode(); with a null givenName it stays
    // 1000003.
    h ^= (givenName == null) ? 0 : this.givenName.hashCode();
    h *= 1000003;
    h ^= (middleName == null) ? 0 : this.middleName.hashCode();
    h *= 1000003;
    h ^= (familyName == null) ? 0 : this.familyName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (phoneType == null) ? 0 : this.phoneType.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : this.company.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (website == null) ? 0 : this.website.hashCode();
    h *= 1000003;
    h ^= (streetAddress1 == null) ? 0 : this.streetAddress1.hashCode();
    h *= 1000003;
    h ^= (streetAddress2 == null) ? 0 : this.streetAddress2.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (zip == null) ? 0 : this.zip.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (fullName == null) ? 0 : this.fullName.hashCode();
    return h;
  }

}
