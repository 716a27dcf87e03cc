/*
 * Base registration item built on PasswordField with an empty initial value. Its bindAccount
 * copies the entered value into the account's password. It also carries mutable flagged and label
 * fields.
 */
package app.registration.validation

import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.flags.FeatureFlag
import account.registration.fields.PasswordField
import app.compose.models.PasswordValidationRules

open class BaseValidationItem(
    featureFlag: FeatureFlag,
    validationRules: PasswordValidationRules
) : PasswordField("", featureFlag, null, validationRules) {
    @JvmField
    var flagged = false
    @JvmField
    var label = ""

    /**
     * Subclasses that must not touch the password override this method.
     */
    override fun bindAccount(model: AccountCreationModel) {
        model.password = value
    }
}
