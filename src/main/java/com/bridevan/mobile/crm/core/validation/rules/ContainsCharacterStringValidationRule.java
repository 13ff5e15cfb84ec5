/*
 * Checks a string against a regular expression in one of four modes: it must match somewhere, must
 * not match, must match as a whole, or must match at least a minimum number of times. The pattern
 * is compiled once in the constructor. validate builds a fresh matcher on each call and reports a
 * filled-in error constant when the check fails.
 */
package com.bridevan.mobile.crm.core.validation.rules;

import android.text.TextUtils;

import com.bridevan.mobile.crm.core.validation.RuleValidationResult;
import com.bridevan.mobile.crm.core.validation.StringValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validator that enforces rules based on the presence of a character set.
 */
public class ContainsCharacterStringValidationRule implements StringValidationRule {

    /**
     * Defines the types of validation rules relative to the character set.
     */
    public enum Type {
        MUST_CONTAIN,
        CANNOT_CONTAIN,
        ONLY_CONTAIN,
        /**
         * Only this mode carries a minimum, fixed at 1. The other modes default to 0 and never
         * read it.
         */
        CONTAIN_AT_LEAST(1);

        private int mMinCount;

        Type() {
            this(0);
        }

        Type(int minCount) {
            mMinCount = minCount;
        }
    }

    private Pattern mCharacterSetPattern;
    private String mDescription;
    private Type mType;

    public ContainsCharacterStringValidationRule(String characterSet, String description, Type type) {
        // characterSet is a regular expression rather than a literal list of characters, so an
        // invalid expression throws here.
        mCharacterSetPattern = Pattern.compile(characterSet);

        mDescription = description;
        mType = type;
    }

    @Override
    public RuleValidationResult validate(String str) {
        StringValidationError error = null;

        Matcher m = mCharacterSetPattern.matcher(str);

        switch(mType) {
            case MUST_CONTAIN:
                if (!m.find()) {
                    error = StringValidationError.MUST_CONTAIN;
                    error.setCharacterSet(mCharacterSetPattern.pattern());
                    error.setDescription(mDescription);
                }
                break;
            case CANNOT_CONTAIN:
                // An empty string always passes, because it contains nothing.
                if (!TextUtils.isEmpty(str) && m.find()) {
                    error = StringValidationError.CANNOT_CONTAIN;
                    error.setCharacterSet(mCharacterSetPattern.pattern());
                    error.setDescription(mDescription);
                }
                break;
            case ONLY_CONTAIN:
                // matches() needs the whole string to fit, so the pattern must allow repetition.
                // With [0-9]+, "123" passes and "12a" fails. An empty string always passes.
                if (!TextUtils.isEmpty(str) && !m.matches()) {
                    error = StringValidationError.CAN_ONLY_CONTAIN;
                    error.setCharacterSet(mCharacterSetPattern.pattern());
                    error.setDescription(mDescription);
                }
                break;
            case CONTAIN_AT_LEAST:
                // Counts non-overlapping matches. With [0-9], "a1b2" gives 2, which meets the
                // minimum of 1, while "abc" gives 0 and fails.
                int count = 0;
                while (m.find()) count++;

                if (count < mType.mMinCount) {
                    error = StringValidationError.CONTAIN_AT_LEAST;
                    error.setCharacterSet(mCharacterSetPattern.pattern());
                    error.setCount(mType.mMinCount);
                    error.setDescription(mDescription);
                }
                break;
        }

        RuleValidationResult result = new RuleValidationResult();
        result.setPassed(error == null);
        result.setError(error);

        return result;
    }
}
