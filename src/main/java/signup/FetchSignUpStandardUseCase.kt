/*
 * Loads the sign-up standard through the API after fetching translations, choosing a full or an
 * initial lookup by which parameters are present.
 */
package signup

import app.signup.SignUpApi
import app.signup.entities.SignUpStandard
import com.evdavio.feature.mibetra.domain.MibeTra
import javax.inject.Inject

class FetchSignUpStandardUseCase @Inject constructor(
    val repository: SignUpApi
) {

    suspend operator fun invoke(params: SignUpParams): SignUpStandard? {
        // Fetched first because both branches pass the same translations on.
        val translations = repository.fetchTranslations()

        val priceFormat = params.priceFormatId
        val countryIso = params.countryIso
        val registrationId = params.registrationId

        // Both countryIso and registrationId must be non-null for the full lookup; a country with
        // a null registrationId falls to the initial call, and stateIso goes through even when
        // null.
        return if (countryIso != null && registrationId != null) {
            repository.getSignUpStandard(
                countryIso = countryIso,
                stateIso = params.stateIso,
                registrationId = registrationId,
                translations = translations
            )
        } else {
            // A missing price format falls back to MibeTra.oddsType.
            repository.getInitialSignUpStandard(
                priceFormatId = priceFormat ?: MibeTra.oddsType,
                translations = translations
            )
        }
    }

}
