/*
 * Image button whose image, and background if there is one, are tinted from a color state list
 * according to the current drawable state; each state change recomputes the color.
 */
package com.bridevan.mobile.crm.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.bridevan.mobile.R;

public class TintImageButton extends ImageButton
{
    private ColorStateList mTintColorStateList;

    public TintImageButton(Context context) {
        super(context);
        init();
    }

    public TintImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TintImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        mTintColorStateList = getResources().getColorStateList(
                R.color.selector_tint_image_button);
    }

    @Override
    protected void drawableStateChanged()
    {
        super.drawableStateChanged();

        // The list is still null when the superclass constructor triggers this before init runs,
        // hence the check.
        if(mTintColorStateList != null && mTintColorStateList.isStateful()) {
            updateTintColor();
        }
    }

    public void setColorFilter(ColorStateList colorStateList)
    {
        mTintColorStateList = colorStateList;
        // Applies to the image only; the background follows at the next state change. A null list
        // throws here.
        super.setColorFilter(mTintColorStateList.getColorForState(getDrawableState(), 0));
    }

    private void updateTintColor()
    {
        // A state that matches no entry yields 0, a fully transparent color.
        int color = mTintColorStateList.getColorForState(getDrawableState(), 0);
        setColorFilter(color);

        Drawable background = getBackground();
        if(background != null) {
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
