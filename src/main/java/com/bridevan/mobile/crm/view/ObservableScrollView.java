package com.bridevan.mobile.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A {@link android.widget.ScrollView} that can curry {@code onScrollChanged} messages back
 * to any listeners.
 */
public class ObservableScrollView extends ScrollView
{
    private static final String TAG = ObservableScrollView.class.getName();

    /**
     * The interface to implement to be notified of {@code onScrollChanged} events.
     */
    public interface OnScrollChangedListener
    {
        /**
         * l and t are the new horizontal and vertical scroll positions; oldl and oldt are the
         * positions before the change.
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt, ScrollView scrollView);
    }

    private OnScrollChangedListener onScrollChangedListener;

    /**
     * Constructs a {@code ObservableScrollView}.
     * @param context The context interface to be utilized for accessing model data within the view.
     */
    public ObservableScrollView(Context context)
    {
        super(context);
    }

    /**
     * Constructs a {@code ObservableScrollView}.
     * @param context The context interface to be utilized for accessing model data within the view.
     * @param attributeSet The attribute set containing the custom attributes.
     */
    public ObservableScrollView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    /**
     * Constructs a {@code ObservableScrollView}.
     * @param context The context interface to be utilized for accessing model data within the view.
     * @param attributeSet The attribute set containing the custom attributes.
     * @param defStyle The default style to apply the custom attributes to.
     */
    public ObservableScrollView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
    }

    /**
     * Overrides {@link android.widget.ScrollView#onTouchEvent(android.view.MotionEvent)}
     * to prevent the touch events from being intercepted. This is done to prevent the resulting
     * scrolling functionality in the number field and various text fields embedded within this view.
     *
     * @see {@link android.widget.ScrollView#onTouchEvent(android.view.MotionEvent)}
     */
    @Override
    public boolean onTouchEvent(MotionEvent me)
    {
        //Disallow ScrollView to intercept touch events.
        if (me.getAction() == MotionEvent.ACTION_DOWN)
        {
            // On a press, the parent is asked not to take over the gesture, so scrolling stays
            // inside this view.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        //Allow ScrollView to intercept touch events.
        if (me.getAction() == MotionEvent.ACTION_UP)
        {
            // The request is released on lift only. ACTION_CANCEL is not handled, so the parent
            // stays blocked after a cancelled gesture until the next ACTION_UP.
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(me);
    }

    /**
     * Overrides {@link android.widget.ScrollView#onScrollChanged(int, int, int, int)} in
     * order to allow notification to observers.
     * @see {@link android.widget.ScrollView#onScrollChanged(int, int, int, int)}
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // The listener is called before the superclass, and only once one has been set
        // through setOnScrollChangedListener.
        if (onScrollChangedListener != null)
        {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt, this);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Gets the configured listener for scrolling events.
     * @return The scrolling listener instance.
     */
    public OnScrollChangedListener getOnScrollChangedListener()
    {
        return onScrollChangedListener;
    }

    /**
     * Sets the listener that should be notified of scrolling events.
     * @param onScrollChangedListener The listener to be informed of a sckroll event.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener)
    {
        this.onScrollChangedListener = onScrollChangedListener;
    }
}
