/*
 * Reacts to each location tracking event by logging it and, for every event except Granted,
 * sending the user to a location screen in LocationActivity. Denied logs the account out. The
 * other failure cases stop tracking through the owning LocationTrackingLifecycleOwner. Each screen
 * is opened with the app context and receives the event's message.
 */
package app.location.tracking

import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.location.ui.tracking.LocationTrackingEvent
import kotlinx.coroutines.flow.FlowCollector
import app.core.factory.Logger2 as Logger

class LocationStateCollector(private val scope: LocationTrackingLifecycleOwner) : FlowCollector<LocationTrackingEvent> {
    override suspend fun emit(value: LocationTrackingEvent) {
        when (value) {
            is LocationTrackingEvent.Granted -> {
                Logger.debug("User Location Allowed")
            }
            is LocationTrackingEvent.Denied -> {
                Logger.warn("User Location Denied")
                // Denied is the only case that logs out instead of calling stop().
                scope.account.logout()
                LocationActivity.showLocationDenied(scope.utils.appContext, value.message)
            }
            is LocationTrackingEvent.PermissionRequired -> {
                Logger.warn("User Location Permission Required")
                // stop() cancels the job running this collector, so no further events are
                // collected once the current emit finishes.
                scope.stop()
                LocationActivity.showLocationPermissions(scope.utils.appContext, value.message)
            }
            is LocationTrackingEvent.ServiceDisabled -> {
                Logger.warn("User Location Disabled")
                scope.stop()
                LocationActivity.showLocationDisabled(scope.utils.appContext, value.message)
            }
            is LocationTrackingEvent.Failed -> {
                Logger.error("User Location Error")
                scope.stop()
                LocationActivity.showLocationError(scope.utils.appContext, value.message)
            }
            is LocationTrackingEvent.Unavailable -> {
                Logger.error("Device Location Error")
                scope.stop()
                LocationActivity.showLocationError(scope.utils.appContext, value.message)
            }
        }
    }
}
