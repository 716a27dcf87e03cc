/*
 * Phone number field that checks the national part locally and then relies on BaseValidatedField
 * to send the full value for remote verification. The result of validateWith is kept in
 * validationResult so that a later updateVerification, which forwards to storeVerification, can
 * change that same object's success flag.
 */
package account.registration.fields

import io.reactivex.subjects.Subject
import address.RegistrationPresenter
import app.compose.screen.IndexedLambda
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.helpers.RegistrationValidatorHelperBase
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import phone.countries.PhoneCountryPicker
import validation.Validator

class MobileNumberField(
    defaultValue: String,
    lastValidated: String,
    var countryCode: String,
    val translationsSubject: Subject<RegistrationTranslationsModel>,
    val phoneCountriesSubject: Subject<List<CountryModel>>,
    val service: RegistrationPresenter?
) : BaseValidatedField<String>(defaultValue, lastValidated), CountryFieldContract {

    /**
     * Overridden so the contract's getValue resolves to the inherited value.
     */
    override fun getValue(): String = super.getValue()

    /**
     * Records the outcome against the value that was verified.
     */
    override fun updateVerification(
        value: String,
        errorMessage: String?,
        isSuccessful: Boolean
    ) = storeVerification(value, errorMessage, isSuccessful)

    override val renderableId: Int get() = R.layout.itemview_mobile_number

    override fun bindAccount(model: AccountCreationModel) {
        model.mobileNumber = value
        // The field's countryCode is what goes into mobileNumberCountryName.
        model.mobileNumberCountryName = this.countryCode
    }

    override fun validateWith(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        definitionsModel: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // Only the parsed national number is checked locally.
        val number = PhoneCountryPicker.parse(this.value).nationalNumber
        // The limit model and message map come from shared helpers, so no limits or messages are
        // set here.
        val characterLimit = RegistrationValidatorHelperBase.createCharacterLimitModel()
        this.validationResult = validator.validate(
            number,
            characterLimit,
            RegistrationValidatorHelperBase.buildValidationMessageMap()
        )
        return this.validationResult
    }

    override fun submitValue(value: String) {
        // With a null service the call is skipped, so nothing is sent for verification.
        service?.verifyPhoneNumber(value) { IndexedLambda(1).invoke() }
    }

    override fun setLastValidated(validatedValue: String, accountCreationModel: AccountCreationModel) {
        // Called from storeVerification only on success, so the model holds the last number the
        // remote check accepted.
        accountCreationModel.lastValidatedMobileNumber = validatedValue
    }
}
