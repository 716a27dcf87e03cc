/*
 * Sets the contract for a view validator: a subclass keeps a map of validations plus optional
 * extra data, checks its own view with a Validator in validateView, and shows the outcome through
 * notifyValidationResult.
 */
package com.evdavio.feature.auth.ui.views.validation;

import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel;
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel;

import java.util.Map;

import validation.Validator;

public abstract class BaseViewValidator {
    protected final Map<Integer, Integer> validations;
    /**
     * May be null; TextInputLayoutValidator always passes null here.
     */
    protected final AdditionalDataModel additionalData;

    public BaseViewValidator(Map<Integer, Integer> validations, AdditionalDataModel additionalData) {
        this.validations = validations;
        this.additionalData = additionalData;
    }

    public abstract void notifyValidationResult(ValidationResultModel resultModel);

    public abstract boolean validateView(Validator validator);
}
