/*
 * Sealed event lifecycle: not started, in play with live details, or finished.
 */
package cashout.model

import com.evdavio.feature.evtavio.domain.models.evtavio.ClockData
import models.TimedComment

sealed class EventState {
    data class NotStarted(val startDate: String) : EventState()

    /**
     * Every field has a default, so InPlay() needs no arguments; only comment can be reassigned.
     */
    data class InPlay(
        val clockData: ClockData = ClockData(),
        val activePlayer: Side? = null,
        val score: ScoreBoard? = null,
        var comment: TimedComment? = null
    ) : EventState()

    data class Finished(val startDate: String, val description: String) : EventState()
}
