/*
 * Checks a string's length against an inclusive minimum or maximum chosen by Type. The bound is
 * stored in the error so the message can show it.
 */
package com.bridevan.mobile.crm.core.validation.rules;

import com.bridevan.mobile.crm.core.validation.RuleValidationResult;
import com.bridevan.mobile.crm.core.validation.StringValidationError;

/**
 * Validator that enforces rules based on the length of the string.
 */
public class LengthStringValidationRule implements StringValidationRule {

    public enum Type {
        MIN,
        MAX;
    }

    private int mLength;
    private Type mType;

    public LengthStringValidationRule(Type type, int length) {
        mType = type;
        mLength = length;
    }

    @Override
    public RuleValidationResult validate(String str) {
        StringValidationError error = null;

        // A null string counts as length 0, so it fails any minimum above 0 and passes any
        // maximum.
        int len = 0;

        if (str != null) {
            len = str.length();
        }

        switch(mType) {
            case MIN:
                // With a minimum of 8, "abc" (length 3) fails and an 8-character string passes.
                if (len < mLength) {
                    error = StringValidationError.MIN_LENGTH_NOT_REACHED;
                    error.setLength(mLength);
                }

                break;
            case MAX:
                // A length equal to the bound passes. With a maximum of 5, six characters fail.
                if (len > mLength) {
                    error = StringValidationError.MAX_LENGTH_EXCEEDED;
                    error.setLength(mLength);
                }

                break;
        }

        RuleValidationResult result = new RuleValidationResult();
        result.setPassed(error == null);
        result.setError(error);

        return result;
    }
}
