/*
 * Contract for starting location tracking as a stream of events.
 */
package com.evdavio.feature.location.ui.tracking

import kotlinx.coroutines.flow.Flow

interface LocationTracking {
    fun startTrackingLocation(): Flow<LocationTrackingEvent>
}
