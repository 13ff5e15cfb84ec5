/*
 * Combined outcome of running a validator's rules: an overall pass flag and the errors that were
 * collected.
 */
package com.bridevan.mobile.crm.core.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for the validation output.
 */
public class ValidationResult {
    private boolean mPassed;
    /**
     * Starts as an empty list, so getErrors is non-null until setErrors replaces it.
     */
    private List<StringValidationError> mErrors = new ArrayList<>();

    public boolean getPassed() {
        return mPassed;
    }

    public void setPassed(boolean passed) {
        this.mPassed = passed;
    }

    public List<StringValidationError> getErrors() {
        return mErrors;
    }

    public void setErrors(List<StringValidationError> errors) {
        this.mErrors = errors;
    }
}
