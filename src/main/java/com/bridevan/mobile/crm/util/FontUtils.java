/*
 * Maps a view's custom font attributes to a font asset file name and to an optional built-in
 * typeface. Both readers open the CustomFont styled attributes for the given attribute set and
 * recycle the TypedArray in a finally block; index 0 holds the style keyword and index 1 the
 * typeface name.
 */
package com.bridevan.mobile.crm.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bridevan.mobile.R;

public class FontUtils {

    private FontUtils() {

    }

    /**
     * A missing or empty keyword falls back to "regular" before mapping.
     */
    public static String getFont(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFont, 0, 0);

        String extractedFont;
        try {
            extractedFont = array.getString(0);
        } finally {
            array.recycle();
        }

        if (TextUtils.isEmpty(extractedFont)) {
            extractedFont = "regular";
        }

        return getFont(extractedFont);
    }

    /**
     * Unknown keywords fall through to the regular file; indicator must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    public static String getFont(String indicator) {
        String font;

        switch (indicator) {
            case "light":
                font = "proximanova_light.otf";
                break;
            case "semibold":
                font = "proximanova_sbold.otf";
                break;
            case "bold":
                font = "proximanova_bold.otf";
                break;
            case "regular_it":
                font = "proximanova_regit.otf";
                break;
            case "light_it":
                font = "proximanova_lightit.otf";
                break;
            case "semibold_it":
                font = "proximanova_sboldit.otf";
                break;
            case "bold_it":
                font = "proximanova_boldit.otf";
                break;
            case "regular":
            default:
                font = "proximanova_reg.otf";
                break;
        }

        return font;
    }

    public static Typeface getTypeface(Context context, AttributeSet attrs) {
        String typefaceString = getTypefaceString(context, attrs);

        return getTypeface(typefaceString);
    }

    /**
     * Only "monospace", in any letter case, maps to Typeface.MONOSPACE; anything else, empty
     * included, returns null.
     */
    private static Typeface getTypeface(String typefaceString) {
        Typeface typeface = null;

        if (!TextUtils.isEmpty(typefaceString)) {
            if (typefaceString.equalsIgnoreCase("monospace")) {
                typeface = Typeface.MONOSPACE;
            }
        }

        return typeface;
    }

    private static String getTypefaceString(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFont, 0, 0);

        try {
            return array.getString(1);
        } finally {
            array.recycle();
        }
    }

}
