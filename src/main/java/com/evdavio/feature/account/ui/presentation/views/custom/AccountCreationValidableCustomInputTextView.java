/*
 * Validates the text typed into a custom input field and shows the outcome on that field.
 * validateView reads the edit text, passes it with the inherited additional data and validation
 * map to the given Validator, then calls notifyValidationResult before returning whether
 * validation succeeded.
 */
package com.evdavio.feature.account.ui.presentation.views.custom;

import com.evdavio.core.view.input.CustomTextInputView;
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel;
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel;
import com.evdavio.feature.auth.ui.views.validation.BaseViewValidator;

import validation.Validator;

import java.util.Map;

/**
 * TextInputView that is validable using validation Laws.
 */

public class AccountCreationValidableCustomInputTextView extends BaseViewValidator {
    private final CustomTextInputView layout;

    public AccountCreationValidableCustomInputTextView(CustomTextInputView layout, Map<Integer, Integer> validations) {
        // This form gives the validator null additional data.
        this(layout, validations, null);
    }

    public AccountCreationValidableCustomInputTextView(CustomTextInputView layout, Map<Integer, Integer> validations,
                                                       AdditionalDataModel additionalData) {
        super(validations, additionalData);
        this.layout = layout;
    }

    @Override
    public boolean validateView(Validator validator) {
        String value = layout.getEditText().getText().toString();
        ValidationResultModel result = validator.validate(value, additionalData, validations);
        notifyValidationResult(result);
        return result.isSuccessful();
    }

    @Override
    public void notifyValidationResult(ValidationResultModel result) {
        if (result.isSuccessful()) {
            // Success disables the error rather than setting an empty message.
            layout.setErrorEnabled(false);
        } else {
            // The error text is resolved through the layout's Resources.
            layout.setError(result.getErrorMessage(layout.getResources()));
        }
    }
}
