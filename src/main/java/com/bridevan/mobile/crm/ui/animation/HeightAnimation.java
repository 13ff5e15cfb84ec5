/*
 * Animates a view's layout height from a start value to a target value: the height change is
 * computed once, and each frame sets the layout params height to start plus change times the eased
 * interpolated time, then requests a new layout.
 */
package com.bridevan.mobile.crm.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.core.view.animation.PathInterpolatorCompat;

public class HeightAnimation extends Animation {

    private static final Interpolator EASE_IN_OUT_INTERPOLATOR = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f);

    private float perValue;
    private final float originalHeight;
    private final View view;

    public HeightAnimation(View v, float originalHeight, float targetHeight) {
        this.view = v;
        this.originalHeight = originalHeight;
        this.perValue = targetHeight - originalHeight;
        setInterpolator(EASE_IN_OUT_INTERPOLATOR);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Truncated to int; going from 100 to 300 at interpolated time 0.5 gives 200.
        view.getLayoutParams().height = (int) (originalHeight +
                perValue * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
