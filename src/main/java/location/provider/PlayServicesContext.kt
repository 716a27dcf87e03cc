/*
 * Groups the Context and GoogleApiAvailability that are needed together to check Play services
 * status.
 */
package location.provider

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesContext(
    val context: Context,
    val googleApiAvailability: GoogleApiAvailability
)
