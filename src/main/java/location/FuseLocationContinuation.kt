package location

import Cw.a as awaitTask
import android.location.Location
import java.util.concurrent.ExecutionException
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
        googleApiAvailability.c(appContext, io.f_2.a) == 0
    if (isGoogleApiAvailable.not()) {
        Logger2.logger.warn("Location Update not available")
        return null
    }
    Logger2.logger.debug("Location Update ... ")
    // Only ExecutionException and InterruptedException become null. Any other exception reaches
    // the caller.
    val location = try {
        fusedLocationProviderClient.a(Qo.m_2()).awaitTask()
    } catch (e: ExecutionException) {
        Logger2.logger.error(e, "Location Update Error ")
        return null
    } catch (e: InterruptedException) {
        Logger2.logger.interrupted(e, "Location Update Interrupted ")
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
