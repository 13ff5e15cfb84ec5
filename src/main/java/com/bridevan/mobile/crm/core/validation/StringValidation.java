package com.bridevan.mobile.crm.core.validation;

import com.bridevan.mobile.crm.core.validation.rules.StringValidationRule;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for running string validations using the various validation rules.
 */
public class StringValidation {
    /**
     * Runs the validator against the string.
     * @param str String being validated.
     * @param stringValidator Configured instance of the `StringValidator`.
     * @return Result model
     */
    public static ValidationResult validateString(String str, StringValidator stringValidator) {
        // Errors are collected in rule order, and every rule runs even after one fails.
        List<StringValidationError> errors = new ArrayList<>();

        // Iterate through each rule.  If it fails, add it to the list.
        for (StringValidationRule validationRule : stringValidator.getValidationRules()) {
            RuleValidationResult result = validationRule.validate(str);

            if (!result.getPassed()) {
                StringValidationError error = result.getError();

                // A failing rule with no error object adds nothing, so the run can still pass.
                if (error != null) {
                    errors.add(error);
                }
            }
        }

        int errorCount = errors.size();
        ValidationResult result = new ValidationResult();

        // The validation passed if we have no error count.
        result.setPassed(errorCount == 0);

        // When nothing fails, the result keeps the empty list it starts with rather than null.
        if (errorCount > 0) result.setErrors(errors);

        return result;
    }
}
