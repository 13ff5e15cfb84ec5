package com.bridevan.mobile.common.validation;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;

/**
 * The standard listener for handling validation messages, very simple.
 * <p/>
 * If the widget being validated is an {@link EditText} then the error icon is displayed on the
 * failing widget along with an error message, otherwise a {@link Toast} is thrown. In the case of an
 * {@link EditText} the widget gains the focus so the user can correct the error.
 *
 */
public class DefaultValidationListener implements Validator.ValidationListener
{

    @Override
    public void onValidationSucceeded()
    {
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule)
    {
        // An EditText gets focus and an inline error icon; any other widget gets a long toast with
        // the same message.
        if (failedView instanceof EditText)
        {
            failedView.requestFocus();
            ((EditText) failedView).setError(failedRule.getFailureMessage());
        }
        else
        {
            Toast.makeText(failedView.getContext(), failedRule.getFailureMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
