/*
 * Turns each scoreboard update into a zone push that carries only the final event's scoreboard.
 */
package renbelor.repository

import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcFinalEventScoreboard
import com.evdavio.feature.renbelor.zone.domain.api.models.push.CtcFinalEventPush
import com.evdavio.feature.renbelor.zone.domain.api.models.push.CtcZonePush
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<EventScoreboard>.scoreboardFlow() =
    map {
        // Only finalEvent is set; the push's other fields keep their default values.
        CtcZonePush(
            finalEvent = CtcFinalEventPush(
                scoreboard = CtcFinalEventScoreboard(it)
            )
        )
    }
