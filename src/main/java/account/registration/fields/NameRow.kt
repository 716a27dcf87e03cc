package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import validation.Validator
import validation.additional.AdditionalDataKey

/**
 * Last and first name in one row. Each name is validated on its own (both need two characters);
 * the row fails with the last name's result first, and the per-name results stay readable for the
 * holder, which shows them on their own fields.
 */
class NameRow(names: NameValues) : ValidatedField<NameRow.NameValues>(names) {

    data class NameValues(val lastName: String, val firstName: String)

    enum class NameField { LAST_NAME, FIRST_NAME }

    override val renderableId: Int = R.layout.row_full_name

    /** The results of the last validation, one per name; empty before the first one. */
    var validationResults: Map<NameField, ValidationResultModel> = emptyMap()

    /** Set to move the focus into the row on its next bind. */
    var isDirty: Boolean
        get() = dirty
        set(value) {
            dirty = value
        }

    override fun bindAccount(model: AccountCreationModel) {
        model.lastName = value.lastName
        model.firstName = value.firstName
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        val minimum = AdditionalDataModel(hashMapOf(AdditionalDataKey.MINIMUM_CHARACTERS to 2))
        val last = validator.validate(
            value.lastName,
            minimum,
            linkedMapOf(
                1 to (model?.getTranslationForKeyCodeOrNull("javascript.account_form.errors.mandatory.last_name")
                    ?: R.string.registration_error_last_name),
                12 to R.string.registration_error_last_name_min_length_2
            )
        )
        val first = validator.validate(
            value.firstName,
            minimum,
            linkedMapOf(
                1 to (model?.getTranslationForKeyCodeOrNull("javascript.account_form.errors.mandatory.first_name")
                    ?: R.string.account_form_errors_mandatory_first_name),
                12 to R.string.account_form_errors_min_chars_first_name
            )
        )
        validationResults = mapOf(NameField.LAST_NAME to last, NameField.FIRST_NAME to first)
        return if (!last.isSuccessful) last else first
    }
}
