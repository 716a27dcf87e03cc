/*
 * Email field built on BaseValidatedField, so it is created with both the current value and the
 * last validated one. Validation first clears the checker's pending email, then builds translated
 * or local messages for two rule codes, and stores the result on the field before returning it.
 * submitValue hands a value to the optional checker. updateVerification records an outcome through
 * storeVerification, and setLastValidated writes the validated value into the account model.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import emailcheck.EmailCheckerContract
import io.reactivex.subjects.Subject
import validation.Validator

class EmailField(
    email: String,
    lastValidated: String,
    val translationsSubject: Subject<RegistrationTranslationsModel>,
    val emailChecker: EmailCheckerContract.Presenter?
) : BaseValidatedField<String>(email, lastValidated), EmailFieldContract {
    override val renderableId: Int = R.layout.view_email

    override fun getValue(): String = value

    /**
     * Stores the verification against the value that was checked.
     */
    override fun updateVerification(value: String, error: String?, verified: Boolean) {
        storeVerification(value, error, verified)
    }

    override fun bindAccount(model: AccountCreationModel) {
        model.email = value
    }

    override fun validateWith(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // With a null checker, the ?. call skips this reset entirely.
        emailChecker?.pendingEmail = null
        val invalidError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.enter_valid_email"
        ) ?: R.string.account_form_errors_enter_valid_email
        val requireError = model?.getTranslationForKeyCodeOrNull(
            "javascript.account_form.errors.mandatory.email"
        ) ?: R.string.account_form_errors_mandatory_email
        val result = validator.validate(
            value,
            linkedMapOf(
                1 to requireError,
                4 to invalidError
            )
        )
        // Keeps the result on the field as well as returning it.
        this.validationResult = result
        return result
    }

    override fun submitValue(value: String) {
        // Passes the new value to the checker with a callback that does nothing; this override
        // the field keeps its value.
        emailChecker?.verifyEmail(value, EmailChecker())
    }

    override fun setLastValidated(
        validatedValue: String,
        accountCreationModel: AccountCreationModel
    ) {
        // Only the account model is updated here; the field's own value is left unchanged.
        accountCreationModel.lastValidatedEmail = validatedValue
    }

    /**
     * The callback has an empty body, so any result passed to it is dropped.
     */
    private class EmailChecker : EmailCheckerContract.Callback {
        override fun onEmailChecked(email: String, isValid: Boolean, message: String?) {
        }
    }
}
