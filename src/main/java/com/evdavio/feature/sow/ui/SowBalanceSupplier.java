/*
 * Deferred check that validates one item's value against the length constraint of the validator's
 * current page, returning whatever LengthValidations.validate returns. The validator's state is
 * read when invoke runs, so a page change after construction is reflected.
 */
package com.evdavio.feature.sow.ui;

import sow.validation.LengthValidations;
import sow.validation.SowValidationModel;

import kotlin.jvm.functions.Function0;

public final class SowBalanceSupplier implements Function0 {
    public final SowFormValidator validator;
    public final AdditionalPageUiState.Additional.Item item;

    public SowBalanceSupplier(SowFormValidator sowFormValidator, AdditionalPageUiState.Additional.Item item) {
        this.validator = sowFormValidator;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SowFormValidator validator = this.validator;
        LengthValidations lengthValidations = validator.lengthValidation;
        SowValidationModel validationModel = validator.currentPage;
        // With no current page the constraint passed is null, so validate receives a null
        // constraint alongside the item's value.
        return LengthValidations.validate(validationModel != null ? validationModel.constraint : null, this.item.value);
    }
}
