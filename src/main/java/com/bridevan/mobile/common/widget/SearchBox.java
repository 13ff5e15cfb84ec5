/*
 * Wraps a filtered edit field and a clear icon into one search control that reports input changes
 * to its hosting Activity. The constructor resolves the Activity, requires it to implement
 * SearchBoxListener, then inflates the layout, copies XML attributes onto the field and wires
 * validation. Each text edit runs a minimum-length rule, and the Activity gets onValidInput or
 * onInvalidInput with the field's current Editable. Tapping the clear icon empties the field,
 * which itself triggers one more validation pass, and then calls onClearInput.
 */
package com.bridevan.mobile.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridevan.mobile.common.R;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.common.validation.DefaultValidationListener;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Rules;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite search control that needs an Activity host implementing SearchBoxListener; building it
 * from any other context throws at construction.
 */
public class SearchBox extends LinearLayout {

    private static final String TAG = SearchBox.class.getName();

    /**
     * The hosting Activity cast to the callback interface; every validation result and clear event
     * goes here.
     */
    private SearchBoxListener listener;

    private Activity mActivity;
    private Validator searchTextValidator;
    private ImageView clearImage;
    /**
     * Found in the inflated layout before attributes are applied, since every attribute setter
     * writes to it.
     */
    protected FilteredInfEditText searchField;

    /**
     * Read from XML before the validation rule is built, so the rule captures it once; changing
     * this field later does not change the rule.
     */
    private int minLength;

    /**
     * Callbacks fired on the main thread from text edits and clear taps; onValidInput and
     * onInvalidInput receive the field's current Editable.
     */
    public interface SearchBoxListener {

        void onValidInput(Editable text);
        void onInvalidInput(Editable text);
        void onClearInput();
    }

    public SearchBox(Context context) {
        this(context, null);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        mActivity = ActivityUtils.activityFromContext(context);

        // The instanceof check alone already fails for null, so any context that does not resolve
        // to a listener Activity throws here.
        if (mActivity == null || !(mActivity instanceof SearchBoxListener)) {
            throw new RuntimeException("Context needs to implement " + SearchBoxListener.class.getName());
        }

        listener = (SearchBoxListener) mActivity;

        initView(attrs);
    }

    private void initCustomAttrs(AttributeSet attrs) {
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable._widget_Searchbox, 0, 0);

        try {
            // Defaults to 1 when the attribute is absent, so an empty field fails validation by
            // default.
            minLength = attributes.getInt(R.styleable._widget_Searchbox_min_length, 1);
            Log.v(TAG, "minLength: " + minLength);
            if (attributes.hasValue(R.styleable._widget_Searchbox_android_hint)) {
                searchField.setHint(attributes.getString(R.styleable._widget_Searchbox_android_hint));
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_imeOptions)) {
                searchField.setImeOptions(attributes.getInt(R.styleable._widget_Searchbox_android_imeOptions, EditorInfo.IME_NULL));
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_inputType)) {
                searchField.setInputType(attributes.getInt(R.styleable._widget_Searchbox_android_inputType, InputType.TYPE_NULL));
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_maxLines)) {
                searchField.setMaxLines(attributes.getInt(R.styleable._widget_Searchbox_android_maxLines, 0));
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_text)) {
                searchField.setText(attributes.getString(R.styleable._widget_Searchbox_android_text));
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_textSize)) {
                // getDimensionPixelSize already converts sp or dp to pixels, so the size is
                // applied in raw pixels to avoid scaling it twice.
                int size = attributes.getDimensionPixelSize(R.styleable._widget_Searchbox_android_textSize, 0);
                searchField.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_textColor)) {
                try {
                    // Integer.MIN_VALUE serves as a "no color" sentinel; a value that cannot be
                    // read as an int is ignored and the field keeps its default color.
                    int textColor = attributes.getInt(R.styleable._widget_Searchbox_android_textColor, Integer.MIN_VALUE);
                    if (textColor != Integer.MIN_VALUE) {
                        searchField.setTextColor(textColor);
                    }
                } catch (NumberFormatException nfe) {
                }
            }

            if (attributes.hasValue(R.styleable._widget_Searchbox_android_textColorHint)) {
                try {
                    int textColorHint = attributes.getInt(R.styleable._widget_Searchbox_android_textColorHint, Integer.MIN_VALUE);
                    if (textColorHint != Integer.MIN_VALUE) {
                        searchField.setHintTextColor(textColorHint);
                    }
                } catch (NumberFormatException nfe) {
                }
            }

        } finally {
            // Runs even if a setter above throws, so the TypedArray is always handed back.
            attributes.recycle();
        }

    }

    private void initView(AttributeSet attrs) {


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.search_box, this);

        searchField = (FilteredInfEditText) contentView.findViewById(R.id.search_box_search_field);

        // Runs before the watcher is added, so text set from XML here does not trigger validation.
        initCustomAttrs(attrs);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the validator field when an edit happens, so it uses the instance assigned
                // below; no text changes occur between adding the watcher and that assignment.
                searchTextValidator.validate();
            }
        });

        searchTextValidator = new Validator(mActivity);

        List<Rule<?>> validationRules = new ArrayList<>();
        validationRules.add(Rules.minLength(null, minLength, false));
        searchTextValidator.put(searchField, validationRules);


        searchTextValidator.setValidationListener(new DefaultValidationListener() {

            @Override
            public void onValidationSucceeded() {
                listener.onValidInput(searchField.getText());
            }

            @Override
            public void onValidationFailed(View failedView, Rule<?> failedRule) {
                String message = failedRule.getFailureMessage();

                if (failedView instanceof EditText) {
                    EditText failed = (EditText) failedView;
                    // Shows an error only when some text exists; with minLength 3, "ab" gets focus
                    // and an error, while "" just clears any error, yet both still report
                    // onInvalidInput below.
                    if (failed.getText().toString().length() >= 1) {
                        failedView.requestFocus();
                        failed.setError(message);
                    } else {
                        failed.setError(null);
                    }
                }

                listener.onInvalidInput(searchField.getText());
            }
        });

        clearImage = (ImageView) contentView.findViewById(R.id.search_box_clear);

        clearImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, so validation runs first; if the
                // empty text fails the rule, onInvalidInput fires before onClearInput.
                searchField.setText("");
                listener.onClearInput();
            }
        });
    }

    /**
     * Always reports false, so this view never considers itself to be in the layout editor.
     */
    @Override
    public boolean isInEditMode() {
        return false;
    }

    /**
     * Exposes the filtered field typed as a plain EditText.
     */
    public EditText getSearchField() {
        return searchField;
    }
}
