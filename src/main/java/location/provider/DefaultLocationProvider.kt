/*
 * Gets the current or last-known location from the platform LocationManager, switching onto the
 * injected dispatcher first. Both methods pick the best enabled provider at coarse accuracy and
 * throw when none exists. findLocation then turns a one-shot callback into a cancellable
 * coroutine: on API 30 and later it calls getCurrentLocation on the executor, and below that it
 * calls requestSingleUpdate on the looper.
 */
package location.provider

import android.annotation.SuppressLint
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import app.livedata.extensions.resumeSafely
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor
import kotlin.coroutines.resumeWithException

@SuppressLint("MissingPermission")
class DefaultLocationProvider(
    private val looper: Looper,
    private val executor: Executor,
    private val locationManager: LocationManager,
    private val dispatcher: CoroutineDispatcher
): LocationProvider {

    /**
     * Because this extends SecurityException, callers that catch SecurityException also catch the
     * case where no provider is available.
     */
    class LocationProvidersMissingException__(message: String): SecurityException(message)

    override suspend fun findLocation(): Location? = withContext(dispatcher) {
        val locationProviderCriteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_COARSE
        }
        /**
         * With enabledOnly set to true, this yields null when no enabled provider meets the coarse
         * criteria, which the elvis turns into the exception.
         */
        val locationProvider = locationManager.getBestProvider(locationProviderCriteria, true)
            ?: throw LocationProvidersMissingException__(
                "Location providers missing: location permissions denied or user device doesn't support location feature!")

        return@withContext suspendCancellableCoroutine { continuation ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val signal = CancellationSignal()
                    // The callback can deliver a null location when none could be determined, and
                    // it is passed to the continuation as is.
                    locationManager.getCurrentLocation(locationProvider, signal, executor) { location ->
                        continuation.resumeSafely(location)
                    }
                    // Cancelling the coroutine cancels the signal, which stops the pending
                    // platform request.
                    continuation.invokeOnCancellation { signal.cancel() }
                } else {

                    val listener = LocationListener { location ->
                        continuation.resumeSafely(location)
                    }
                    // The listener is called back on the injected looper, and removeUpdates on
                    // cancellation unregisters it so no callback outlives the coroutine.
                    locationManager.requestSingleUpdate(locationProvider, listener, looper)
                    continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
                }
            } catch (exception: SecurityException) {
                // A permission failure raised while registering is delivered through the
                // continuation, so the caller of findLocation receives the SecurityException.
                continuation.resumeWithException(exception)
            }
        }
    }

    @Throws(SecurityException::class)
    override suspend fun lastLocation(): Location? = withContext(dispatcher) {
        val locationProviderCriteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_COARSE
        }
        val locationProvider = locationManager.getBestProvider(locationProviderCriteria, true)
            ?: throw LocationProvidersMissingException__(
                "Location providers missing: location permissions denied or user device doesn't support location feature!")

        // This only reads the provider's cached fix and makes no new request, so the result may be
        // null or out of date.
        return@withContext locationManager.getLastKnownLocation(locationProvider)
    }
}
