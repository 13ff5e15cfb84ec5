/*
 * Mutable holder for fifteen business-card fields, all strings, each with a getter and setter and
 * no checks on the value. writeToParcel writes every field in declaration order, and the Parcel
 * constructor, which CREATOR calls, reads them back in that order. No null markers are needed,
 * because writeString and readString carry a null through by themselves.
 */
package com.bridevan.mobile.crm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact details transcribed from a business card, carried inside a Card.
 */
public class CardContact implements Parcelable {
    /**
     * Any field may be null; nothing in this class sets a default.
     */
    private String givenName;
    private String middleName;
    private String familyName;
    private String email;
    private String phoneNumber;
    private String phoneType;
    private String company;
    private String title;
    private String website;
    private String streetAddress1;
    private String streetAddress2;
    private String city;
    private String state;
    private String zip;
    private String country;

    /**
     * Leaves every field null; callers fill it in through the setters.
     */
    public CardContact() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CardContact(Parcel in) {
        // The Parcel stores values by position only, so reading one field out of turn would, for
        // example, put the middle name into givenName.
        givenName = in.readString();
        middleName = in.readString();
        familyName = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        phoneType = in.readString();
        company = in.readString();
        title = in.readString();
        website = in.readString();
        streetAddress1 = in.readString();
        streetAddress2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs its write here and its read in the Parcel constructor at the same
        // position.
        dest.writeString(givenName);
        dest.writeString(middleName);
        dest.writeString(familyName);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(phoneType);
        dest.writeString(company);
        dest.writeString(title);
        dest.writeString(website);
        dest.writeString(streetAddress1);
        dest.writeString(streetAddress2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(country);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the contents, so this returns 0.
        return 0;
    }

    public static final Creator<CardContact> CREATOR = new Creator<CardContact>() {
        @Override
        public CardContact createFromParcel(Parcel in) {
            // Goes through the protected constructor, which code outside this class, its
            // subclasses and its package cannot call directly.
            return new CardContact(in);
        }

        @Override
        public CardContact[] newArray(int size) {
            // Array elements start out null.
            return new CardContact[size];
        }
    };

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stored exactly as set; nothing here normalises the number's format.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * A free string, not checked against any fixed set of types.
     */
    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getStreetAddress1() {
        return streetAddress1;
    }

    public void setStreetAddress1(String streetAddress1) {
        this.streetAddress1 = streetAddress1;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Kept as a string, so leading zeros and any extension are preserved.
     */
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
