/*
 * Decides whether a device location is permitted by resolving it to addresses and checking each
 * address's country code and admin area against a location config. The config is read from an
 * asset on first use and kept for the life of the instance. A single passing address is enough to
 * allow the location, and a location that resolves to no address is allowed too.
 */
package location.verification

import android.location.Location
import com.evdavio.feature.splash.domain.models.location.LocationConfig
import com.evdavio.feature.splash.domain.usecases.location.GetAddressesByLocationUseCase
import com.evdavio.feature.splash.domain.usecases.location.GetLocationConfigAssetUseCase
import app.analytics.AnalyticsEvents.logBreadcrumb
import javax.inject.Inject

class UserLocationVerifier @Inject constructor(
    private val locationConfigAssetUseCase: GetLocationConfigAssetUseCase,
    private val addressesByLocationUseCase: GetAddressesByLocationUseCase
) {
    /**
     * Null until the first getLocationConfig call, then reused, so the asset use case runs only
     * once per instance.
     */
    private var cachedConfig: LocationConfig? = null

    suspend fun getLocationConfig(): LocationConfig {
        cachedConfig = cachedConfig ?: locationConfigAssetUseCase.launch()
        return cachedConfig!!
    }

    internal suspend fun isLocationAllowed(location: Location): Boolean {
        val addresses = addressesByLocationUseCase.getAddresses(location)
        // Without any resolved address the location cannot be checked, so it is let through
        if (addresses.isEmpty()) {
            logBreadcrumb("No addresses by $location found")
            return true
        }

        // The config is loaded only after at least one address was found.
        val config = getLocationConfig()
        for (address in addresses) {
            val isoCode = address.countryCode
            val adminArea = address.adminArea
            // Countries are matched by ISO code only. An unmatched address fails in whitelist mode
            // but passes in blacklist mode.
            val country = config.countries.find { it.isoCode == isoCode }
            // Example in whitelist mode: if the config lists country X with excluded area A, an
            // address in X/A fails and an address in X/B passes.
            if (config.isWhitelist) {
                // Listed countries are allowed, except their excluded admin areas
                if (country != null && country.excludedAdminAreas?.contains(adminArea) != true) {
                    return true
                }
            } else {
                // Listed countries are blocked, except their excluded admin areas
                if (country == null ||
                    country.excludedAdminAreas?.contains(adminArea) == true) {
                    return true
                }
            }
        }

        // Reached only when every address failed, for example when every address in whitelist mode
        // has a country code that the config does not list.
        return false
    }
}
