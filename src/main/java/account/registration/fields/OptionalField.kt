/*
 * Label-only field built on TranslatedBaseField, so it always validates as passing and writes
 * nothing to the account model.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import io.reactivex.subjects.Subject

class OptionalField(translations: Subject<RegistrationTranslationsModel>) :
    TranslatedBaseField(translations) {
    override val renderableId: Int = R.layout.view_optional_label
}
