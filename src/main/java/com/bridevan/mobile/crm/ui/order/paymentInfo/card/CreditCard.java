package com.bridevan.mobile.crm.ui.order.paymentInfo.card;

import android.text.TextUtils;
import android.util.Log;

import com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting.CreditCardStringFormatters;

/**
 * Wraps a card number to derive its type, its formatted and masked forms, and whether it is valid.
 * The type is computed once, from the number held at construction.
 */
public class CreditCard {

    public enum NumberType
    {
        MASKED,
        UNMASKED;

        private String mNumber;

        /**
         * A null or empty value is stored unchanged. Otherwise every space is removed, so "4007
         * 1654" becomes "40071654".
         */
        public void setNumber(String number) {
            // Strip any spaces from the number.
            mNumber = TextUtils.isEmpty(number) ? number : number.replace(" ", "");
        }

        public String getNumber() {
            return mNumber;
        }
    }

    private static final String TAG = CreditCard.class.getSimpleName();

    private NumberType mNumberType;
    private String mNumber;
    private CreditCardType mCreditCardType;

    /**
     * Instantiate a new credit card from a credit card number.
     *
     * @param number
     *        The credit card number.
     */
    public CreditCard(NumberType number) {
        mNumberType = number;
        // The number is copied here, so changing the NumberType's number later affects neither it
        // nor this cached type.
        mNumber = number.getNumber();
        mCreditCardType = CreditCardType.getType(mNumber);
    }

    public String getNumber() {
        String cardNumber = mNumber;
        return cardNumber != null ? cardNumber.replace(" ", "") : cardNumber;
    }

    /**
     * Returns the credit card type.
     */
    public CreditCardType getType() {
        return mCreditCardType;
    }

    /**
     * Returns the last 4 digits of the card number. If the card number is less than 4 digits then
     * null is returned instead.
     */
    public String getLast4() {
        String number = getNumber();
        String last4 = null;
        // Numbers shorter than 4 characters, and null, yield null rather than a partial suffix.
        if (number != null && number.length() >= 4) {
            last4 = number.substring(number.length() - 4, number.length());
        }
        return last4;
    }

    /**
     * Returns a formatted string with spaces in the appropriate position for the card type (e.g.
     * 4007 1654 5514 0405). If the card type is unknown then the card number will be returned
     * without formatting.
     */
    public String getFormattedString() {
        String cardNumber;

        switch (getType()) {
            case AMEX:
                CreditCardStringFormatters.AmexCreditCardNumberFormatter amexFormatter =
                        new CreditCardStringFormatters.AmexCreditCardNumberFormatter();
                cardNumber = amexFormatter.getFormattedString(getNumber());
                break;

            case UNKNOWN:
                cardNumber = getNumber();
                break;

            default:
                CreditCardStringFormatters.BlocksOfFourCreditCardNumberFormatter defaultFormatter =
                        new CreditCardStringFormatters.BlocksOfFourCreditCardNumberFormatter();
                cardNumber = defaultFormatter.getFormattedString(getNumber());
                break;
        }

        return cardNumber;
    }

    /**
     * Returns a masked, formatted string with spaces in the appropriate position for the card type
     * (e.g. 4007 XXXX XXXX 0405). If the card type is unknown then the card number will be
     * returned without formatting.
     */
    public String getMaskedFormattedString() {
        String cardNumber;

        String number = getNumber();
        int length = number != null ? number.length() : 0;

        // Everything except the first 4 and last 4 characters is masked. A 16-digit number keeps
        // indexes 0-3 and 12-15 and has 8 X's. The number is masked only when its length is valid
        // for the type and above 8; otherwise it is shown in full.
        if (length > 8 && isValidLength()) {
            StringBuilder builder = new StringBuilder(number);
            for (int i = 4; i < length - 4; i++) {
                builder.setCharAt(i, 'X');
            }
            number = builder.toString();
        }

        switch (getType()) {
            case AMEX:
                CreditCardStringFormatters.AmexCreditCardNumberFormatter amexFormatter =
                        new CreditCardStringFormatters.AmexCreditCardNumberFormatter();
                cardNumber = amexFormatter.getFormattedString(number);
                break;

            case UNKNOWN:
                cardNumber = number;
                break;

            default:
                CreditCardStringFormatters.BlocksOfFourCreditCardNumberFormatter defaultFormatter =
                        new CreditCardStringFormatters.BlocksOfFourCreditCardNumberFormatter();
                cardNumber = defaultFormatter.getFormattedString(number);
                break;
        }

        return cardNumber;
    }

    /**
     * Gets the max valid length with formatting (spaces between digits) for this credit card type
     */
    public int getMaxValidLengthWithFormatting() {
        CreditCardType cardType = getType();

        int length = 0;
        // Start from the longest valid digit count for the type. UNKNOWN has no lengths, so this
        // stays 0 before its override.
        for (int validLength : cardType.getValidLengths())
        {
            length = Math.max(length, validLength);
        }

        switch (cardType)
        {
            case AMEX:
                // Amex 15 digits plus 2 spaces gives 17 characters.
                length += 2; // 2 additional spaces
                break;

            case UNKNOWN:
                // don't limit the length for unknown card types
                length = Integer.MAX_VALUE;
                break;

            default:
                // For example, 16 digits in four blocks plus 3 spaces gives 19 characters.
                length += 3; // 3 additional spaces
                break;
        }

        return length;
    }

    /**
     * Returns true if the card number is valid.
     */
    public boolean isValid() {
        return isValidLength() && isValidLuhn();
    }

    /**
     * Returns true if the card number length is valid. The card number is checked against the
     * acceptable length per credit card type.
     */
    public boolean isValidLength() {
        int length = 0;
        String cardNumber = getNumber();
        if (cardNumber != null) {
            length = cardNumber.length();
        }
        // A null number counts as length 0, which no type accepts.
        return getType().getValidLengths().contains(length);
    }

    /**
     * Returns true if the card number passes the Luhn check. The card number is checked with the
     * Luhn algorithm.
     */
    public boolean isValidLuhn() {
        int sum = 0;
        boolean alternate = false;

        String number = getNumber();

        // reverse the number
        boolean emptyNumber = TextUtils.isEmpty(number);
        if (!emptyNumber) {
            // Reversing the number lets alternate start false, so doubling begins with the second
            // digit from the right.
            String reversedNumber = new StringBuilder(number).reverse().toString();
            char[] charArray = reversedNumber.toCharArray();
            int length = reversedNumber.length();

            // check the Luhn
            for (int i = 0; i < length; i++) {
                char digitChar = charArray[i];
                try {
                    int n = Character.digit(digitChar, 10);
                    if (alternate) {
                        if (n == 9) {
                            // avoids an extra digit
                            n = 9;
                        } else {
                            // For digits 0-8, doubling modulo 9 equals the digit sum of the
                            // doubled value: 7 gives 14, 1+4 = 5, and 14 % 9 = 5. For 9, doubling
                            // gives 18, whose digit sum is 9 but 18 % 9 is 0, so 9 is
                            // special-cased above.
                            n = (n * 2) % 9;
                        }
                    }
                    sum += n;
                    alternate = !alternate;
                } catch (NumberFormatException e) {
                    Log.d(TAG, "Invalid number");
                }
            }
        }

        return sum % 10 == 0;
    }
}
