package cytevel

import com.evdavio.feature.renbelor.core.data.models.CtcCode
import com.evdavio.feature.renbelor.core.data.models.CyteVel
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcFinalEvent
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcFinalEventScoreboard
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import com.evdavio.feature.renbelor.zone.domain.api.models.push.CtcZonePush

/**
 * Applies a [CtcZonePush] patch on top of an existing [CtcZoneResult],
 * returning a new result that reflects the most recent pushed state.
 *
 * Merge semantics:
 *  - For each field, the push value wins when non-null, otherwise the base value is kept.
 *  - [CtcZoneResult.userCodes]: pushed codes come first, then the existing ones, deduplicated by [CtcCode.id].
 *  - [CtcFinalEvent] is merged field-by-field so that a partial push update does not wipe data
 *    the base result already had; without a base final event the result has none.
 *  - [CtcZoneResult.descriptions]: both maps are combined, pushed entries overriding existing ones.
 */
fun CtcZoneResult.merge(push: CtcZonePush): CtcZoneResult {

    // Pushed codes come before existing ones, so for an id present in both, distinctBy keeps the
    // pushed copy. For example, push [b', c] and base [a, b] give [b', c, a]. Without base codes,
    // the pushed CyteVel is used as it stands, without deduplication.
    val mergedUserCodes: CyteVel? = userCodes?.let { existing ->
        val combinedCodes = ((push.userCodes?.codes ?: emptyList()) + existing.codes).distinctBy { it.id }
        existing.copy(codes = combinedCodes)
    } ?: push.userCodes

    // A final event that only the push carries is dropped, because the merge starts from the base
    // event. A pushed scoreboard is rebuilt from its esb alone.
    val mergedFinalEvent: CtcFinalEvent? = finalEvent?.let { existing ->
        push.finalEvent?.let { update ->
            existing.copy(
                eventDescription = update.eventDescription ?: existing.eventDescription,
                eventStartTime = update.eventStartTime ?: existing.eventStartTime,
                teamADescription = update.teamADescription ?: existing.teamADescription,
                teamBDescription = update.teamBDescription ?: existing.teamBDescription,
                scoreboard = update.scoreboard?.let { CtcFinalEventScoreboard(esb = it.esb) } ?: existing.scoreboard,
            )
        } ?: existing
    }

    // A missing descriptions map on either side counts as empty, so the merged descriptions are
    // never null.
    return copy(
        status = push.status ?: this.status,
        userCodes = mergedUserCodes,
        finalEvent = mergedFinalEvent,
        instantWinningConfig = push.instantWinningConfig ?: this.instantWinningConfig,
        codesConfiguration = push.codesConfiguration ?: this.codesConfiguration,
        descriptions = (this.descriptions ?: emptyMap()) + (push.descriptions ?: emptyMap()),
        components = push.components ?: this.components,
        pushAddresses = push.pushAddresses ?: this.pushAddresses,
        winningCode = push.winningCode ?: this.winningCode,
    )
}

/** [merge] in the form its flow callers use. */
object ResultMerger {
    fun merge(currentData: CtcZoneResult, newPush: CtcZonePush): CtcZoneResult = currentData.merge(newPush)
}
