/*
 * Identity card number field. It binds its String value to identityCardNumber and validates with a
 * shared message map imported from the identitycard package, so no translation lookup happens in
 * this class.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import identitycard.identityCardErrorMessages
import validation.Validator

class IdentityCardField(defaultValue: String) : ValidatedField<String>(defaultValue) {
    override val renderableId: Int = R.layout.view_identity_card

    override fun bindAccount(model: AccountCreationModel) {
        model.identityCardNumber = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // Both the rule codes and their messages come from identityCardErrorMessages, so editing
        // that map changes this field's checks.
        return validator.validate(value, identityCardErrorMessages)
    }
}
