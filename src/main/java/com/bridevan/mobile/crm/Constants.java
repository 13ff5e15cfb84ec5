/*
 * Gathers app-wide constants: request codes, a preference key, font asset names and style keys,
 * product and non-product item types, regex fragments, the set of typeable characters, payment and
 * sync status strings, numeric error codes and a debounce time. The annotation types have no
 * members and SOURCE retention, so they only mark the constant groups in source and leave nothing
 * at runtime. The two item type sets are anonymous LinkedHashSet subclasses filled by instance
 * initializers, so iteration follows insertion order and the same instance is shared by every
 * caller.
 */
package com.bridevan.mobile.crm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashSet;
import java.util.Set;

public class Constants {

	//
    // Intent requests
    //
    
    public static final int REQUEST_CALL_PHONE = 0;
    /**
     * Request codes are distinct, 0 and 1, so permission or activity results can be told apart.
     */
    public static final int REQUEST_SEND_SMS = 1;

    //
    // Preferences
    //

    public static final String TIPPING_PREFERENCE = "pref_tipping";

    //
    // Font styles
    //

    @Retention(RetentionPolicy.SOURCE)
    public @interface Font {}

    /**
     * Font file names; each matches a FONT_STYLE_ key below in the same order, for example
     * FONT_BOLD with FONT_STYLE_BOLD.
     */
    public static final String FONT_REGULAR = "proximanova_reg.otf";
    public static final String FONT_REGULAR_ITALIC = "proximanova_regit.otf";
    public static final String FONT_LIGHT = "proximanova_light.otf";
    public static final String FONT_LIGHT_ITALIC = "proximanova_lightit.otf";
    public static final String FONT_SEMIBOLD = "proximanova_sbold.otf";
    public static final String FONT_SEMIBOLD_ITALIC = "proximanova_sboldit.otf";
    public static final String FONT_BOLD = "proximanova_bold.otf";
    public static final String FONT_BOLD_ITALIC = "proximanova_boldit.otf";

    /**
     * Marker for the style keys below; it has no members and does not restrict values at compile
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontStyle {}

    /**
     * Italic variants add the suffix "_it" to the base style key, so "bold" becomes "bold_it".
     */
    public static final String FONT_STYLE_REGULAR = "regular";
    public static final String FONT_STYLE_REGULAR_ITALIC = "regular_it";
    public static final String FONT_STYLE_LIGHT = "light";
    public static final String FONT_STYLE_LIGHT_ITALIC = "light_it";
    public static final String FONT_STYLE_SEMIBOLD = "semibold";
    public static final String FONT_STYLE_SEMIBOLD_ITALIC = "semibold_it";
    public static final String FONT_STYLE_BOLD = "bold";
    public static final String FONT_STYLE_BOLD_ITALIC = "bold_it";

    //
    // Item type constants
    //

    /**
     * These are the categories of products supported by the mobile app.
     */
    public static final Set<String> PRODUCT_ITEM_TYPES = new LinkedHashSet<String>() {
        {
            // Insertion order is kept, so iteration always starts with "Product"; "Unknown" and
            // "Other" also count as products.
            add("Product");
            add("Service");
            add("Upsell");
            add("Program");
            add("Subscription");
            add("Finance Charge");
            add("Unknown");
            add("Other");
        }
    };

    /**
     * These item types don't count as products.
     */
    public static final Set<String> NON_PRODUCT_ITEM_TYPES = new LinkedHashSet<String>() {
        {
            // Lookups are exact and case-sensitive, so "Special Product" is non-product even
            // though it contains "Product"; no entry appears in both sets.
            add("Special");
            add("Special Free Trial Days");
            add("Special Order Total");
            add("Special Product");
            add("Special Category");
            add("Special Shipping");
            add("Subtotal");
            add("Tax");
            add("Tip");
            add("Shipping");
        }
    };

    //
    // Regex constants
    //

    /**
     * Supported out-of-the-box Java regex.
     */
    public static final String LETTER_CHARACTER_REGEX = "\\p{L}";
    /**
     * Nd matches decimal digits in any script, not only 0 to 9; both are pattern fragments meant
     * for embedding, not compiled patterns.
     */
    public static final String DECIMAL_DIGIT_CHARACTER_REGEX = "\\p{Nd}";

    //
    // Character sets
    //

    /**
     * Characters users are allowed to type in filtered fields.
     */
    public static final String INF_SUPPORTED_CHARACTERS = "!\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ\\[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~\u20ac\u201a\u0192\u201e\u2026\u2020\u2021\u02c6\u2030\u0160\u2039\u0152\u017d\u2018\u2019\u201c\u201d\u2022\u2013\u2014\u02dc\u2122\u0161\u203a\u0153\u017e\u0178\u00a1\u00a2\u00a3\u00a4\u00a5\u00a6\u00a7\u00a8\u00a9\u00aa\u00ab\u00ac\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7\u00b8\u00b9\u00ba\u00bb\u00bc\u00bd\u00be\u00bf\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\u00db\u00dc\u00dd\u00de\u00df\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f0\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9\u00fa\u00fb\u00fc\u00fd\u00fe\u00ff \n";

    //
    // Order constants
    //

    public static final String INF_PAYMENT_STATUS_UNPAID = "UNPAID";
    /**
     * Uppercase status values; comparisons must match case exactly.
     */
    public static final String INF_PAYMENT_STATUS_PAID = "PAID";

    //
    // Database constants
    //

    @Retention(RetentionPolicy.SOURCE)
    public @interface InfRecordSyncStatus {}

    /**
     * Three sync states marking what a locally stored record needs sent: creation, update or
     * deletion.
     */
    public static final String INF_RECORD_SYNC_STATUS_CREATED = "CREATED";
    public static final String INF_RECORD_SYNC_STATUS_UPDATED = "UPDATED";
    public static final String INF_RECORD_SYNC_STATUS_DELETED = "DELETED";

    //
    // Error codes
    //

    @Retention(RetentionPolicy.SOURCE)
    public @interface InfErrorCode {}

    /**
     * Codes run from 300 to 308 with 304 unused and are listed out of numeric order, so check the
     * whole block for an existing value before adding one.
     */
    public static final int INF_ERROR_CD_FETCH_RECENT_ORDERS = 300;
    public static final int INF_ERROR_CD_SAVE_RECENT_ORDERS = 302;
    public static final int INF_ERROR_ISAPI_FETCH_RECENT_ORDERS = 301;
    public static final int INF_ERROR_ISAPI_FETCH_ORDERS_FOR_CONTACT = 303;
    public static final int INF_ERROR_ISAPI_PAY_ORDER_RESPONSE_SERIALIZATION = 305;
    public static final int INF_ERROR_ISAPI_PAY_ORDER_FAILURE = 306;
    public static final int INF_ERROR_CD_SAVE_SELECTED_CONTACT_FAILURE = 307;
    public static final int INF_ERROR_ISAPI_POST_SIGNATURE_FAILURE = 308;

    //
    // Insituations/tutorials
    //
    public static final String PAYMENTS_INFO_URL = "http://go.vendor.example/payments-info/";

    //
    // Services constants
    //
    public static final int DEFAULT_DEBOUNCE_TIME_MILLIS = 400;
}
