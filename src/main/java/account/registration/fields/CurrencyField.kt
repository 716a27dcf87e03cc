/*
 * Carries the chosen currency id as a String, writes it to the account model's currencyId when
 * bound, and validates it against a single rule code. The two subjects are only held for other
 * code to use; nothing in this class reads them.
 */
package account.registration.fields

import app.account.signup.AddressData
import app.account.signup.CurrencySelection
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import io.reactivex.subjects.Subject
import validation.Validator

class CurrencyField(
    defaultValue: String,
    val currenciesSubject: Subject<CurrencySelection>,
    val countriesSelection: Subject<AddressData>
) : ValidatedField<String>(defaultValue) {
    override val renderableId: Int = R.layout.view_export_currency

    override fun bindAccount(model: AccountCreationModel) {
        model.currencyId = value
    }

    override fun performValidation(
        validator: Validator,
        accountCreationModel: AccountCreationModel,
        model: RegistrationTranslationsModel?
    ): ValidationResultModel {
        // No translation is looked up here, so the message is always the local resource id.
        return validator.validate(
            value, linkedMapOf(
                1 to R.string.account_form_errors_mandatory_ddl
            )
        )
    }
}
