/*
 * Gets a single location from the platform LocationManager as a suspending call. It picks the best
 * enabled provider for coarse accuracy at medium power and registers a SingleLocationListener on
 * the main looper. It then suspends until that listener resumes it with the first fix. It returns
 * null at once when the device lacks location hardware, when no provider is enabled, or when
 * registration throws SecurityException.
 */
package location

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.factory.Logger2

class GpsLocationService @Inject constructor(
    val locationManager: LocationManager,
    private val packageManager: PackageManager,
) {

    /** The location, under the name LocationProviderImpl calls. */
    suspend fun location(): Location? = getLocation()

    /**
     * A missing permission shows up as the SecurityException caught below.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLocation(): Location? {
        return if (packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            suspendCancellableCoroutine { continuation ->
                val listener = SingleLocationListener(this, continuation)
                // The handler is registered before updates are requested, so a cancelled caller
                // always stops the listener.
                continuation.invokeOnCancellation {
                    Logger2.logger.info("cancelled ")
                    locationManager.removeUpdates(listener)
                }
                val criteria = Criteria().apply {
                    accuracy = Criteria.ACCURACY_COARSE
                    powerRequirement = Criteria.POWER_MEDIUM
                }
                // Passing true limits the choice to enabled providers, and the result is null when
                // none is enabled.
                val provider = locationManager.getBestProvider(criteria, true)
                if (provider != null) {
                    try {
                        Logger2.logger.debug("Request location update with provider [ $provider ]")
                        // Zero time and distance ask for the first fix as soon as possible, and
                        // the listener unregisters after it.
                        locationManager.requestLocationUpdates(
                            provider,
                            0L,
                            0f,
                            listener,
                            Looper.getMainLooper()
                        )
                    } catch (e: SecurityException) {
                        Logger2.logger.error(e, "Cannot update location ")
                        locationManager.removeUpdates(listener)
                        // Resuming only while active keeps a cancelled call from being resumed.
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                } else {
                    Logger2.logger.warn("No provider found")
                    locationManager.removeUpdates(listener)
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        } else {
            Logger2.logger.warn("Location service not available")
            null
        }
    }
}
