/*
 * Validates this item's value against the password already held in the account model. That
 * password is passed as additional data under the PASSWORD key, and rule 8 is mapped to the
 * invalid-password message. Its bindAccount does nothing, so this item never changes the stored
 * password.
 */
package app.registration.validation

import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import validation.Validator
import validation.additional.AdditionalDataKey
import app.compose.models.PasswordValidationRules

class PasswordValidationItem(featureFlag: FeatureFlag, rules: PasswordValidationRules) : BaseValidationItem(featureFlag, rules) {

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model2: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // The password is read from the model, so whichever item binds model.password must do so
        // before this runs.
        val initialPassword = accountCreationModel.password
        // The AdditionalDataModel carries the reference password for the validator's comparison
        // rules; despite the name, it holds no error.
        val error = AdditionalDataModel(
            hashMapOf(AdditionalDataKey.PASSWORD to initialPassword)
        )
        // Error messages keyed by validation rule
        val errors = hashMapOf(
            8 to R.string.Error_Invalid_Password
        )
        return validator.validate(value, error, errors)
    }

    /**
     * Left empty so that the base bindAccount does not overwrite the password being compared
     * against.
     */
    override fun bindAccount(model: AccountCreationModel) {
        // Nothing to bind
    }
}
