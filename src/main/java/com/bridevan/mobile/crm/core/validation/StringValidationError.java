/*
 * Names each kind of rule failure and turns it into a localized message. A rule picks a constant
 * and stores the details it needs through the setters. getDescription then formats the matching
 * string resource with those stored values, so the setters must run before the description is
 * read. Each constant exists only once, so it carries the values from its most recent setter
 * calls.
 */
package com.bridevan.mobile.crm.core.validation;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;

import javax.inject.Inject;

/**
 * Enum for validation errors thrown when specific rules fail.
 */
public enum StringValidationError {
    MUST_START_WITH,
    MUST_CONTAIN,
    MUST_END_WITH,
    CANNOT_CONTAIN,
    CAN_ONLY_CONTAIN,
    CONTAIN_AT_LEAST,
    MIN_LENGTH_NOT_REACHED,
    MAX_LENGTH_EXCEEDED;

    @Inject Resources mResources;

    private String mCharacterSet;
    private int mCount = 0;
    private String mDescription = null;
    private int mLength;

    /**
     * Runs once per constant when the enum class loads. The application component's inject call
     * fills mResources here, so that component must be ready before any constant is first used.
     */
    StringValidationError() {
        InfApplication.getComponent().inject(this);
    }

    public void setCharacterSet(String characterSet) {
        mCharacterSet = characterSet;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setLength(int length) { mLength = length; }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Gets a localized string description of the error.
     * @return String description of error.
     */
    public String getDescription() {

        switch(this) {
            case MUST_START_WITH:
                return mResources.getString(R.string.str_valid_error_must_start_with, mDescription);
            case MUST_CONTAIN:
                return mResources.getString(R.string.str_valid_error_must_contain, mDescription);
            case MUST_END_WITH:
                return mResources.getString(R.string.str_valid_error_must_end_with, mDescription);
            case CANNOT_CONTAIN:
                return mResources.getString(R.string.str_valid_error_cannot_contain, mDescription);
            case CAN_ONLY_CONTAIN:
                return mResources.getString(R.string.str_valid_error_can_only_contain, mDescription);
            case CONTAIN_AT_LEAST:
                // This is the only message with two arguments: the minimum count and then the
                // description. For example, the CONTAIN_AT_LEAST rule stores a count of 1.
                return mResources.getString(R.string.str_valid_error_must_contain_at_least, mCount, mDescription);
            case MIN_LENGTH_NOT_REACHED:
                // mLength both picks the plural form and is the format argument, so lengths of 1
                // and 8 can use different wording.
                return mResources.getQuantityString(R.plurals.str_valid_error_min_length, mLength, mLength);
            case MAX_LENGTH_EXCEEDED:
                return mResources.getQuantityString(R.plurals.str_valid_error_max_length, mLength, mLength);
        }

        // Unknown error.
        return null;
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
