/*
 * Extends a swipe-capable list view so that each touch event is first given to a gesture detector
 * and then handled by the parent class as usual. The detector's listener answers true for down and
 * fling gestures, but that answer is discarded, so the parent's handling alone decides the touch
 * result. The view also always reports that it is not in edit mode.
 */
package com.bridevan.mobile.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import de.timroes.android.listview.EnhancedListView;

/**
 * An EnhancedListView that feeds its touch events through a gesture detector.
 */
public class XEnhancedListView extends EnhancedListView {
    private static final String TAG = XEnhancedListView.class.getName();

    private GestureDetector gestureDetector;

    public XEnhancedListView(Context context) {
        super(context);
        init();
    }

    public XEnhancedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XEnhancedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Each constructor calls this after super, so the detector exists before touch events
        // arrive.
        gestureDetector = new GestureDetector(
                getContext(),
                new MyGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored; the superclass result is what the caller
        // receives.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean isInEditMode() {
        // Always false, even in layout preview tools.
        return false;
    }

    /**
     * This class consumes down and fling gestures.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private ListView listView;

        public MyGestureListener(ListView listView) {
            this.listView = listView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

    }
}
