/*
 * Registration row for last name that writes its value to the account model and validates it with
 * a two-character minimum and translated or local messages.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.rows.registration

import account.registration.fields.ValidatedField
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import validation.additional.AdditionalDataKey
import validation.Validator

internal class RegistrationLastNameRow(
    nameValue: String,
) : ValidatedField<String>(nameValue) {

    override val renderableId: Int get() = R.layout.row_last_name

    /**
     * Copies the value unchanged; this method runs no check.
     */
    override fun bindAccount(model: AccountCreationModel) {
        model.lastName = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?,
    ): ValidationResultModel {

        // Requires at least 2 characters. Error 1 (empty) uses the server translation when available and
        // otherwise a local resource. Error 12 always uses the local min-length string.
        return validator.validate(
            value,
            AdditionalDataModel(
                hashMapOf(
                    AdditionalDataKey.MINIMUM_CHARACTERS to 2
                )
            ),
            mapOf(
                1 to (model?.getTranslationForKeyCodeOrNull("javascript.account_form.errors.mandatory.last_name") ?: R.string.registration_error_last_name),
                12 to R.string.registration_error_last_name_min_length_2
            )
        )
    }

    companion object
}
