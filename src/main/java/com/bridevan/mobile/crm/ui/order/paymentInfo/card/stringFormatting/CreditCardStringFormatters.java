/*
 * Holds the formatters that turn raw card input into display text: an expiration formatter that
 * builds a two-digit month, a slash and the year digits, and three card number formatters that
 * strip spaces and regroup the digits. Each formatter works only on its argument and returns a new
 * string. The number formatters build a CreditCard from the MASKED number type to learn either the
 * maximum formatted length or the formatting itself. Null or empty input gives null from every
 * formatter.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting;

import android.text.TextUtils;

import com.bridevan.mobile.crm.core.validation.rules.LengthStringValidationRule;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.CreditCard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardStringFormatters {
    /**
     * Slashes are dropped, at most four digits kept, and a first digit of 2 to 9 gets a 0 in
     * front, so "3" becomes "03/" and "0125" becomes "01/25". Anything other than digits and
     * slashes yields an empty string.
     */
    public static class CreditCardExpirationDateFormatter extends StringFormatter {
        /**
         * Matches a whole string of one or more Unicode decimal digits.
         */
        private static Pattern mSupportedCharacterSetPattern = Pattern.compile(String.format("[%s]+", "\\p{Nd}"));

        @Override
        public String getFormattedString(String str) {
            String formattedString = "";

            if (!TextUtils.isEmpty(str)) {
                String unformattedString = str.replace("/", "");

                Matcher matcher = mSupportedCharacterSetPattern.matcher(unformattedString);

                if (!matcher.matches()) {
                    formattedString = "";
                } else {
                    int stringLength = unformattedString.length();

                    if (stringLength == 0) {
                        formattedString = "";
                    } else {
                        // Extra digits are dropped; the 0 prefix added below can then make five
                        // characters, which the default branch handles.
                        if (stringLength > 4) {
                            unformattedString = unformattedString.substring(0, 4);
                        }

                        String firstChar = "0";

                        if (unformattedString.startsWith("0") || unformattedString.startsWith("1")) {
                            firstChar = "";
                        }

                        unformattedString = firstChar + unformattedString;

                        int formatterlength = unformattedString.length();

                        int firstDigitValue = 0;

                        try {
                            firstDigitValue = Character.getNumericValue(unformattedString.charAt(0));
                        } catch (Exception e) {
                            // if this fails, do nothing, the firstDigitValue is already initialized to 0
                        }
                        
                        int secondDigitValue = 0;

                        // For a one-character string substring(1, 2) throws and the second digit
                        // stays 0; only "0" or "1" get that far, and they take case 1.
                        try {
                            secondDigitValue = Integer.parseInt(unformattedString.substring(1, 2));
                        } catch (Exception e) {
                            // if this fails, do nothing, the secondDigitValue is already initialized to 0
                        }
                        

                        switch (formatterlength) {
                            case 1:
                                formattedString = unformattedString;
                                break;
                            case 2:
                            case 3:
                            case 4:
                                // A 1 followed by 3 to 9 becomes month 01 and the next digit
                                // starts the year: "13" gives "01/3", "135" gives "01/35".
                                if (firstDigitValue == 1 && (secondDigitValue >= 3 && secondDigitValue <= 9)) {
                                    formattedString = String.format("0%s/%s", unformattedString.substring(0, 1), unformattedString.substring(1));
                                } else if (firstDigitValue == 0 && secondDigitValue == 0) {
                                    // "00" collapses to "0", discarding the second zero.
                                    formattedString = "0";
                                } else {
                                    formattedString = String.format("%s/%s", unformattedString.substring(0, 2), unformattedString.substring(2));
                                }
                                break;
                            // Reached when the 0 prefix made five characters, e.g. "3125" becomes
                            // "03125"; the method reruns on the input minus its last character, so
                            // "312" gives "03/12".
                            default: {
                                formattedString = getFormattedString(str.substring(0, str.length() - 1));
                                break;
                            }
                        }
                    }
                }
            } else {
                // Null or empty input yields null rather than an empty string.
                formattedString = null;
            }

            return formattedString;
        }
    }

    /**
     * Groups the digits 4-6-5: spaces go before indexes 4 and 10, so "378282246310005" becomes
     * "3782 822463 10005".
     */
    public static class AmexCreditCardNumberFormatter extends StringFormatter {
        @Override
        public String getFormattedString(String str) {
            String formattedNumber = null;

            if (!TextUtils.isEmpty(str)) {
                String cardNumber = str.replace(" ", "");

                CreditCard.NumberType numberType = CreditCard.NumberType.MASKED;
                numberType.setNumber(cardNumber);
                // The CreditCard built from the MASKED number type supplies the length limit used
                // below.
                CreditCard creditCard = new CreditCard(numberType);

                StringBuilder partialFormattedNumber = new StringBuilder();

                int strLength = cardNumber.length();

                // Indexes run over the number with spaces removed, so spaces from an earlier pass
                // are replaced rather than kept.
                for (int i = 0; i < strLength; i++) {
                    if (i == 4 || i == 10) {
                        partialFormattedNumber.append(" ");
                    }

                    partialFormattedNumber.append(cardNumber.charAt(i));
                }

                formattedNumber = partialFormattedNumber.toString();

                int maxLengthWithFormatting = creditCard.getMaxValidLengthWithFormatting();

                LengthStringValidationRule maxLengthRule = new LengthStringValidationRule(LengthStringValidationRule.Type.MAX, maxLengthWithFormatting);

                // When the MAX length rule rejects the grouped string, it is cut to the card's
                // maximum formatted length and trailing digits are lost.
                if (!maxLengthRule.validate(formattedNumber).getPassed()) {
                    formattedNumber = formattedNumber.substring(0, maxLengthWithFormatting);
                }
            }

            return formattedNumber;
        }
    }

    /**
     * Puts a space before each group of four after the first, so "4111111111111111" becomes "4111
     * 1111 1111 1111", then truncates like the 4-6-5 formatter.
     */
    public static class BlocksOfFourCreditCardNumberFormatter extends StringFormatter {
        @Override
        public String getFormattedString(String str) {
            String formattedNumber = null;

            if (!TextUtils.isEmpty(str)) {
                String cardNumber = str.replace(" ", "");

                CreditCard.NumberType numberType = CreditCard.NumberType.MASKED;
                numberType.setNumber(cardNumber);
                CreditCard creditCard = new CreditCard(numberType);

                StringBuilder partialFormattedNumber = new StringBuilder();

                int strLength = cardNumber.length();

                for (int i = 0; i < strLength; i++) {
                    if (i > 0 && (i % 4 == 0)) {
                        partialFormattedNumber.append(" ");
                    }

                    partialFormattedNumber.append(cardNumber.charAt(i));
                }

                formattedNumber = partialFormattedNumber.toString();

                int maxLengthWithFormatting = creditCard.getMaxValidLengthWithFormatting();

                LengthStringValidationRule maxLengthRule = new LengthStringValidationRule(LengthStringValidationRule.Type.MAX, maxLengthWithFormatting);

                if (!maxLengthRule.validate(formattedNumber).getPassed()) {
                    formattedNumber = formattedNumber.substring(0, maxLengthWithFormatting);
                }
            }

            return formattedNumber;
        }
    }

    /**
     * Strips spaces and returns whatever grouping CreditCard itself produces for the number; null
     * or empty input gives null.
     */
    public static class CreditCardNumberFormatter extends StringFormatter {
        @Override
        public String getFormattedString(String str) {
            String formattedNumber = null;

            if (!TextUtils.isEmpty(str)) {
                String cardNumber = str.replace(" ", "");

                CreditCard.NumberType numberType = CreditCard.NumberType.MASKED;
                numberType.setNumber(cardNumber);
                CreditCard creditCard = new CreditCard(numberType);

                formattedNumber = creditCard.getFormattedString();

            }

            return formattedNumber;
        }
    }
}
