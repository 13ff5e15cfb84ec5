package com.bridevan.mobile.crm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Disable animation when setChecked(boolean) is called
 */
public class SwitchCompatNoAnimation extends SwitchCompat
{
    /**
     * These are methods we use in setChecked(boolean)
     */
    private Method methodCancelPositionAnimator = null;
    private Method methodSetThumbPosition = null;

    /**
     * Constructor
     * @param context the context object
     */
    public SwitchCompatNoAnimation(Context context)
    {
        super(context);
        initHack();
    }

    /**
     * Constructor
     * @param context the context object
     * @param attrs the attributes
     */
    public SwitchCompatNoAnimation(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initHack();
    }

    /**
     * Constructor
     * @param context the context object
     * @param attrs the attributes
     * @param defStyleAttr the style attribute
     */
    public SwitchCompatNoAnimation(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initHack();
    }

    /**
     * This looks up private SwitchCompat methods by name. If they are not found, both fields stay
     * null and setChecked falls back to the animated behaviour.
     */
    private void initHack()
    {
        try
        {
            methodCancelPositionAnimator = SwitchCompat.class.getDeclaredMethod("cancelPositionAnimator");
            methodSetThumbPosition = SwitchCompat.class.getDeclaredMethod("setThumbPosition", float.class);
            methodCancelPositionAnimator.setAccessible(true);
            methodSetThumbPosition.setAccessible(true);
        } catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Overridden method to remove the animation
     * @param checked whether it is checked or not
     */
    @Override
    public void setChecked(boolean checked)
    {
        super.setChecked(checked);

        // The state is read back rather than using the argument, so the thumb matches the state
        // the superclass actually kept.
        boolean newCheckState = isChecked();
        try
        {
            // The animator is cancelled first so a running animation cannot move the thumb after
            // it has been placed.
            if (methodCancelPositionAnimator != null && methodSetThumbPosition != null)
            {
                methodCancelPositionAnimator.invoke(this);
                // 1 and 0 are the thumb's end positions for checked and unchecked.
                methodSetThumbPosition.invoke(this, newCheckState ? 1 : 0);
            }
        } catch (IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }
}
