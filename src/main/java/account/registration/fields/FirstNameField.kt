/*
 * First-name field that binds its String value to the account model's firstName. It validates with
 * a minimum-length setting of 2, passed to the Validator as additional data. The required message
 * may come from translations, but the minimum-length message is always a local resource.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import validation.Validator
import validation.additional.AdditionalDataKey

class FirstNameField(defaultValue: String) : ValidatedField<String>(defaultValue) {
    override val renderableId: Int = R.layout.view_first_name

    override fun bindAccount(model: AccountCreationModel) {
        model.firstName = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        val requiredError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.mandatory.first_name"
        ) ?: R.string.account_form_errors_mandatory_first_name

        // This overload takes the additional data. The number 2 is sent under MINIMUM_CHARACTERS,
        // while messages are still matched by rule code.
        return validator.validate(
            value,
            AdditionalDataModel(
                hashMapOf(AdditionalDataKey.MINIMUM_CHARACTERS to 2)
            ),
            linkedMapOf(
                1 to requiredError,
                12 to R.string.account_form_errors_min_chars_first_name
            )
        )
    }
}
