package com.bridevan.mobile.crm.core.validation;

import com.bridevan.mobile.crm.core.validation.rules.StringValidationRule;

import java.util.List;

/**
 * Conveys an object has validation rules.
 */
public interface StringValidator {
    /**
     * The order of the returned rules sets the order of the reported errors.
     */
    List<StringValidationRule> getValidationRules();
}
