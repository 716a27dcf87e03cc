/*
 * Fetches site settings from the API and turns the outcome into a sealed success-or-failure
 * result. Request execution and error folding come from the delegated NetworkRepository. On
 * success, the locale's price format id is written into the caller's MibeTra before the model is
 * returned, so callers see that side effect as well as the result.
 */
package sitesettings

import com.evdavio.apiclient.data.models.account.SiteSettingsModel
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.mibetra.domain.MibeTra
import javax.inject.Inject

class SiteOptionsRepository @Inject constructor(
    private val apiService: SiteOptionsApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * A null response from the service throws at the !! inside the request block instead of
     * reaching the success branch.
     */
    suspend fun getSiteSettings(
        priceFormat: MibeTra,
    ): SiteSettingsResult =
        makeRequest { apiService.getSiteSettings()!! }
            .foldApiErrorToFailure { it.statusAsApiException() }
            .fold(
                onSuccess = { siteSetting ->
                    // The model is only reported when its locale settings are present.
                    var model: SiteSettingsModel? = null
                    siteSetting.siteSettingsModel?.localeSettings?.let { localeSettings ->
                        priceFormat.oddsType = localeSettings.priceFormatId
                        // When settings or locale settings are absent, Success carries null and
                        // priceFormat keeps its previous oddsType.
                        model = siteSetting.siteSettingsModel
                    }
                    SiteSettingsResult.Success(model)
                },
                onFailure = { error -> SiteSettingsResult.Failure(error) },
            )

    sealed interface SiteSettingsResult {
        data class Success(
            val model: SiteSettingsModel?,
        ): SiteSettingsResult
        // Wraps whatever error the fold produced, including those mapped from API error statuses.
        data class Failure(
            val error: Throwable?,
        ): SiteSettingsResult
    }

    /**
     * Carries only a message; no cause is attached.
     */
    class ApiException(override val message: String?) : Throwable()
}
