/*
 * Logs a Video_Stream Firebase event tagged stop_auto, carrying eventId, each time the player
 * state changes to STARTED.
 */
package app.analytics3

import android.os.Bundle
import app.analytics.LimitAnalytics
import app.core.factory.Logger2 as Logger
import playerstate.PlayerState

class StreamStopTracker : FullScreenHandler {
    override fun onStateChanged(state: PlayerState) {
        if (state == PlayerState.STARTED) {
            val params = Bundle()
            params.putString("event_type", "stop_auto")
            params.putLong("event_id", eventId)

            LimitAnalytics.firebaseAnalytics.logEvent("Video_Stream", params)
            Logger.log("Tracked a stop automatically")
        }
    }

    /**
     * Read at logging time, so set it before the STARTED callback arrives.
     */
    var eventId: Long = 0L
    var trigger: DragMode? = null
}
