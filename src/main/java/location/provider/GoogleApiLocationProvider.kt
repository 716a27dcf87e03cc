/*
 * Gets location from the fused location client on the injected dispatcher. findLocation first asks
 * for the current location and accepts a cached fix up to 10 seconds old. If that returns null, it
 * registers for continuous updates and resumes with the first one that arrives. lastLocation only
 * awaits the client's cached fix.
 */
package location.provider

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import app.livedata.extensions.resumeSafely
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@SuppressLint("MissingPermission")
class GoogleApiLocationProvider(
    private val looper: Looper,
    private val client: FusedLocationProviderClient,
    private val dispatcher: CoroutineDispatcher
): LocationProvider {

    @Throws(SecurityException::class)
    override suspend fun findLocation(): Location? {
        val currentLocationRequest = CurrentLocationRequest.Builder()
            .setMaxUpdateAgeMillis(10000L)
            .build()

        return withContext(dispatcher) {
            // No cancellation token is passed, and a null result here means no usable location,
            // which leads to the fallback below.
            val location = client.getCurrentLocation(currentLocationRequest, null).await()

            if (location != null) {
                return@withContext location
            }

            // no recent location available, wait for a single fresh update
            return@withContext suspendCancellableCoroutine<Location?> { continuation ->
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 0L)
                    .build()

                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // The listener removes itself before resuming, so later updates don't
                        // reach a continuation that has already finished.
                        client.removeLocationUpdates(this)
                        continuation.resumeSafely(location)
                    }
                }
                // The cleanup is attached before the request is made, so cancellation always
                // unregisters the listener.
                continuation.invokeOnCancellation { client.removeLocationUpdates(listener) }

                client.requestLocationUpdates(locationRequest, listener, looper)
            }
        }
    }

    @Throws(SecurityException::class)
    override suspend fun lastLocation(): Location? {
        val lastLocationRequest = LastLocationRequest.Builder().build()

        return withContext(dispatcher) {
            return@withContext client.getLastLocation(lastLocationRequest).await()
        }
    }
}
