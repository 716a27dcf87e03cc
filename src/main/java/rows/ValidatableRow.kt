package rows

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import validation.Validator

/**
 * A sign-up row that validates itself and hands back the whole result; the form uses it in place
 * of the field's own validate2 for such rows.
 */
interface ValidatableRow {
    fun validate(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        translations: RegistrationTranslationsModel?
    ): ValidationResultModel
}
