package com.bridevan.mobile.crm.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView whose height follows the drawable's aspect ratio at the width it is offered; the
 * height spec is ignored.
 */
public class AspectRatioImageView extends ImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // get the width spec to fit whole screen
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);

        // calc the relative size of image
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Example: a 200x100 drawable at width 1080 gives height 540. Without an intrinsic size
        // the default measurement is used; integer division truncates.
        int measuredHeight = (d.getIntrinsicHeight() * measureWidth) / getDrawable().getIntrinsicWidth();

        setMeasuredDimension(measureWidth, measuredHeight);
    }
}
