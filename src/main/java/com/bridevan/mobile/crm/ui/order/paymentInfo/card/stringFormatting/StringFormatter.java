/*
 * Base type for the formatters; each subclass maps raw text to display text.
 */
package com.bridevan.mobile.crm.ui.order.paymentInfo.card.stringFormatting;

public abstract class StringFormatter {
    public abstract String getFormattedString(String str);
}
