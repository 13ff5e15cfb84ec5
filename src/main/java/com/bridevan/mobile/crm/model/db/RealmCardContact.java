/*
 * Realm-stored contact details read from a card: fifteen optional strings with no key of their
 * own. Two static mappers copy all fifteen fields one to one between this class and the
 * CardContact model, and each returns null for null input. RealmCard uses them to store a Card's
 * contact and to rebuild it on read. Values pass through unchanged, with no trimming, validation
 * or defaults.
 */
package com.bridevan.mobile.crm.model.db;

import com.bridevan.mobile.crm.model.CardContact;

import io.realm.RealmObject;

public class RealmCardContact extends RealmObject {

    /**
     * The name parts are kept as separate fields, each listed as its own contact.* path in
     * RealmCardFields.
     */
    private String givenName;
    private String middleName;
    private String familyName;
    private String email;
    /**
     * Phone number and its type are independent strings; nothing here checks that they belong
     * together.
     */
    private String phoneNumber;
    private String phoneType;
    private String company;
    private String title;
    private String website;
    /**
     * Postal address in five parts; any of them may be null.
     */
    private String streetAddress1;
    private String streetAddress2;
    private String city;
    private String state;
    private String zip;
    private String country;

    /**
     * Builds a CardContact from a stored row field by field; null in gives null out, which is how
     * RealmCard.toCard produces a card without a contact.
     */
    public static CardContact toCardContact(RealmCardContact realmCardContact) {
        // This local variable has the same name as the class. Java resolves CardContact.setX calls
        // to the variable, while new CardContact() still names the type.
        CardContact CardContact = null;

        if (null != realmCardContact) {
            CardContact = new CardContact();
            CardContact.setGivenName(realmCardContact.getGivenName());
            CardContact.setMiddleName(realmCardContact.getMiddleName());
            CardContact.setFamilyName(realmCardContact.getFamilyName());
            CardContact.setEmail(realmCardContact.getEmail());
            CardContact.setPhoneNumber(realmCardContact.getPhoneNumber());
            CardContact.setPhoneType(realmCardContact.getPhoneType());
            CardContact.setCompany(realmCardContact.getCompany());
            CardContact.setTitle(realmCardContact.getTitle());
            CardContact.setWebsite(realmCardContact.getWebsite());
            CardContact.setStreetAddress1(realmCardContact.getStreetAddress1());
            CardContact.setStreetAddress2(realmCardContact.getStreetAddress2());
            CardContact.setCity(realmCardContact.getCity());
            CardContact.setState(realmCardContact.getState());
            CardContact.setZip(realmCardContact.getZip());
            CardContact.setCountry(realmCardContact.getCountry());
        }

        return CardContact;
    }

    /**
     * Reverse of toCardContact: it creates a standalone object not yet tied to any Realm, which
     * RealmCard.newInstance(Card) sets as the contact link. A null CardContact gives a null link.
     */
    public static RealmCardContact newInstance(CardContact cardContact) {
        RealmCardContact realmCardContact = null;

        if (null != cardContact) {
            realmCardContact = new RealmCardContact();
            realmCardContact.setGivenName(cardContact.getGivenName());
            realmCardContact.setMiddleName(cardContact.getMiddleName());
            realmCardContact.setFamilyName(cardContact.getFamilyName());
            realmCardContact.setEmail(cardContact.getEmail());
            realmCardContact.setPhoneNumber(cardContact.getPhoneNumber());
            realmCardContact.setPhoneType(cardContact.getPhoneType());
            realmCardContact.setCompany(cardContact.getCompany());
            realmCardContact.setTitle(cardContact.getTitle());
            realmCardContact.setWebsite(cardContact.getWebsite());
            realmCardContact.setStreetAddress1(cardContact.getStreetAddress1());
            realmCardContact.setStreetAddress2(cardContact.getStreetAddress2());
            realmCardContact.setCity(cardContact.getCity());
            realmCardContact.setState(cardContact.getState());
            realmCardContact.setZip(cardContact.getZip());
            realmCardContact.setCountry(cardContact.getCountry());
        }

        return realmCardContact;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored rows.
     */
    public RealmCardContact() {
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getMiddleName() {
        return middleName;
    }

    /**
     * The parameter name differs from the field's, but the setter still writes middleName.
     */
    public void setMiddleName(String mMiddleName) {
        this.middleName = mMiddleName;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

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
