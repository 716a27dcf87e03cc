package location

import android.content.Context
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import javax.inject.Inject

/**
 * Holds the dependencies used by the getLocation extension.
 */
class FuseLocationService @Inject constructor(
    val appContext: Context,
    val fusedLocationProviderClient: FusedLocationProviderClient,
    val googleApiAvailability: GoogleApiAvailability,
) {
    /** Whether Google Play services can serve the fused provider on this device. */
    fun isAvailable(): Boolean =
        googleApiAvailability.isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS

    /** A one-off fused location (null when none can be had): what [getLocation] fetches. */
    suspend fun location(): Location? = getLocation()
}
