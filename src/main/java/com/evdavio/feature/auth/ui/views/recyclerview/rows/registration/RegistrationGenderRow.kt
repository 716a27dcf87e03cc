/*
 * Registration row for gender. It stores the chosen value as a string, writes it to the account
 * model and validates it through the shared Validator. It also exposes the caller's refreshSubject
 * and its own femaleSelection relay.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.rows.registration

import relay.ActionRelay
import account.registration.fields.ValidatedField
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

internal class RegistrationGenderRow(
    defaultValue: String,
    internal val refreshSubject: ActionRelay<Boolean>,
) : ValidatedField<String>(defaultValue) {

    override val renderableId: Int get() = R.layout.row_gender

    /** Tells whether the customer picked female ("F") each time the gender toggles are set. */
    val femaleSelection: ActionRelay<Boolean> = ActionRelay.create()

    override fun bindAccount(model: AccountCreationModel) {
        model.gender = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?,
    ): ValidationResultModel {
        // Map values are mixed: a translated string when the model and key exist, otherwise a
        // resource Int for the same error code.
        return validator.validate(
            value,
            mapOf(
                1 to (model?.getTranslationForKeyCodeOrNull("javascript.account_form.errors.mandatory.gender") ?: R.string.registration_error_gender)
            )
        )
    }

    companion object
}
