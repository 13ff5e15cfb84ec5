package com.bridevan.mobile.crm.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager paged vertically by swapping touch axes before the base class sees them and drawing
 * pages shifted onto the Y axis.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private void init(){
        // The majority of the magic of mapping the horizontal motion
        // onto this view happens in the onTouchEvent and
        // onInterceptTouchEvent methods.  But, to properly render
        // the contents of the pages, we further want render each page
        // as if it was transformed.  PageTransformer defines the public
        // interface we need to put this in effect.
        this.setPageTransformer(true, new VerticalPageTransformer());

        // The ViewPager implements OverScroll directly.  But, although
        // the implementation is by manipulating render offsets, the
        // detection of being at the end is from the initial touch event.
        // Since we're mapping from vertical to horizontal, we need to
        // disable OverScroll here.
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            // position is the page's offset in page widths from the current page, 0 being
            // centered.
            if (position < -1){ // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1){ // [-1,1]
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                // set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Scales each axis to the other's extent, e.g. in 500x1000 a touch at (100,400) becomes
        // (200,200).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the base class must see swapped coordinates; the event is shared with the parent
        // and later handlers.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the original location because the mapping is its own inverse.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not swapped back: this event is not passed on after the base class consumes it.
        return super.onTouchEvent(swapXY(ev));
    }

}
