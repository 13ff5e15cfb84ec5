/*
 * Passes only when the string's final character matches the given regular expression. Otherwise it
 * reports MUST_END_WITH with the description.
 */
package com.bridevan.mobile.crm.core.validation.rules;

import android.text.TextUtils;

import com.bridevan.mobile.crm.core.validation.RuleValidationResult;
import com.bridevan.mobile.crm.core.validation.StringValidationError;

import java.util.regex.Pattern;

/**
 * Validator that enforces rules based on the presence of a character set.
 */
public class EndsWithCharacterStringValidationRule implements StringValidationRule {
    private Pattern mCharacterSetPattern;
    private String mDescription;

    public EndsWithCharacterStringValidationRule(String characterSet, String description) {
        mCharacterSetPattern = Pattern.compile(characterSet);

        mDescription = description;
    }

    @Override
    public RuleValidationResult validate(String str) {
        StringValidationError error = null;

        // Null and empty strings yield no character and so always fail. Otherwise the last UTF-16
        // unit is tested on its own: with [0-9], "ab3" passes and "ab" fails.
        String lastCharacter = TextUtils.isEmpty(str) ? null : str.substring(str.length() - 1);

        if (lastCharacter == null || !mCharacterSetPattern.matcher(lastCharacter).find()) {
            error = StringValidationError.MUST_END_WITH;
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
