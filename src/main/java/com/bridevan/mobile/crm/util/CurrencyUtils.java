/*
 * Formats money and percent values for display and limits keyboard input to currency-shaped
 * numbers. A static initializer builds the shared formatters once: two locale currency formatters
 * with a plain leading minus, and three fixed-pattern DecimalFormats for trimmed values.
 * buildCurrencyFilter returns a key listener that checks the whole candidate value against digit
 * limits before DigitsKeyListener filters the characters, and parse turns displayed text back into
 * a double.
 */
package com.bridevan.mobile.crm.util;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import com.bridevan.common.utils.StringUtils;
import com.wepay.android.enums.CurrencyCode;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import timber.log.Timber;

public class CurrencyUtils {

    public static final CurrencyCode ISO4217_CURRENCY_CODE = CurrencyCode.USD;

    private static final int DIGITS_BEFORE_DECIMAL_DEFAULT = Integer.MAX_VALUE;
    private static final int DIGITS_AFTER_DECIMAL_DEFAULT = 2;

    private static NumberFormat mCurrencyFormatter;
    private static NumberFormat mSmartCurrencyFormatter;
    private static DecimalFormat mTrimmedCurrencyFormatter;
    private static DecimalFormat mTrimmedCurrencyCommasFormatter;
    private static DecimalFormat mTrimmedPercentFormatter;

    private static StringBuilder formatterBuilder;

    static {
        mCurrencyFormatter = NumberFormat.getCurrencyInstance();
        DecimalFormat currencyDecimalFormatter = (DecimalFormat) mCurrencyFormatter;
        // Negatives show a minus sign before the currency symbol and no suffix, such as -$5.00 in
        // a dollar locale, instead of the locale's own negative pattern.
        currencyDecimalFormatter.setNegativePrefix("-" + currencyDecimalFormatter.getCurrency().getSymbol());
        currencyDecimalFormatter.setNegativeSuffix("");

        mSmartCurrencyFormatter = NumberFormat.getCurrencyInstance();
        // Zero fraction digits make this formatter print whole amounts without cents.
        mSmartCurrencyFormatter.setMaximumFractionDigits(0);
        DecimalFormat smartCurrencyDecimalFormatter = (DecimalFormat) mSmartCurrencyFormatter;
        smartCurrencyDecimalFormatter.setNegativePrefix("-" + smartCurrencyDecimalFormatter.getCurrency().getSymbol());
        smartCurrencyDecimalFormatter.setNegativeSuffix("");

        // "0.00" always shows two decimals (3.5 gives 3.50); "#,###.##" groups thousands and drops
        // trailing zeros (1234.5 gives 1,234.5); "#.##" omits a zero integer part (0.5 gives .5).
        mTrimmedCurrencyFormatter = new DecimalFormat("0.00");
        mTrimmedCurrencyCommasFormatter = new DecimalFormat("#,###.##");
        mTrimmedPercentFormatter = new DecimalFormat("#.##");

        formatterBuilder = new StringBuilder();
    }

    private CurrencyUtils() { }

    public static String smartFormatDollarString(double amount) {
        // Compares the double with its nearest whole number, so 12.0 goes to the no-cents
        // formatter and 12.5 to the full one.
        boolean isWholeDollars = amount == Math.round(amount);
        // whole amounts are shown without cents
        if (isWholeDollars) {
            return mSmartCurrencyFormatter.format(amount);
        } else{
            return mCurrencyFormatter.format(amount);
        }
    }

    public static String formatDollarString(double amount) {
        return mCurrencyFormatter.format(amount);
    }

    public static String formatDollarString(BigDecimal amount) {
        return mCurrencyFormatter.format(amount);
    }

    public static String formatTrimmedDollarString(double amount, boolean showComma) {
        return showComma ? mTrimmedCurrencyCommasFormatter.format(amount)
                : mTrimmedCurrencyFormatter.format(amount);
    }

    public static String formatTrimmedDollarString(double amount) {
        return mTrimmedCurrencyFormatter.format(amount);
    }

    public static String formatTrimmedDollarString(BigDecimal amount) {
        return mTrimmedCurrencyFormatter.format(amount);
    }

    public static String formatTrimmedPercentString(BigDecimal amount) {
        return mTrimmedPercentFormatter.format(amount);
    }

    public static DigitsKeyListener buildCurrencyFilter() {
        return buildCurrencyFilter(DIGITS_BEFORE_DECIMAL_DEFAULT, DIGITS_AFTER_DECIMAL_DEFAULT);
    }

    public static DigitsKeyListener buildCurrencyFilter(final int digitsBeforeDecimal, final int digitsAfterDecimal) {
        // The listener accepts digits and a decimal point but no sign.
        return new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit by inserting the new characters
                // at dstart into the current content.
                formatterBuilder.setLength(0);
                formatterBuilder.append(dest);
                formatterBuilder.insert(dstart, source.toString());

                String newEntireValueAttempt = formatterBuilder.toString();
                CharSequence result = null;

                // A lone decimal point is replaced with "0.".
                if (newEntireValueAttempt.equals(".")) {
                    result = "0.";
                } else {
                    if (newEntireValueAttempt.toString().indexOf(".") == -1) {
                        if (newEntireValueAttempt.length() <= digitsBeforeDecimal) {
                            result = null;
                        } else {
                            result = "";
                        }
                    } else {
                        String beforeDecimal = newEntireValueAttempt.substring(0, newEntireValueAttempt.indexOf("."));
                        String afterDecimal = newEntireValueAttempt.substring(newEntireValueAttempt.indexOf(".") + 1);

                        // With the defaults, "12.3" plus "4" gives "12.34", two decimals, which
                        // passes; "12.34" plus "5" has three decimals, and the empty result
                        // rejects the keystroke.
                        if (beforeDecimal.length() <= digitsBeforeDecimal && afterDecimal.length() <= digitsAfterDecimal) {
                            result = null;
                        } else {
                            result = "";
                        }
                    }
                }
                // Null means the length checks passed and DigitsKeyListener still filters the
                // characters; any other value replaces the inserted text directly.
                return result == null ? super.filter(source, start, end, dest, dstart, dend) : result;
            }

        };
    }

    /**
     * Keeps only digits and dots, so "$1,234.50" gives 1234.5 and a minus sign is dropped. Empty
     * input gives 0; text that still fails to parse, such as "1.2.3", is logged and also gives 0.
     */
    public static double parse(String value) {
        double result = 0;

        if (!StringUtils.isEmpty(value)) {
            try {
                result = Double.parseDouble(value.replaceAll("[^\\d.]+","")); // keep only digits and dots
            } catch (NumberFormatException e) {
                Timber.e(e, "Unable to parse " + value);
            }
        }

        return result;
    }

}
