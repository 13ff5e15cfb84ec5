/*
 * Tracks a single watcher: each addTextChangedListener overwrites the remembered one. Removal
 * clears it only when the same instance is removed, so earlier watchers stay attached to the view
 * but can no longer be fetched here.
 */
package com.bridevan.mobile.crm.core.widget.text;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that remembers the text watcher added last, so a caller can take it off while it sets
 * the text itself and put it back afterwards.
 */
public class InfEditText extends AppCompatEditText {

    /**
     * A single slot, not a list; the view itself still keeps every watcher that was added.
     */
    private TextWatcher mTextChangedListener;

    public InfEditText(Context context) {
        super(context);
    }

    public InfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        mTextChangedListener = watcher;
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
        // This is an identity check, so removing an older watcher leaves the remembered one in
        // place.
        if (watcher == mTextChangedListener) {
            mTextChangedListener = null;
        }
    }

    /**
     * The watcher added last and not removed since, or null.
     */
    public TextWatcher getTextChangedListener() {
        return mTextChangedListener;
    }
}
