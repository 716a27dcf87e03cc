/*
 * Checks the text of a Material TextInputLayout. validateView reads the current text from the
 * wrapped EditText, runs the given Validator against the validations map with no additional data,
 * shows the result on the layout, and returns whether it passed.
 */
package com.evdavio.feature.auth.ui.views.validation;

import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import validation.Validator;

public final class TextInputLayoutValidator extends BaseViewValidator {
    public final TextInputLayout inputLayout;

    public TextInputLayoutValidator(TextInputLayout inputLayout, HashMap<Integer, Integer> validations) {
        super(validations, null);
        this.inputLayout = inputLayout;
    }

    @Override
    public final void notifyValidationResult(ValidationResultModel resultModel) {
        // On success the error is switched off entirely, which removes both the message and the
        // space reserved for it.
        if (resultModel.isSuccessful()) {
            inputLayout.setErrorEnabled(false);
        } else {
            // The message is resolved through the layout's own resources, so it follows the view's
            // configuration; setting a non-null error also switches error display on.
            inputLayout.setError(resultModel.getErrorMessage(inputLayout.getResources()));
        }
    }

    /**
     * Needs the layout to wrap an EditText, since getEditText() returns null when it does not.
     */
    @Override
    public final boolean validateView(Validator validator) {
        // No additional data is passed for plain text input validation
        final ValidationResultModel validationResult = validator.validate(inputLayout.getEditText().getText().toString(), null, validations);
        // The layout is updated before the return, so the error shows even when a caller ignores
        // the boolean.
        notifyValidationResult(validationResult);
        return validationResult.isSuccessful();
    }
}
