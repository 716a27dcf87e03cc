package location

import kotlinx.coroutines.tasks.await as awaitTask
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import android.location.Location
import java.util.concurrent.ExecutionException
import kotlin.coroutines.cancellation.CancellationException
import app.core.factory.Logger2

/**
 * Gets a one-off location update from the fused location provider.
 * Returns null when Google Play services are not available or the update fails.
 */
@Suppress("MissingPermission")
suspend fun FuseLocationService.getLocation(): Location? {
    // Only a result of 0 counts as available. Any other value returns null before a request is
    // made.
    val isGoogleApiAvailable =
        googleApiAvailability.isGooglePlayServicesAvailable(appContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
    if (isGoogleApiAvailable.not()) {
        Logger2.logger.warn("Location Update not available")
        return null
    }
    Logger2.logger.debug("Location Update ... ")
    // A failed task becomes null. Coroutine cancellation still reaches the caller.
    val location = try {
        fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, CancellationTokenSource().token).awaitTask()
    } catch (e: ExecutionException) {
        Logger2.logger.error(e, "Location Update Error ")
        return null
    } catch (e: InterruptedException) {
        Logger2.logger.interrupted(e, "Location Update Interrupted ")
        return null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger2.logger.error(e, "Location Update Error ")
        return null
    }
    // The task may produce no location, so null is returned and nothing is logged.
    return location?.apply {
        Logger2.logger.debug(
            "Location Change [ " +
                    "$latitude , " +
                    "$longitude " +
                    "]"
        )
    }
}
