/*
 * Maiden-name field that writes its value to maidenName. It validates against a single rule code
 * whose message can be translated. No required-rule code is included, so only that one code is
 * sent to the validator with the value.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import io.reactivex.subjects.Subject
import validation.Validator

class MaidenNameField(
    defaultValue: String,
    val translationsSubject: Subject<RegistrationTranslationsModel>
) : ValidatedField<String>(defaultValue) {
    override val renderableId: Int = R.layout.view_maiden_name

    override fun bindAccount(model: AccountCreationModel) {
        model.maidenName = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // Translated message if available, otherwise the local resource id.
        val numsAndCharsError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.no_special_chars_and_nums"
        ) ?: R.string.account_form_errors_no_special_chars_and_nums

        return validator.validate(
            value,
            linkedMapOf(27 to numsAndCharsError)
        )
    }
}
