/*
 * Returns the device location from the fused service when it is available, otherwise from the GPS
 * service; the result may be null.
 */
package app.di.factories3

import android.location.Location
import javax.inject.Inject
import location.FuseLocationService
import location.GpsLocationService

class LocationProviderImpl @Inject constructor(
    private val fuseLocationService: FuseLocationService,
    private val gpsLocationService: GpsLocationService
) : LocationProvider {

    override suspend fun getLocation(): Location? {
        // Falls back to GPS when the fused provider is not available
        return if (fuseLocationService.isAvailable()) {
            fuseLocationService.location()
        } else {
            gpsLocationService.location()
        }
    }
}
