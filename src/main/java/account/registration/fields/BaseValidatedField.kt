/*
 * Adds a remote check on top of local validation for fields whose value is a String.
 * performValidation runs the subclass's validateWith, and a value that passes locally but is not
 * yet verified is handed to submitValue while the result is held at unsuccessful. The outcome
 * later arrives through storeVerification, which records it, saves the value via setLastValidated
 * on success and updates the stored validationResult.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.data.models.RemoteVerificationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

abstract class BaseValidatedField<T>(
    defaultValue: T,
    lastValidated: String?
) : ValidatedField<T>(defaultValue) {

    /**
     * Null means nothing is verified or pending; it is cleared whenever local validation fails.
     */
    var remoteVerification: RemoteVerificationModel? = null

    /**
     * A non-empty lastValidated is restored as already successful, so that value need not be sent
     * again.
     */
    init {
        if (!lastValidated.isNullOrEmpty())
            remoteVerification = RemoteVerificationModel(true, lastValidated, null, -1)
    }

    /**
     * Reports no change while the current value is the one being verified remotely.
     */
    final override fun hasChanged(): Boolean {
        // value is cast to String, so T must be a String at runtime; a null remoteVerification
        // counts as changed.
        return !(remoteVerification?.isVerifyingValue(value as String) ?: false)
    }

    final override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel {
        val validationResult = validateWith(validator, accountCreationModel, definitionsModel)
        if (validationResult.isSuccessful) {
            // Until the current value is verified, the local success is turned into a failure and
            // the value is sent off.
            if (remoteVerification?.isVerified(value as String) != true) {
                touched = true
                submitValue(value)
                validationResult.isSuccessful = false
            }
        } else {
            remoteVerification = null
        }
        return validationResult
    }

    fun storeVerification(validatedValue: String, errorMessage: String?, isSuccessful: Boolean) {
        remoteVerification = RemoteVerificationModel(isSuccessful, validatedValue, errorMessage, 0)

        if (isSuccessful)
            setLastValidated(validatedValue, accountModel)

        validationResult?.isSuccessful = isSuccessful
        touched = false
    }

    abstract fun validateWith(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel

    /**
     * Starts the remote verification of the given value.
     */
    abstract fun submitValue(value: T)

    abstract fun setLastValidated(validatedValue: String, accountCreationModel: AccountCreationModel)
}
