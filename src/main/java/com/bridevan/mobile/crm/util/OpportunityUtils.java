package com.bridevan.mobile.crm.util;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * A common utility class that supports morphing the standard Opportunity display data.
 */
public final class OpportunityUtils
{
    /**
     * The region ID follows daylight saving, so the offset is -5 or -4 hours depending on the
     * date.
     */
    private static final String EST_TIMEZONE_ID = "America/New_York";
    /**
     * This is built once per class load and shared by every call to adjustDateTimeWithEST.
     */
    private static final DateTimeZone EST = DateTimeZone.forTimeZone(TimeZone.getTimeZone(EST_TIMEZONE_ID));

    private OpportunityUtils() {}

    /**
     * Builds the standard potential value of an opportunity as displayed throughout the application.
     * @param annualRevenue The annual revenue, may be null.
     * @param projectedRevenueHigh The projected revenue high end, may be null.
     * @return Null there are no actual values, an actual dollar string otherwise.
     */
    public static String buildOpportunityValueDisplayString(Double annualRevenue, Double projectedRevenueHigh)
    {
        String potentialValue = null;

        // A null value counts as 0, and so do negative values, because only values above zero are
        // shown.
        double annualRevenueDouble = annualRevenue != null ? annualRevenue.doubleValue() : 0.0;
        double projectedRevenueHighDouble = projectedRevenueHigh != null ? projectedRevenueHigh.doubleValue() : 0.0d;

        if ((annualRevenueDouble > 0.0d) || (projectedRevenueHighDouble > 0.0d))
        {
            String projectedRevenueHighString = CurrencyUtils.smartFormatDollarString(
                    projectedRevenueHighDouble);

            // Examples: annual 100 with high 250 gives "100 - 250" in formatted form; annual 100
            // with high 0 or 100 gives just "100"; annual 0 with high 250 gives "250".
            if (annualRevenueDouble > 0.0d)
            {
                String annualRevenueString = CurrencyUtils.smartFormatDollarString(
                        annualRevenueDouble);

                // Exact double equality: two values that differ only by rounding still display as
                // a range.
                if (annualRevenueDouble == projectedRevenueHighDouble
                        || !(projectedRevenueHighDouble > 0.0d))
                    potentialValue = annualRevenueString;
                else
                    potentialValue = String.format("%1$s - %2$s", annualRevenueString,
                            projectedRevenueHighString);
            }
            else if (projectedRevenueHigh > 0.0)
                potentialValue = projectedRevenueHighString;
        }

        // Null when both values are missing or not above zero.
        return potentialValue;
    }

    /**
     * Adjusts a date time instance to another timezone.
     * @param dateTime The date time, may be null.
     * @param timeZone The timezone, use the default or device timezone if null.
     * @return Null if there is no date time, an adjusted date time otherwise.
     */
    public static DateTime adjustDateTime(DateTime dateTime, DateTimeZone timeZone)
    {
        // This keeps the same instant and changes only the zone the fields are read in, so the
        // displayed hour moves but the moment does not.
        return dateTime != null
                ? new DateTime(dateTime, timeZone != null ? timeZone : DateTimeZone.getDefault())
                : null;
    }

    /**
     * Adjusts a date time instance to the EST timezone.
     * @param dateTime The date time, may be null.
     * @return Null if there is no date time, an adjusted date time otherwise.
     */
    public static DateTime adjustDateTimeWithEST(DateTime dateTime)
    {
        return adjustDateTime(dateTime, EST);
    }
}
