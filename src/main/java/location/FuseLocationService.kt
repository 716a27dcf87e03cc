package location

import android.content.Context
import javax.inject.Inject

/**
 * Holds the dependencies used by the getLocation extension.
 */
class FuseLocationService @Inject constructor(
    val appContext: Context,
    val fusedLocationProviderClient: Io.b_2,
    val googleApiAvailability: io.e_2,
)
