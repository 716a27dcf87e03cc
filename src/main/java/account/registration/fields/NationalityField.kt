/*
 * Holds the picked nationality model, which starts as null. Binding copies its id into both the
 * account model and the nationalityId property. Validation ignores the validator and the field
 * value and reads only the account model's isNationalitySet flag. The result therefore depends on
 * what was written to that model before the call.
 */
package account.registration.fields

import app.account.signup.RegistrationNationalityModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import io.reactivex.subjects.Subject
import validation.Validator

class NationalityField(
    var nationalityId: Int?,
    val translations: Subject<RegistrationTranslationsModel>,
    val nationalities: Subject<List<RegistrationNationalityModel>>
) : ValidatedField<RegistrationNationalityModel?>(null) {
    override val renderableId: Int = R.layout.view_nationality

    /**
     * A null model skips the write, but nationalityId is still updated. With no selection, both
     * receive null.
     */
    override fun bindAccount(model: AccountCreationModel?) {
        model?.nationalityId = value?.id
        nationalityId = value?.id
    }

    override fun performValidation(
        validator: Validator?,
        model: AccountCreationModel?,
        translations: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // A null model counts as not set, because comparing to true fails for both null and false.
        return if (model?.isNationalitySet != true) {
            ValidationResultModel(
                false,
                translations?.getTranslationForKeyCode("javascript.account_form.errors.mandatory.nationality") ?: ""
            )
        } else {
            ValidationResultModel(true)
        }
    }
}
