package app.location.tracking

import logging.Logger

suspend fun LocationTrackingLifecycleOwner.startTracking() {
    Logger.debug("onStart Launch")
    // This suspends until the updates flow ends or the job is cancelled.
    locationTracking.updates().collect(LocationStateCollector(this))
}
