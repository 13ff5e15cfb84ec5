/*
 * Pulls contact details out of Contact and InfContactModel objects into simpler values: a primary
 * email address, a display name, and lists of addresses, emails and phone numbers read from the
 * contact's fixed typed or numbered slots. Each public method accepts a null contact and then
 * returns null or false. The list builders share one pattern: start an empty list, let a private
 * add helper append an entry only when its slot holds data, and return null instead of an empty
 * list, so callers must test for null rather than for size zero.
 */
package com.bridevan.mobile.crm.util;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.model.Address;
import com.bridevan.mobile.common.model.AddressType;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.model.Email;
import com.bridevan.mobile.crm.communication.common.PhoneNumber;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.InfEmailAddressModel;

import java.util.ArrayList;
import java.util.List;

public final class ContactUtils {

    private ContactUtils() { }

    /**
     * Returns the address of the chosen entry in the contact's email array, or null when the
     * contact, the array or that entry is null. An array of length 0 or more than 100 gives null
     * without any entry being read.
     */
    public static String getPrimaryEmailAddress(Contact contact) {
        String result = null;
        if (contact != null) {
            Email[] emails = contact.getEmails();
            if (emails != null) { // emails exists
                Email email = null;
                int length = emails.length;
                // A single entry is taken as is, so a one-element array holding null yields null.
                if (length == 1) {
                    email = emails[0];
                } else if (length >= 2 && length <= 100) {
                    // For 2 to 100 entries the first non-null one wins: [null, e2, e3] stops at i
                    // = 1 and returns e2's address. If every entry is null, email is still null
                    // after the loop.
                    for (int i = 0; i < length; i++) { // let us find a non-null email
                        email = emails[i];
                        if (email != null) break;
                    }
                }

                if (email != null) result = email.getAddress();
            }
        }

        return result;
    }

    /**
     * Same length rules as the array overload, applied to the model's list: size 1 takes element
     * 0, sizes 2 to 100 take the first non-null element, and an empty or larger list gives null.
     */
    public static String getPrimaryEmailAddress(InfContactModel contact) {
        String result = null;
        if (contact != null) {
            List<InfEmailAddressModel> emailAddresses = contact.getEmailAddresses();
            if (emailAddresses != null) { // emails exists
                InfEmailAddressModel email = null;
                int length = emailAddresses.size();
                if (length == 1) {
                    email = emailAddresses.get(0);
                } else if (length >= 2 && length <= 100) {
                    for (int i = 0; i < length; i++) { // let us find a non-null email
                        email = emailAddresses.get(i);
                        if (email != null) break;
                    }
                }

                if (email != null) result = email.getAddress();
            }
        }

        return result;
    }

    /**
     * Joins first and last name with one space when both are non-empty, so "Ann" and "Lee" give
     * "Ann Lee". With only one present it returns that one alone; with neither, or a null contact,
     * it returns null.
     */
    public static String getFullName(Contact contact) {
        String fullName;

        if (contact != null) {
            String firstName = contact.getFirstName();
            String lastName = contact.getLastName();

            if (!StringUtils.isEmpty(firstName) && !StringUtils.isEmpty(lastName)) {
                fullName = String.format("%s %s", firstName, lastName);
            } else if (!StringUtils.isEmpty(firstName)) {
                fullName = firstName;
            } else if (!StringUtils.isEmpty(lastName)) {
                fullName = lastName;
            } else {
                fullName = null;
            }
        } else {
            fullName = null;
        }

        return fullName;
    }

