/*
 * Formats phone numbers for display, finds the last digit in a string, and describes a past time
 * relative to a current one. Phone formatting reduces a number to its digits and groups them by
 * count, keeping any extension after the first ';' or ',' untouched. Date and time text comes from
 * two shared static SimpleDateFormat patterns.
 */
package com.bridevan.mobile.crm.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class Formatter {

    private static final String TAG = Formatter.class.getName();
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d yyyy");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");

    public static String formatPhoneNumber(String input) {
        String result;
        if (!TextUtils.isEmpty(input)) {
            if (hasExtension(input)) {
                // Only the part before the first separator is formatted; the separator itself is
                // copied back from the input at that index, so "5551234567,89" becomes "(555)
                // 123-4567,89".
                String[] split = input.split("[;,]", 2);
                StringBuilder builder = new StringBuilder();
                builder.append(doFormat(split[0]));
                builder.append(input.charAt(split[0].length()));
                if (split.length > 1) {
                    builder.append(split[1]);
                }
                result = builder.toString();
            } else {
                result = doFormat(input);
            }
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Picks a layout from the digit count and a leading 1: "15551234567" gives "1 (555) 123-4567",
     * "1555" gives "1 (555)", "5551234567" gives "(555) 123-4567", "5551234" gives "555-1234".
     * Longer runs come back as bare digits; three or fewer digits without a leading 1, or no
     * digits, return the input unchanged.
     */
    private static String doFormat(String input) {
        StringBuilder normalizedNumberBuilder = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isDigit(c)) {
                normalizedNumberBuilder.append(c);
            }
        }
        String partialFormattedNumber = normalizedNumberBuilder.toString();

        int lengthOfInput = partialFormattedNumber.length();

        String finalFormattedNumber;

        if (partialFormattedNumber.startsWith("1")) {
            if (lengthOfInput > 11) {
                finalFormattedNumber = partialFormattedNumber;
            } else if (lengthOfInput > 7) {
                finalFormattedNumber = partialFormattedNumber.substring(0, 1) + " (" + partialFormattedNumber.substring(1, 4) + ") " + partialFormattedNumber.substring(4, 7) + "-" + partialFormattedNumber.substring(7);
            } else if (lengthOfInput > 1) {
                if (lengthOfInput < 5) {
                    finalFormattedNumber = partialFormattedNumber.substring(0, 1) + " (" + partialFormattedNumber.substring(1) + ")";
                } else {
                    finalFormattedNumber = partialFormattedNumber.substring(0, 1) + " (" + partialFormattedNumber.substring(1, 4) + ") " + partialFormattedNumber.substring(4);
                }
            } else if (lengthOfInput > 0) {
                finalFormattedNumber = partialFormattedNumber;
            } else {
                finalFormattedNumber = input;
            }
        } else {
            if (lengthOfInput > 10) {
                finalFormattedNumber = partialFormattedNumber;
            } else if (lengthOfInput > 7) {
                finalFormattedNumber = "(" + partialFormattedNumber.substring(0, 3) + ") " + partialFormattedNumber.substring(3, 6) + "-" + partialFormattedNumber.substring(6);
            } else if (lengthOfInput > 3) {
                finalFormattedNumber = partialFormattedNumber.substring(0, 3) + "-" + partialFormattedNumber.substring(3);
            } else {
                finalFormattedNumber = input;
            }
        }

        return finalFormattedNumber;
    }

    private static boolean hasExtension(String number) {
        return number.indexOf(';') >= 0 || number.indexOf(',') >= 0;
    }

    /**
     * Scans from the end for a digit but never examines index 0, so 0 is returned both for a digit
     * only at position 0 and for no digit or empty input.
     */
    public static int indexOfLastNumber(String subject) {
        int index = 0;
        if (!TextUtils.isEmpty(subject)) {
            char[] chars = subject.toCharArray();
            for (int i = chars.length - 1; i > 0; --i) {
                if (Character.isDigit(chars[i])) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Both times are cut to the start of their day, so only calendar days count. A day more than
     * three days before today is printed with the date pattern; otherwise a label from Today to 3
     * days ago is joined with the clock time, as in "Yesterday at 4:05 PM".
     */
    public static String getRelativeTime(DateTime currentDateTime, DateTime pastDateTime) {
        DateTime today = currentDateTime.withTimeAtStartOfDay();
        DateTime boundary = today.minusDays(3);
        DateTime timestamp = pastDateTime.withTimeAtStartOfDay();
        if (timestamp.isBefore(boundary.getMillis())) {
            return dateFormat.format(pastDateTime.toDate());
        }

        Days daysAgo = Days.daysBetween(timestamp, today);
        String message;
        switch (daysAgo.getDays()) {
            case 0:
                message = "Today";
                break;
            case 1:
                message = "Yesterday";
                break;
            case 2:
                message = "2 days ago";
                break;
            case 3:
                message = "3 days ago";
                break;
            default:
                message = null;
                break;
        }

        return message + " at " + timeFormat.format(pastDateTime.toDate());
    }

}
