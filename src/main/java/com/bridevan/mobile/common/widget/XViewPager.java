package com.bridevan.mobile.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * This is a seemingly innocent extension of the ViewPager class that handles X-axis gestures.
 * It allows child views (e.g. ListView) to scroll vertically while the ViewPager still handles
 * its x-axis swipe gestures.
 */
public class XViewPager extends ViewPager {

    private GestureDetector gestureDetector;
    private boolean xSwiping;

    public XViewPager(Context context) {
        this(context, null);
    }

    public XViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In layout previews no detector is built, so touch handling here assumes a real runtime.
        if (!isInEditMode()) {
            gestureDetector = new GestureDetector(context, new XScrollDetector());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once a gesture is judged horizontal it stays so until the finger lifts; later vertical
        // movement cannot take it back.
        if (xSwiping == false) {
            xSwiping = gestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            xSwiping = false;
        }

        // While swiping sideways, ancestors are told not to intercept, so a vertically scrolling
        // parent cannot steal the gesture.
        getParent().requestDisallowInterceptTouchEvent(xSwiping);
        return super.onTouchEvent(event);
    }

    public static class XScrollDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A scroll counts as horizontal only when its X step is strictly larger, so a 45
            // degree move counts as vertical.
            return Math.abs(distanceX) > Math.abs(distanceY);
        }
    }
}