    /**
     * Reads the billing, shipping and optional addresses in that fixed order and skips any that is
     * missing or reports itself empty, so the list holds zero to three entries.
     */
    public static List<Address> getAddresses(Contact contact) {
        List<Address> result;

        if (contact != null) {
            result = new ArrayList<>();
            addAddressToList(AddressType.BILLING, contact.getAddress(AddressType.BILLING), result);
            addAddressToList(AddressType.SHIPPING, contact.getAddress(AddressType.SHIPPING), result);
            addAddressToList(AddressType.OPTIONAL, contact.getAddress(AddressType.OPTIONAL), result);

            // An empty result becomes null, so this method never hands back an empty list.
            if (result.size() <= 0) result = null;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Reads the three numbered email slots in order, each paired with its own opt-in status, and
     * skips empty addresses.
     */
    public static List<Email> getEmailAddresses(Contact contact) {
        List<Email> result;

        if (contact != null) {
            result = new ArrayList<>();

            addEmailAddressesToList(result, contact.getEmail1(), contact.getEmail1OptIn());
            addEmailAddressesToList(result, contact.getEmail2(), contact.getEmail2OptIn());
            addEmailAddressesToList(result, contact.getEmail3(), contact.getEmail3OptIn());

            if (result.size() <= 0) result = null;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * One PhoneNumber per non-empty number among the five slots, in slot order and labelled with
     * the slot's type. When includeExtensions is false every extension is passed as null, so a
     * number with a stored extension still appears, without it.
     */
    public static List<PhoneNumber> getPhoneNumbers(Contact contact, boolean includeExtensions) {
        List<PhoneNumber> result;

        if (contact != null) {
            result = new ArrayList<>();

            addPhoneNumberToList(
                    result,
                    contact.getPhone1Type(),
                    contact.getPhone1Number(),
                    includeExtensions ? contact.getPhone1Extension() : null);

            addPhoneNumberToList(
                    result,
                    contact.getPhone2Type(),
                    contact.getPhone2Number(),
                    includeExtensions ? contact.getPhone2Extension() : null);

            addPhoneNumberToList(
                    result,
                    contact.getPhone3Type(),
                    contact.getPhone3Number(),
                    includeExtensions ? contact.getPhone3Extension() : null);

            addPhoneNumberToList(
                    result,
                    contact.getPhone4Type(),
                    contact.getPhone4Number(),
                    includeExtensions ? contact.getPhone4Extension() : null);

            addPhoneNumberToList(
                    result,
                    contact.getPhone5Type(),
                    contact.getPhone5Number(),
                    includeExtensions ? contact.getPhone5Extension() : null);

            if (result.size() <= 0) result = null;
        } else {
            result = null;
        }

        return result;
    }

    public static boolean hasPhoneNumber(Contact contact) {
        boolean result;

        if (contact != null) {
            // The || chain stops at the first non-empty number; types and extensions are not
            // looked at.
            result = !StringUtils.isEmpty(contact.getPhone1Number())
                    || !StringUtils.isEmpty(contact.getPhone2Number())
                    || !StringUtils.isEmpty(contact.getPhone3Number())
                    || !StringUtils.isEmpty(contact.getPhone4Number())
                    || !StringUtils.isEmpty(contact.getPhone5Number());
        } else {
            result = false;
        }

        return result;
    }

    public static boolean hasEmailAddress(Contact contact) {
        boolean result;

        if (contact != null) {
            // Opt-in status is ignored here, so an opted-out address still counts.
            result = !StringUtils.isEmpty(contact.getEmail1())
                    || !StringUtils.isEmpty(contact.getEmail2())
                    || !StringUtils.isEmpty(contact.getEmail3());
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Appends a new Address copied field by field from the source but stamped with the type of the
     * slot it was read from.
     */
    private static void addAddressToList(AddressType type, Address address, List<Address> list) {
        if (address != null && !address.isEmpty()) {
            Address cloned = new Address(
                    type,
                    address.getLine1(),
                    address.getLine2(),
                    address.getCity(),
                    address.getState(),
                    address.getZip(),
                    address.getCountry()
            );

            list.add(cloned);
        }
    }

    private static void addEmailAddressesToList(List<Email> list, String address, Email.OptStatus optStatus) {
        // The opt-in status is stored exactly as passed.
        if (!StringUtils.isEmpty(address)) list.add(new Email(address, optStatus));
    }

    private static void addPhoneNumberToList(List<PhoneNumber> list, String label, String number, String extension) {
        // Label and extension are passed through unchanged; only the number decides whether an
        // entry is added.
        if (!StringUtils.isEmpty(number)) list.add(new PhoneNumber(label, number, extension));
    }

}
