/*
 * Validates a spinner's selection and mirrors the outcome in the UI. validateView passes the
 * selected position and this view's validation map to the supplied Validator. It then hands the
 * result to notifyValidationResult, which shows the error text and spinner error state on failure
 * or clears them on success, and finally returns whether validation passed.
 */
package com.evdavio.feature.account.ui.presentation.views.custom

import android.widget.TextView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.core.view.input.CustomSpinnerWithTitleView
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import com.evdavio.feature.auth.ui.views.validation.BaseViewValidator
import validation.Validator

class AccountCreationValidableSpinnerLayoutView @JvmOverloads constructor(
    private val customSpinner: CustomSpinnerWithTitleView,
    val errorTextView: TextView,
    // validation type mapped to its error message resource
    validations: Map<Int, Int> = mutableMapOf(Pair(25, 2132082808)),
    additionalData: AdditionalDataModel? = null
) : BaseViewValidator(validations, additionalData) {

    override fun validateView(accountValidator: Validator): Boolean {
        // The selected position, not the item itself, is what gets validated, with null as the
        // second argument.
        val value = customSpinner.getSelectedItemPosition()
        val validationResult = accountValidator.validate(value, null, validations)
        notifyValidationResult(validationResult)
        return validationResult.isSuccessful
    }

    override fun notifyValidationResult(validationResult: ValidationResultModel) {
        if (!validationResult.isSuccessful) {
            // The message is resolved with the text view's own resources.
            errorTextView.text = validationResult.getErrorMessage(errorTextView.resources)
            errorTextView.makeVisible()
            customSpinner.setErrorEnabled(true)
        } else {
            // Gone rather than invisible, so the error line gives back its layout space once the
            // selection is valid.
            errorTextView.makeGone()
            customSpinner.setErrorEnabled(false)
        }
    }
}
