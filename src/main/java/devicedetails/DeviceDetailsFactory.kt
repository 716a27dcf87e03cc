/*
 * Each get() builds fresh DeviceDetails, and orEmpty turns any null build value into an empty
 * string.
 */
package devicedetails

import android.os.Build
import deviceinfo.DeviceDetails
import inject.Factory

/** Builds [DeviceDetails] from the platform's build values. */
class DeviceDetailsFactory(val module: Any, val caseIndex: Int) : Factory {
    override fun get(): Any = DeviceDetails(
        Build.MANUFACTURER.orEmpty(),
        Build.MODEL.orEmpty(),
        Build.VERSION.RELEASE.orEmpty(),
    )
}
