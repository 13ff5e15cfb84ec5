/*
 * Passes only when the string's first character matches the given regular expression. Otherwise it
 * reports MUST_START_WITH with the description.
 */
package com.bridevan.mobile.crm.core.validation.rules;

import android.text.TextUtils;

import com.bridevan.mobile.crm.core.validation.RuleValidationResult;
import com.bridevan.mobile.crm.core.validation.StringValidationError;

import java.util.regex.Pattern;

/**
 * Validator that enforces rules based on the presence of a character set.
 */
public class StartsWithCharacterStringValidationRule implements StringValidationRule {
    private Pattern mCharacterSetPattern;
    private String mDescription;

    public StartsWithCharacterStringValidationRule(String characterSet, String description) {
        mCharacterSetPattern = Pattern.compile(characterSet);

        mDescription = description;
    }

    @Override
    public RuleValidationResult validate(String str) {
        StringValidationError error = null;

        // Null and empty strings yield no character and so always fail. Otherwise the first UTF-16
        // unit is tested on its own: with [A-Z], "Abc" passes and "abc" fails.
        String firstCharacter = TextUtils.isEmpty(str) ? null : str.substring(0, 1);

        if (firstCharacter == null || !mCharacterSetPattern.matcher(firstCharacter).find()) {
            error = StringValidationError.MUST_START_WITH;
            error.setCharacterSet(mCharacterSetPattern.pattern());
            error.setDescription(mDescription);
        }

        RuleValidationResult result = new RuleValidationResult();
        // Passed depends only on whether an error was set above.
        result.setPassed(error == null);
        result.setError(error);
        return result;
    }
}
