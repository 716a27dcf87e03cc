package com.evdavio.feature.auth.domain.helpers

import com.evdavio.bettingapp.R
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import validation.additional.AdditionalDataKey

/**
 * The mobile-number field's validation, shared by the registration form and the request-callback form: the
 * Validator's rules 1 (not blank) and 5 (6 to 15 digits, an optional leading +), each with its error message id.
 */
object RegistrationValidatorHelperBase {

    private const val MOBILE_NUMBER_MIN_DIGITS = 6
    private const val MOBILE_NUMBER_MAX_DIGITS = 15

    /** The length limits of a mobile number. */
    fun getMobileNumberAdditionalData(): AdditionalDataModel = AdditionalDataModel(
        hashMapOf(
            AdditionalDataKey.MINIMUM_CHARACTERS to MOBILE_NUMBER_MIN_DIGITS,
            AdditionalDataKey.MAXIMUM_CHARACTERS to MOBILE_NUMBER_MAX_DIGITS,
        )
    )

    /** Rule number to error message id, in the order the rules are checked. */
    fun getMobileNumberErrorMessages(): LinkedHashMap<Int, Any> = linkedMapOf(
        1 to R.string.error_mobile_number_required,
        5 to R.string.error_mobile_number_invalid,
    )

    val additionalData: AdditionalDataModel get() = getMobileNumberAdditionalData()

    fun getMobileNumberValidationRules(): LinkedHashMap<Int, Any> = getMobileNumberErrorMessages()

    fun createCharacterLimitModel(): AdditionalDataModel = getMobileNumberAdditionalData()

    fun buildValidationMessageMap(): LinkedHashMap<Int, Any> = getMobileNumberErrorMessages()
}
