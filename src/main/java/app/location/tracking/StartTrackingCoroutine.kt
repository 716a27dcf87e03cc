package app.location.tracking

import app.core.factory.Logger2 as Logger

/**
 * Suspends while collecting the tracking flow until it completes or the job is cancelled.
 */
suspend fun LocationTrackingLifecycleOwner.startTracking() {
    Logger.debug("onStart Launch")
    locationTracking.startTrackingLocation().collect(LocationStateCollector(this))
}
