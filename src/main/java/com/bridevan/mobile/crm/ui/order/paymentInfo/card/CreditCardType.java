/*
 * Classifies card numbers by their leading digits and supplies per-type data for card entry and
 * validation: a display name, accepted number lengths, CVV length and an icon drawable. getType
 * tries the one-digit prefix first, then longer prefixes only while the result is still UNKNOWN,
 * so a match on a shorter prefix is never overridden. CreditCard calls getType once in its
 * constructor and later reads getValidLengths for length checks and for the input limit. For VISA
 * that limit is the largest length plus separator spaces, 16 + 3 = 19 characters.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import android.util.Log;

import com.bridevan.mobile.R;

import java.util.LinkedHashSet;
import java.util.Set;

public enum CreditCardType {
    UNKNOWN,
    AMEX,
    DINERS_CLUB,
    DISCOVER,
    JCB,
    MASTERCARD,
    VISA;

    /**
     * Display names returned by getDescription; the UNKNOWN name is also its fallback value.
     */
    public static final String CREDIT_CARD_TYPE_UNKNOWN = "Unknown";
    public static final String CREDIT_CARD_TYPE_AMEX = "Amex";
    public static final String CREDIT_CARD_TYPE_DINERS_CLUB = "Diners Club";
    public static final String CREDIT_CARD_TYPE_DISCOVER = "Discover";
    public static final String CREDIT_CARD_TYPE_JCB = "JCB";
    public static final String CREDIT_CARD_TYPE_MASTERCARD = "MasterCard";
    public static final String CREDIT_CARD_TYPE_VISA = "Visa";

    public static final String TAG = CreditCard.class.getSimpleName();

    /**
     * Determines the credit card type for the given credit card number from its leading digits.
     *
     * @param number
     *        The card number.
     */
    public static CreditCardType getType(String number) {
        // Stays UNKNOWN for null or empty input and for any prefix that matches no range below.
        CreditCardType card = UNKNOWN;
        int length = number != null ? number.length() : 0;

        if (length > 0) {
            try {
                // VISA: 4
                card = Integer.parseInt(number.substring(0, 1)) == 4 ? VISA : UNKNOWN;

                // AMEX: 34 37
                // DINERS CLUB: 30 36 38 39
                // JCB: 35
                // MASTERCARD: 50-55
                // DISCOVER: 65
                if (card == UNKNOWN && length >= 2) {
                    // A non-digit among the first two characters throws here; card is still
                    // UNKNOWN at that point, so UNKNOWN is returned. Example: 3712... gives 37 and
                    // becomes AMEX.
                    int i = Integer.parseInt(number.substring(0, 2));
                    if (i == 35) {
                        card = JCB;
                    } else if (i == 30 || i == 36 || i == 38 || i == 39) {
                        card = DINERS_CLUB;
                    } else if (i >= 50 && i <= 55) {
                        card = MASTERCARD;
                    } else if (i == 34 || i == 37) {
                        card = AMEX;
                    } else if (i == 65) {
                        card = DISCOVER;
                    }
                }

                // DISCOVER: 644-649
                if (card == UNKNOWN && length >= 3) {
                    // Reached only when the first two digits matched nothing. Example: 6445...
                    // gives 64 at the two-digit step, then 644 here, so DISCOVER.
                    int i = Integer.parseInt(number.substring(0, 3));
                    if (i >= 644 && i <= 649) {
                        card = DISCOVER;
                    }
                }

                // DISCOVER: 6011
                if (card == UNKNOWN && length >= 4) {
                    // 6011 needs all four digits, because its shorter prefixes 6, 60 and 601 match
                    // nothing above.
                    int i = Integer.parseInt(number.substring(0, 4));
                    if (i == 6011) {
                        card = DISCOVER;
                    }
                }

                // DISCOVER: 622126-622925
                if (card == UNKNOWN && length >= 6) {
                    // Six-digit range check: 622500... falls inside 622126 to 622925 and becomes
                    // DISCOVER, while 622000... stays UNKNOWN.
                    int i = Integer.parseInt(number.substring(0, 6));
                    if (i >= 622126 && i <= 622925) {
                        card = DISCOVER;
                    }
                }
            } catch (NumberFormatException e) {
                // Every parsing step runs only while card is UNKNOWN, so catching here always
                // returns UNKNOWN, never a partial match.
                Log.e(TAG, "Invalid number");
            }
        }

        return card;
    }

    public String getDescription() {
        // UNKNOWN has no case below, so it keeps this default.
        String desc = CREDIT_CARD_TYPE_UNKNOWN;
        switch (this) {
            case AMEX:
                desc = CREDIT_CARD_TYPE_AMEX;
                break;

            case DINERS_CLUB:
                desc = CREDIT_CARD_TYPE_DINERS_CLUB;
                break;

            case DISCOVER:
                desc = CREDIT_CARD_TYPE_DISCOVER;
                break;

            case JCB:
                desc = CREDIT_CARD_TYPE_JCB;
                break;

            case MASTERCARD:
                desc = CREDIT_CARD_TYPE_MASTERCARD;
                break;

            case VISA:
                desc = CREDIT_CARD_TYPE_VISA;
                break;
        }
        return desc;
    }

    /**
     * Gets the lengths a credit card number of this type can have for validation
     */
    public Set<Integer> getValidLengths()
    {
        // Insertion order is kept, so lengths come back in the order added. UNKNOWN adds none and
        // returns an empty set, so every UNKNOWN number fails CreditCard.isValidLength.
        Set<Integer> lengths = new LinkedHashSet<Integer>(); // linked to get most likely values first

        switch (this)
        {
            case AMEX:
                lengths.add(Integer.valueOf(15));
                break;

            case DINERS_CLUB:
                lengths.add(Integer.valueOf(14));
                lengths.add(Integer.valueOf(15));
                lengths.add(Integer.valueOf(16));
                break;

            case DISCOVER:
                lengths.add(Integer.valueOf(16));
                break;

            case JCB:
                lengths.add(Integer.valueOf(16));
                break;

            case MASTERCARD:
                lengths.add(Integer.valueOf(16));
                break;

            case VISA:
                lengths.add(Integer.valueOf(13));
                lengths.add(Integer.valueOf(16));
                break;
        }

        return lengths;
    }

    /**
     * Gets the length a CVV can be for validation
     */
    public int getValidCvvLength()
    {
        // Every type except AMEX keeps 3, including UNKNOWN, which has no case.
        int cvvLength = 3; // normally it is 3

        switch (this)
        {
            case AMEX:
                cvvLength = 4; // AMEX CVV numbers can be 4 digits
                break;

            case DINERS_CLUB:
                break;

            case DISCOVER:
                break;

            case JCB:
                break;

            case MASTERCARD:
                break;

            case VISA:
                break;
        }

        return cvvLength;
    }

    public int getCardIconImage() {
        int cardIconResource;
        switch (this) {
            case AMEX:
                cardIconResource = R.drawable.cc_amex;
                break;
            case DINERS_CLUB:
                cardIconResource = R.drawable.cc_diners;
                break;
            case DISCOVER:
                cardIconResource = R.drawable.cc_discover;
                break;
            case JCB:
                cardIconResource = R.drawable.cc_jcb;
                break;
            case MASTERCARD:
                cardIconResource = R.drawable.cc_mastercard;
                break;
            case VISA:
                cardIconResource = R.drawable.cc_visa;
                break;
            // Reached only for UNKNOWN, the one constant without a case.
            default:
                // Display a placeholder image.
                cardIconResource = R.drawable.cc_placeholder;
                break;
        }
        return cardIconResource;
    }
}
