/*
 * Outcome of one rule's check: a pass flag and, on failure, the error the rule reported.
 */
package com.bridevan.mobile.crm.core.validation;

/**
 * Model for the result of a validation run.
 */
public class RuleValidationResult {
    /**
     * Defaults to failed with no error until the rule sets both.
     */
    private boolean mPassed = false;
    private StringValidationError mError = null;

    public void setPassed(boolean passed) {
        this.mPassed = passed;
    }

    public boolean getPassed() {
        return mPassed;
    }

    public void setError(StringValidationError error) {
        this.mError = error;
    }

    public StringValidationError getError() {
        return mError;
    }
}
