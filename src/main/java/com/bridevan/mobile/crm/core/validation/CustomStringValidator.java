package com.bridevan.mobile.crm.core.validation;

import com.bridevan.mobile.crm.core.validation.rules.StringValidationRule;

import java.util.List;

/**
 * Custom implementation of the StringValidator that lets the caller set the specific rules to use.
 */
public class CustomStringValidator implements StringValidator {
    /**
     * Holds the caller's list as given, so later changes to that list change which rules run.
     */
    public List<StringValidationRule> mValidationRules;

    /**
     * The list order is the order in which rules run and in which their errors are reported.
     */
    public CustomStringValidator(List<StringValidationRule> validationRules) {
        mValidationRules = validationRules;
    }

    @Override
    public List<StringValidationRule> getValidationRules() {
        return mValidationRules;
    }
}
