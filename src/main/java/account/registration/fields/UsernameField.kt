/*
 * Username field that checks the value locally and then, through BaseValidatedField, asks the
 * presenter to verify it remotely. updateVerification hands the outcome to storeVerification,
 * which updates the validationResult kept by validateWith, and a successful value is written to
 * lastValidatedUsername.
 */
package account.registration.fields

import address.RegistrationPresenter
import app.questionnaire.DialogActionSupplier
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

class UsernameField(
    username: String,
    lastValidated: String,
    val service: RegistrationPresenter?
) : BaseValidatedField<String>(username, lastValidated), UsernameFieldContract {

    /**
     * Overridden so the contract's getValue resolves to the inherited value.
     */
    override fun getValue(): String = super.getValue()

    /**
     * Stores the outcome against the value that was sent for checking.
     */
    override fun updateVerification(
        value: String,
        errorMessage: String?,
        isSuccessful: Boolean
    ) = storeVerification(value, errorMessage, isSuccessful)

    override val renderableId: Int get() = R.layout.itemview_username

    override fun bindAccount(model: AccountCreationModel) {
        model.username = value
    }

    override fun validateWith(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // Validation type codes mapped to their error messages
        val validationMap = linkedMapOf(
            1 to R.string.error_required_new_username,
            6 to R.string.error_invalid_username
        )
        // Kept in validationResult so a later remote outcome changes this same object's flag.
        this.validationResult = validator.validate(this.value, validationMap)
        return this.validationResult
    }

    override fun submitValue(value: String) {
        // A null service skips the request; the lambda passed on builds a DialogActionSupplier
        // with 5 and invokes it.
        service?.
        verifyUsername(value) { DialogActionSupplier(5).invoke() }
    }

    override fun setLastValidated(validatedValue: String, accountCreationModel: AccountCreationModel) {
        accountCreationModel.lastValidatedUsername = validatedValue
    }
}
