/*
 * Groups eight Subject instances that carry the registration flow's data, such as details,
 * selections, translations, images, countries and form fields. Each is created with the holder and
 * exposed as a val, so code sharing one RegistrationSubjects always sees the same subject for each
 * stream.
 */
package app.rx

import app.account.signup.AddressData
import app.account.signup.CurrencySelection
import app.account.signup.RegistrationNationalityModel
import com.evdavio.apiclient.data.models.account.AcquisitionImages
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.SpinnerModel
import com.evdavio.feature.auth.domain.data.models.CountrySelectionModel
import subjects.Subject

class RegistrationSubjects {
    val personalDetails: Subject<AddressData> = Subject()
    val countrySelection: Subject<CountrySelectionModel> = Subject()
    val spinners: Subject<List<SpinnerModel>> = Subject()
    /**
     * Values sent on this subject are CurrencySelection instances, whatever the field name
     * suggests.
     */
    val contactDetails: Subject<CurrencySelection> = Subject()
    val translations: Subject<RegistrationTranslationsModel> = Subject()
    val acquisitionImages: Subject<List<AcquisitionImages>> = Subject()
    val countries: Subject<List<CountryModel>> = Subject()
    val formFields: Subject<List<RegistrationNationalityModel>> = Subject()
}
