/*
 * Validates the registration terms checkbox and copies its state into the account creation model.
 * bindAccount writes the accepted flag to both the terms field and the privacy field.
 * performValidation passes only when that terms flag is true, and pairs the result with the
 * accept-terms message.
 */
package registration

import account.registration.fields.ValidatedField
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import io.reactivex.subjects.Subject
import validation.Validator

class RegistrationTermsForm(
    defaultValue: TermsState,
    private val translationsSubject: Subject<RegistrationTranslationsModel>
) : ValidatedField<RegistrationTermsForm.TermsState>(defaultValue) {

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // The check reads the flag that bindAccount writes, so it reflects the checkbox only after
        // the state has been bound.
        return ValidationResultModel(
            accountCreationModel.isTermsAndConditions,
            R.string.accept_terms_and_conditions
        )
    }

    override fun bindAccount(model: AccountCreationModel) {
        model.isTermsAndConditions = value.termsAccepted
        model.isPrivacyPolicy = value.termsAccepted
    }

    override val renderableId: Int get() {
        return R.layout.registration_checkbox
    }

    class TermsState(val termsAccepted: Boolean)
}
