/*
 * Declares the sixteen String accessors of a contact record and exposes the Gson adapter that
 * reads and writes it. It also converts a record into a CardContact model object. The adapter
 * builds AutoValue_ContactResponse instances, and toCardContact moves values across through setter
 * calls.
 */
package com.bridevan.mobile.crm.api.rest.service.response.contact;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.bridevan.mobile.crm.model.CardContact;

@AutoValue
public abstract class ContactResponse {

    public abstract String getGivenName();

    public abstract String getMiddleName();

    public abstract String getFamilyName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract String getPhoneType();

    public abstract String getCompany();

    public abstract String getTitle();

    public abstract String getWebsite();

    public abstract String getStreetAddress1();

    public abstract String getStreetAddress2();

    public abstract String getCity();

    public abstract String getState();

    public abstract String getZip();

    public abstract String getCountry();

    public abstract String getFullName();

    /**
     * Each call builds a new adapter, which looks up its String adapters from the given Gson at
     * that moment.
     */
    public static TypeAdapter<ContactResponse> typeAdapter(Gson gson) {
        return new AutoValue_ContactResponse.GsonTypeAdapter(gson);
    }

    /**
     * Returns null for a null input instead of throwing, so callers must handle a null result.
     * Otherwise it builds a fresh CardContact and copies the name, email, phone, company, title,
     * website and address values one setter at a time, handing each value to its setter even when
     * it is null.
     */
    public static CardContact toCardContact(ContactResponse cardReaderContact) {
        if (cardReaderContact != null) {
            CardContact cardContact = new CardContact();

            cardContact.setGivenName(cardReaderContact.getGivenName());
            cardContact.setMiddleName(cardReaderContact.getMiddleName());
            cardContact.setFamilyName(cardReaderContact.getFamilyName());
            cardContact.setEmail(cardReaderContact.getEmail());
            cardContact.setPhoneNumber(cardReaderContact.getPhoneNumber());
            cardContact.setPhoneType(cardReaderContact.getPhoneType());
            cardContact.setCompany(cardReaderContact.getCompany());
            cardContact.setTitle(cardReaderContact.getTitle());
            cardContact.setWebsite(cardReaderContact.getWebsite());
            cardContact.setStreetAddress1(cardReaderContact.getStreetAddress1());
            cardContact.setStreetAddress2(cardReaderContact.getStreetAddress2());
            cardContact.setCity(cardReaderContact.getCity());
            cardContact.setState(cardReaderContact.getState());
            cardContact.setZip(cardReaderContact.getZip());
            cardContact.setCountry(cardReaderContact.getCountry());

            return cardContact;
        } else {
            return null;
        }
    }
}
