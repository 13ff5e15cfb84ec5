/*
 * Drawable that paints a background in the given colour, as a circle or across the canvas, and
 * draws text in the centre. The constructor loads the typeface from an asset path and sets the
 * text paint to white, centre-aligned and anti-aliased. It also converts the text size from dp to
 * pixels, using 17 dp when no size is given. Drawing depends on the bounds set on the drawable.
 * setAlpha and setColorFilter apply to both the text paint and the background paint.
 */
package com.bridevan.common.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;

public class TextDrawable extends Drawable {

    private static final int DEFAULT_COLOR = Color.WHITE;
    /**
     * Measured in dp; it is converted to pixels with the display metrics.
     */
    private static final int DEFAULT_TEXT_SIZE = 17;

    private boolean circular;
    private CharSequence text;
    private Paint textPaint;
    private Paint backgroundPaint;
    private int backgroundColor;

    public TextDrawable(Resources resources, CharSequence text, Integer textSize, String typeface,
                        int backgroundColor, boolean circular) {
        this.text = text;

        // typeface is a path inside the app's assets; Android throws a RuntimeException when the
        // font cannot be loaded.
        Typeface font = Typeface.createFromAsset(resources.getAssets(), typeface);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(DEFAULT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(font);
        // At a density of 2.0, the default 17 dp becomes 34 px.
        textPaint.setTextSize(TypedValue
                                      .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                      textSize != null ? textSize :
                                                              DEFAULT_TEXT_SIZE,
                                                      resources.getDisplayMetrics()));

        this.backgroundColor = backgroundColor;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        this.circular = circular;
    }

    @Override
    public void draw(Canvas canvas) {
        // Centre comes from the drawable's bounds and the radius from half the smaller side, so a
        // circle fills square bounds. With bounds of 96 x 96 px at the origin the centre is
        // (48, 48) with radius 48.
        Rect bounds = getBounds();
        int size = Math.min(bounds.width(), bounds.height()) / 2;
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();
        if (circular) {
            canvas.drawCircle(centerX, centerY, size, backgroundPaint);
        } else {
            // drawColor fills the canvas's whole clip with the stored colour, not just the bounds,
            // and does not use backgroundPaint.
            canvas.drawColor(backgroundColor);
        }
        if (!TextUtils.isEmpty(text)) {
            // Ascent is negative and descent positive, so subtracting their average moves the
            // baseline down until the text's middle sits on centerY. With ascent -30 and descent
            // 8, the baseline goes to centerY + 11.
            canvas.drawText(text, 0, text.length(), centerX, centerY - ((textPaint
                    .descent() + textPaint.ascent()) / 2), textPaint);
        }
    }

    @Override
    public int getOpacity() {
        // The circle and anti-aliased text leave transparent pixels, so the drawable is translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is applied to both paints so the text and the circle fade together.
        textPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
        backgroundPaint.setColorFilter(cf);
    }
}
