/*
 * Holds the security question answer entered in the registration form and copies it into the
 * account creation model. It also validates the answer with the shared validator, passing the
 * current value, a minimum length of 2 characters, and a map from rule ids to message resources.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.rows.registration

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import account.registration.fields.ValidatedField
import validation.additional.AdditionalDataKey
import validation.Validator

class RegistrationSecurityAnswerRow(value: String?) :
    ValidatedField<String>(value) {

    override val renderableId: Int get() {
        return R.layout.item_registration_security_answer
    }

    override fun bindAccount(model: AccountCreationModel) {
        model.securityQuestionAnswer = value
    }

    /**
     * Returns whatever the validator produces. The message for rule 2 comes from the translations
     * when translationsModel is non-null and has an entry for the key below. Otherwise it falls
     * back to the bundled string resource.
     */
    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        translationsModel: RegistrationTranslationsModel?
    ): ValidationResultModel {

        // A new additional-data map is built on each validation, with 2 stored under the
        // minimum-characters key.
        val additionalDataModel = AdditionalDataModel(
            hashMapOf(
                AdditionalDataKey.MINIMUM_CHARACTERS to 2
            )
        )

        // Error messages keyed by validation rule id
        return validator.validate(
            value,
            additionalDataModel,
            mapOf(
                12 to R.string.error_required,
                2 to (translationsModel?.getTranslationForKeyCodeOrNull(
                    JAVASCRIPT_ACCOUNT_FORM_ERRORS_NO_SPECIAL_CHARS_AND_NUMS
                ) ?: R.string.error_number_special_character)
            )
        )
    }

    companion object {
        /**
         * Translation key looked up only for the rule 2 message in performValidation.
         */
        private const val JAVASCRIPT_ACCOUNT_FORM_ERRORS_NO_SPECIAL_CHARS_AND_NUMS =
            "javascript.account_form.errors.no_special_chars_and_nums"
    }
}
