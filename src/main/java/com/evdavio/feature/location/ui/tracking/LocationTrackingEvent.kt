/*
 * Outcomes of a location check, each carrying an optional display message.
 */
package com.evdavio.feature.location.ui.tracking

sealed class LocationTrackingEvent {
    var message: String? = null
    /**
     * Granted is one shared object, so a message set on it is seen by every reference to it.
     */
    object Granted : LocationTrackingEvent()
    class Denied : LocationTrackingEvent()
    class Unavailable : LocationTrackingEvent()
    class Failed : LocationTrackingEvent()
    class ServiceDisabled : LocationTrackingEvent()
    class PermissionRequired : LocationTrackingEvent()
}
