/*
 * Tints a drawable with one color or a ColorStateList and a blend mode. Both methods wrap and
 * mutate the drawable first, so the tint goes onto its own state instead of state shared with
 * other drawables from the same resource. Callers must use the returned drawable, which may differ
 * from the one passed in.
 */
package com.bridevan.common.utils;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
    private DrawableUtils() {

    }

    public static Drawable applyTint(Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        // A null drawable is returned as null, with no tint applied.
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(drawable, color);
            DrawableCompat.setTintMode(drawable, mode);
        }

        return drawable;
    }

    public static Drawable applyTintList(Drawable drawable, ColorStateList colors, PorterDuff.Mode mode) {
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, colors);
            DrawableCompat.setTintMode(drawable, mode);
        }

        return drawable;
    }
}
