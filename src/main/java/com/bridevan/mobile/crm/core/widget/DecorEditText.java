/*
 * Compound input widget that inflates a layout with a prefix label, an InfEditText and a suffix
 * label, then configures all three from styled XML attributes. A private text watcher keeps the
 * labels in the hint colour, and optionally hidden, while the field is empty, and in the text
 * colour otherwise. Clicks on the container move focus into the inner field and open the keyboard.
 * When the field gains focus, the cursor is moved according to the CursorGravity value, and any
 * listener set through the static setter is then called. Instance and static setters forward to
 * the three inner views.
 */
package com.bridevan.mobile.crm.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridevan.common.core.text.EditableTextWatcher;
import com.bridevan.common.core.text.SimpleTextWatcher;
import com.bridevan.common.utils.KeyboardUtils;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.widget.text.InfEditText;

public class DecorEditText extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    protected TextView mPrefix;
    protected InfEditText mEditText;
    protected TextView mSuffix;

    /**
     * Read from XML once in init; the watcher hides a label on empty text only when its flag is
     * true.
     */
    private boolean mHidePrefixIfEmpty;
    private boolean mHideSuffixIfEmpty;
    /**
     * Holds CursorGravity.LEFT or RIGHT, or 0 when the XML value is missing or is any other
     * number, in which case gaining focus leaves the cursor where it is.
     */
    private int mCursorGravity;
    /**
     * Called after cursor placement on every focus change of the inner field; set only through the
     * static setOnFocusChangeListener.
     */
    private OnFocusChangeListener mCustomOnFocusChangeListener;

    public DecorEditText(Context context) {
        this(context, null);
    }

    public DecorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Runs on every edit of the inner field. Empty text (null or length 0) gives the labels the
     * field's current hint colour and, per the hide flags, GONE; otherwise they take its current
     * text colour. Visibility is reset to VISIBLE on each call, so a label hidden through
     * setPrefixVisibility reappears at the next edit.
     */
    private SimpleTextWatcher mTextWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            int textColor;
            int prefixVisibility = View.VISIBLE, suffixVisibility = View.VISIBLE;
            if (TextUtils.isEmpty(s)) {
                textColor = mEditText.getCurrentHintTextColor();
                if (mHidePrefixIfEmpty) {
                    prefixVisibility = View.GONE;
                }
                if (mHideSuffixIfEmpty) {
                    suffixVisibility = View.GONE;
                }
            } else {
                textColor = mEditText.getCurrentTextColor();
            }

            mPrefix.setTextColor(textColor);
            mPrefix.setVisibility(prefixVisibility);
            mSuffix.setTextColor(textColor);
            mSuffix.setVisibility(suffixVisibility);
        }
    };

    private void init(AttributeSet attrs){
        Context context = getContext();
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below search those children.
        inflate(context, R.layout.decor_edit_text, this);
        mPrefix = findViewById(R.id.tv_prefix);
        mEditText = findViewById(R.id.edit_text);
        mSuffix = findViewById(R.id.tv_suffix);

        int textColorCode;
        TypedArray typedArr =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.DecorEditText, 0, 0);
        // The numeric arguments below are positions in the DecorEditText styleable array, so they
        // must stay in step with the order in which its attributes are declared.
        try {
            // Setup internal XML attributes
            mHidePrefixIfEmpty  = typedArr.getBoolean(10, false);
            mHideSuffixIfEmpty  = typedArr.getBoolean(11, false);

            // Setup EditText XML attributes
            mEditText.setHint(typedArr.getString(5));
            // IME options fall back to IME_NULL when unset, overwriting whatever the layout gave
            // the field, while the input type falls back to the field's current value.
            mEditText.setImeOptions(typedArr.getInt(8, EditorInfo.IME_NULL));
            mEditText.setInputType(typedArr.getInt(7, mEditText.getInputType()));
            // Max lines is only applied when the attribute is present.
            if (typedArr.hasValue(6)) {
                mEditText.setMaxLines(typedArr.getInt(6, 0));
            }
            // Set before the watcher is attached at the end of init, so this initial text does not
            // pass through it.
            mEditText.setText(typedArr.getString(4));

            // Setup common XML attributes
            if (typedArr.hasValue(0)) {
                // getDimensionPixelSize already yields whole pixels, which is why setTextSize
                // applies the value in COMPLEX_UNIT_PX to all three views.
                setTextSize(typedArr.getDimensionPixelSize(0,0));
            }
            // Setup TextView XML attributes
            mPrefix.setText(typedArr.getString(12));
            mSuffix.setText(typedArr.getString(13));

            // -1 marks an absent value; 0 maps to no ellipsizing because getTruncateAtValue
            // returns null for it.
            int ellipsize = typedArr.getInt(3,-1);
            if(ellipsize > -1){
                mEditText.setEllipsize(getTruncateAtValue(ellipsize));
            }

            // Colors are only applied when set; values that can't be read as an int are ignored.
            try {
                // Integer.MIN_VALUE is the unset marker, so a colour whose bits equal 0x80000000
                // is skipped; a set colour goes to the field and both labels.
                textColorCode = typedArr.getInt(1, Integer.MIN_VALUE);
                if(textColorCode != Integer.MIN_VALUE)setTextColor(textColorCode);
            }catch (NumberFormatException n){
                // Do nothing
            }
            try {
                textColorCode = typedArr.getInt(2, Integer.MIN_VALUE);
                // The hint colour goes to the inner field only; the labels take it through the
                // watcher when the text becomes empty.
                if(textColorCode != Integer.MIN_VALUE) setTextColorHint(textColorCode);
            }catch (NumberFormatException n){
                // Do nothing
            }

            // Setup cursor gravity
            try {
                int cursorGravityCode = typedArr.getInt(9, Integer.MIN_VALUE);
                if (cursorGravityCode == CursorGravity.LEFT || cursorGravityCode == CursorGravity.RIGHT) {
                    mCursorGravity = cursorGravityCode;
                }
            }catch (NumberFormatException n){
                // Do nothing
            }

        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArr.recycle();
        }

        // Listeners are wired last, after the views and attributes are set up. The field's focus
        // listener is this view, which is why outside focus listeners are stored in
        // mCustomOnFocusChangeListener instead.
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnFocusChangeListener(this);
        setOnClickListener(this);
    }

    /**
     * API
     */

    public void setText(String text) {
        // Goes through the inner field after init, so the watcher updates label colour and
        // visibility.
        mEditText.setText(text);
    }

    public String getText(){
       // Copies the Editable into a String, so later edits don't change the returned value.
       return mEditText.getText().toString();
    }

    /**
     * The watcher overwrites this visibility on the next edit.
     */
    public void setPrefixVisibility(int visibility) {
        mPrefix.setVisibility(visibility);
    }

    public void setSuffixVisibility(int visibility) {
        mSuffix.setVisibility(visibility);
    }

    public void addTextChangedListener(TextWatcher watcher){
        // Null is ignored rather than passed to the inner field.
        if(watcher != null) {
            mEditText.addTextChangedListener(watcher);
        }
    }

    public void removeTextChangedListener(TextWatcher watcher){
        if(watcher != null) {
            mEditText.removeTextChangedListener(watcher);
        }
    }

    public void setTextIsSelectable(boolean bool) {
        mEditText.setTextIsSelectable(bool);
    }

    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        mEditText.setCustomSelectionActionModeCallback(callback);
    }

    /**
     * Applies one colour to the field and both labels; the watcher recolours the labels again on
     * each edit.
     */
    private void setTextColor(int color){
        mPrefix.setTextColor(color);
        mEditText.setTextColor(color);
        mSuffix.setTextColor(color);
    }

    private void setTextColorHint(int color){
        mEditText.setHintTextColor(color);
    }

    /**
     * Expects a pixel value, as produced by getDimensionPixelSize in init.
     */
    private void setTextSize(float size){
        mPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mSuffix.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void onClick(View v) {
        // Request focus and Keyboard display when this view is clicked
        if (!mEditText.hasFocus()) {
            mEditText.requestFocus();
            KeyboardUtils.showKeyboard(mEditText);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // v is the inner field, since this listener is registered on mEditText. Cursor placement
        // happens only on gaining focus, but the custom listener hears both gain and loss.
        if(hasFocus){
           if(mCursorGravity == CursorGravity.LEFT){
              setCursorToBeginning();
           }else if(mCursorGravity == CursorGravity.RIGHT){
              setCursorToEnd();
           }
        }

        if(mCustomOnFocusChangeListener != null){
            mCustomOnFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Retrieves the {@link TextUtils.TruncateAt} value for the given enum integer value
     * taken from XML.
     *
     * @param value An int taken from XML.
     * @return The {@link TextUtils.TruncateAt} for the given mode.
     */
    private TextUtils.TruncateAt getTruncateAtValue(int value) {
        // Example: an XML value of 3 returns END; 0, and any value from 5 up, match no branch and
        // return null, which clears ellipsizing on the field.
        if(value == EllipsizeXmlValue.ELLIPSIZE_START.getValue()){
            return TextUtils.TruncateAt.START;
        }else if(value == EllipsizeXmlValue.ELLIPSIZE_MIDDLE.getValue()){
            return TextUtils.TruncateAt.MIDDLE;
        }else if(value == EllipsizeXmlValue.ELLIPSIZE_END.getValue()){
            return TextUtils.TruncateAt.END;
        }else if(value == EllipsizeXmlValue.ELLIPSIZE_MARQUEE.getValue()){
            return TextUtils.TruncateAt.MARQUEE;
        }
        return null;
    }

    private void setCursorToBeginning(){
        setCursorToPosition(0);
    }

    private void setCursorToEnd(){
        // Integer.MAX_VALUE is clamped to the text length when the posted task runs, which puts
        // the cursor after the last character.
        setCursorToPosition(Integer.MAX_VALUE);
    }

    private void setCursorToPosition(final int pos){
        if(mEditText != null){
            // Posted, so it runs after the current focus callback returns. The length is read at
            // that moment: for example, pos Integer.MAX_VALUE with the text "abc" selects index 3.
            mEditText.post(() -> {
                int textLength = mEditText.getText().length();
                int position = Math.min(pos,textLength); // protect from selection out of bounds
                mEditText.setSelection(position);
            });
        }
    }

    /**
     * Integer values of the ellipsize XML attribute; getTruncateAtValue compares against them one
     * by one.
     */
    private enum EllipsizeXmlValue {
        ELLIPSIZE_NONE(0),
        ELLIPSIZE_START(1),
        ELLIPSIZE_MIDDLE(2),
        ELLIPSIZE_END(3),
        ELLIPSIZE_MARQUEE(4);

        private int mValue;

        EllipsizeXmlValue(int value){
            mValue = value;
        }

        public int getValue(){
            return mValue;
        }
    }

    /**
     * Static API
     */
    public static void setHint(DecorEditText decorEditText, String hint){
        // Like the other static setters, takes the target view as its first argument and reaches
        // its private members; a null view throws NullPointerException.
        decorEditText.mEditText.setHint(hint);
    }

    public static void setTextColor(DecorEditText decorEditText, int color){
        decorEditText.setTextColor(color);
    }

    public static void setTextColorHint(DecorEditText decorEditText, int color){
        decorEditText.setTextColorHint(color);
    }

    public static void setInputFilters(DecorEditText decorEditText, InputFilter[] filters){
        // Replaces the inner field's whole filter array.
        decorEditText.mEditText.setFilters(filters);
    }

    public static void setOnEditorActionListener(DecorEditText decorEditText, TextView.OnEditorActionListener onEditorActionListener){
        decorEditText.mEditText.setOnEditorActionListener(onEditorActionListener);
    }

    public static void setOnFocusChangeListener(DecorEditText decorEditText, OnFocusChangeListener onFocusChangeListener){
        // Replaces any earlier listener; null turns the callback off while cursor placement keeps
        // working.
        decorEditText.mCustomOnFocusChangeListener = onFocusChangeListener;
    }

    public static void setTextChangedListener(DecorEditText decorEditText, EditableTextWatcher editableTextWatcher){
        // The watcher is bound to the inner field before it is registered; a null watcher throws
        // here, before the null check in addTextChangedListener is reached.
        editableTextWatcher.setEditText(decorEditText.mEditText);
        decorEditText.addTextChangedListener(editableTextWatcher);
    }
}
