package com.bridevan.mobile.common.view.contact;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.TextUtils;

import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.AddressType;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.common.model.Phone;
import com.bridevan.mobile.common.util.ActivityUtils;

import java.util.ArrayList;

/**
 * Saves a contact to the phone's address book: opens the device's contact editor with the
 * contact's name, company, phones, emails, addresses and website filled in, for the user to
 * confirm.
 */
public class DeviceContactHandler {

    public static void saveToPhone(Contact contact, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.getFullName(true));
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contact.getCompany());
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact.getJobTitle());
        intent.putExtra(ContactsContract.Intents.Insert.NOTES, contact.getNotes());

        ArrayList<ContentValues> data = new ArrayList<>();
        for (Phone phone : contact.getPhones()) {
            if (!phone.isEmpty()) {
                ContentValues row = row(CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                row.put(CommonDataKinds.Phone.NUMBER, phone.getDialFullNumber());
                row.put(CommonDataKinds.Phone.TYPE, phoneType(phone.getType()));
                data.add(row);
            }
        }
        for (Email email : contact.getEmails()) {
            if (!email.isEmpty()) {
                ContentValues row = row(CommonDataKinds.Email.CONTENT_ITEM_TYPE);
                row.put(CommonDataKinds.Email.ADDRESS, email.getAddress());
                row.put(CommonDataKinds.Email.TYPE, CommonDataKinds.Email.TYPE_WORK);
                data.add(row);
            }
        }
        for (Address address : contact.getBillingShippingAddresses()) {
            if (!address.isEmpty()) {
                ContentValues row = row(CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
                String street = TextUtils.isEmpty(address.getLine2()) ? address.getLine1()
                        : address.getLine1() + "\n" + address.getLine2();
                row.put(CommonDataKinds.StructuredPostal.STREET, street);
                row.put(CommonDataKinds.StructuredPostal.CITY, address.getCity());
                row.put(CommonDataKinds.StructuredPostal.REGION, address.getState());
                row.put(CommonDataKinds.StructuredPostal.POSTCODE, address.getZip());
                row.put(CommonDataKinds.StructuredPostal.COUNTRY, address.getCountry());
                row.put(CommonDataKinds.StructuredPostal.TYPE, address.getType() == AddressType.BILLING
                        ? CommonDataKinds.StructuredPostal.TYPE_WORK : CommonDataKinds.StructuredPostal.TYPE_OTHER);
                data.add(row);
            }
        }
        if (!TextUtils.isEmpty(contact.getWebsite())) {
            ContentValues row = row(CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            row.put(CommonDataKinds.Website.URL, contact.getWebsite());
            data.add(row);
        }
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ActivityUtils.toastMessage(activity, "No contacts app");
        }
    }

    private static ContentValues row(String mimeType) {
        ContentValues row = new ContentValues();
        row.put(ContactsContract.Data.MIMETYPE, mimeType);
        return row;
    }

    /**
     * Maps the phone types of the contact form (Work, Home, Mobile, Fax, Other) to the device's.
     */
    private static int phoneType(String type) {
        switch (type == null ? "" : type.toLowerCase()) {
            case "home":
                return CommonDataKinds.Phone.TYPE_HOME;
            case "mobile":
                return CommonDataKinds.Phone.TYPE_MOBILE;
            case "fax":
                return CommonDataKinds.Phone.TYPE_FAX_WORK;
            case "other":
                return CommonDataKinds.Phone.TYPE_OTHER;
            default:
                return CommonDataKinds.Phone.TYPE_WORK;
        }
    }
}
