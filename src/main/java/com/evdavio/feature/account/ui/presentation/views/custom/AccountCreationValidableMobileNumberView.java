/*
 * Validates a mobile number field the same way as a text field: the number is read from the
 * layout, checked by the given Validator with the inherited additional data and rules, and any
 * failure is shown as an error on the layout. Unlike the text field, this class has only one
 * constructor, so additional data is always passed in.
 */
package com.evdavio.feature.account.ui.presentation.views.custom;

import com.evdavio.core.view.mobile.MobileNumberInputLayout;
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel;
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel;
import com.evdavio.feature.auth.ui.views.validation.BaseViewValidator;

import validation.Validator;

import java.util.Map;

public class AccountCreationValidableMobileNumberView extends BaseViewValidator {

    private final MobileNumberInputLayout layout;

    public AccountCreationValidableMobileNumberView(MobileNumberInputLayout layout,
                                                    Map<Integer, Integer> validations,
                                                    AdditionalDataModel additionalData) {
        super(validations, additionalData);
        this.layout = layout;
    }

    @Override
    public boolean validateView(Validator validator) {
        // The value checked is what getMobileNumber returns, not the raw edit text.
        String value = layout.getMobileNumber();
        ValidationResultModel result = validator.validate(value, additionalData, validations);
        notifyValidationResult(result);
        return result.isSuccessful();
    }

    @Override
    public void notifyValidationResult(ValidationResultModel result) {
        // A passing number clears the error by disabling it.
        if (result.isSuccessful()) {
            layout.setErrorEnabled(false);
        } else {
            layout.setError(result.getErrorMessage(layout.getResources()));
        }
    }
}
