package com.bridevan.mobile.crm.core.validation.rules;

import com.bridevan.mobile.crm.core.validation.RuleValidationResult;

/**
 * Conveys this class is a validation rule.
 */
public interface StringValidationRule  {
    /**
     * Returns a result that has passed set, with an error only when it fails.
     */
    RuleValidationResult validate(String str);
}
