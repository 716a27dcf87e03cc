/*
 * Holds an optional Long birth date, copies it into the account model when bound, and validates it
 * by passing the value and a map of rule codes to messages to the shared Validator. Each message
 * comes from the server translations when one is found, and otherwise from a local string
 * resource.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import io.reactivex.subjects.Subject
import validation.Validator

class BirthDateField(
    birthDate: Long?,
    val translations: Subject<RegistrationTranslationsModel>
) : ValidatedField<Long>(birthDate) {
    /**
     * Layout resource id used to render this field.
     */
    override val renderableId: Int = R.layout.view_birth_date

    override fun bindAccount(model: AccountCreationModel) {
        model.birthDate = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // When model is null, or the lookup yields null, the Elvis falls back to a resource id.
        // The message is then either translated text or an Int, so the map values are mixed.
        val requiredError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.mandatory.dob"
        ) ?: R.string.account_form_errors_mandatory_dob

        val ageLimitError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.age_limitation"
        ) ?: R.string.account_form_errors_age_limitation

        // The age message is mapped to two codes, and linkedMapOf keeps the codes in insertion
        // order.
        return validator.validate(
            value,
            linkedMapOf(
                11 to requiredError,
                20 to ageLimitError,
                21 to ageLimitError
            )
        )
    }
}
