/*
 * Resumes a GpsLocationService request with the first location received. Before resuming, it
 * unregisters itself from the service's LocationManager, so later fixes are not delivered.
 */
package location

import android.location.Location
import android.location.LocationListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.core.factory.Logger2

class SingleLocationListener(
    private val service: GpsLocationService,
    private val continuation: CancellableContinuation<Location?>,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        Logger2.logger.debug(
            "location changed [ " +
                    "${location.latitude} , " +
                    "${location.longitude}" +
                    " ]"
        )
        service.locationManager.removeUpdates(this)
        // A fix that arrives after cancellation, or a second fix, does not resume again.
        if (continuation.isActive) {
            continuation.resume(location)
        }
    }
}
