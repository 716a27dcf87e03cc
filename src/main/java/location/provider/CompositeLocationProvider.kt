/*
 * Sends each location call to one of two providers and checks Play services availability again on
 * every call, not once at construction, so the choice can change between calls. Only a status of
 * ConnectionResult.SUCCESS selects the Google API provider; any other status falls back to the
 * platform provider.
 */
package location.provider

import android.location.Location
import com.google.android.gms.common.ConnectionResult

/**
 * Provides [LocationProvider] by following rule;
 * if user's device support play services, [GoogleApiLocationProvider] will be taken,
 * otherwise [DefaultLocationProvider] will be taken.
 */
class CompositeLocationProvider(
    private val playServices: PlayServicesContext,
    private val defaultProvider: DefaultLocationProvider,
    private val googleApiProvider: GoogleApiLocationProvider
): LocationProvider {

    override suspend fun findLocation(): Location? {
        val provider = if (playServices.googleApiAvailability.isGooglePlayServicesAvailable(playServices.context)
            == ConnectionResult.SUCCESS) {
            googleApiProvider
        } else {
            defaultProvider
        }

        return provider.findLocation()
    }

    /**
     * This repeats the availability check of findLocation on its own, so the two methods can reach
     * different providers if availability changes in between.
     */
    override suspend fun lastLocation(): Location? {
        val provider = if (playServices.googleApiAvailability.isGooglePlayServicesAvailable(playServices.context)
            == ConnectionResult.SUCCESS) {
            googleApiProvider
        } else {
            defaultProvider
        }

        return provider.lastLocation()
    }
}
