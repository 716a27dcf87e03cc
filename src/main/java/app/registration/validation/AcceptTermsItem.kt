/*
 * Registration item that checks the terms field. Its value goes to the validator with rule 1
 * mapped to the empty-terms error message. Its bindAccount is a no-op, so it writes nothing into
 * the account model.
 */
package app.registration.validation

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.flags.FeatureFlag
import validation.Validator
import app.compose.models.PasswordValidationRules

class AcceptTermsItem(featureFlag: FeatureFlag, rules: PasswordValidationRules) : BaseValidationItem(featureFlag, rules) {

    /**
     * The account model and translations are not consulted; only this item's own value is
     * validated.
     */
    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model2: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // Error messages keyed by validation rule
        val errors = linkedMapOf(
            1 to R.string.Error_Empty_Terms
        )
        return validator.validate(value, errors)
    }

    /**
     * This replaces the base behaviour, which would copy value into model.password.
     */
    override fun bindAccount(model: AccountCreationModel) {
        // Nothing to bind
    }
}
