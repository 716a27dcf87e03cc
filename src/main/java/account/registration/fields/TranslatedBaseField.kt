/*
 * Base class for display-only fields that keep a translations subject. The value always starts as
 * an empty String. Final overrides make validation always succeed and binding a no-op, so
 * subclasses only supply a layout id.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import io.reactivex.subjects.Subject
import validation.Validator

abstract class TranslatedBaseField(val translations: Subject<RegistrationTranslationsModel>) : ValidatedField<String>("") {
    /**
     * Final, so subclasses cannot add checks. Every argument is ignored, including nulls.
     */
    final override fun performValidation(validator: Validator?, model: AccountCreationModel?, translations: RegistrationTranslationsModel?): ValidationResultModel {
        return ValidationResultModel(true)
    }

    final override fun bindAccount(model: AccountCreationModel?) {}
}
