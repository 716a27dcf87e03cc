/*
 * Terms label field built on TranslatedBaseField: it always passes validation and writes nothing
 * to the account model.
 */
package account.registration.fields

import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import io.reactivex.subjects.Subject

class TermsField(translations: Subject<RegistrationTranslationsModel>) :
    TranslatedBaseField(translations) {
    override val renderableId: Int = R.layout.view_terms
}
