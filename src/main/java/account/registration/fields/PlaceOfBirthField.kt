/*
 * Place of birth field checked only locally, against two validation codes with their messages;
 * there is no remote step.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

class PlaceOfBirthField(defaultValue: String) : ValidatedField<String>(defaultValue) {

    override val renderableId: Int get() = R.layout.itemview_place_of_birth

    override fun bindAccount(model: AccountCreationModel) {
        model.placeOfBirth = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // The translated text is used when definitionsModel is present and yields one for the key;
        // otherwise the string resource is used, so the map's values mix text and resource ids.
        val specialsAndNumbersMessage =
            definitionsModel?.getTranslationForKeyCodeOrNull("javascript.account_form.errors.no_special_chars_and_nums")
                ?: R.string.error_no_special_characters_and_nums

        // Validation type codes mapped to their error messages
        val validationMap = linkedMapOf(
            1 to R.string.error_required,
            27 to specialsAndNumbersMessage
        )

        // The linked map keeps code 1 ahead of code 27 when it is handed to the validator.
        return validator.validate(this.value, validationMap)
    }
}
