/*
 * Score progress for one event: scoreInfo text plus an optional current value, target and result;
 * outcomeId and legHash may be null.
 */
package cashout.model

import com.evdavio.feature.evtavio.domain.models.sofarscore.ScoreResult

data class SoFarScoreData(
    val eventId: Long,
    val outcomeId: Long?,
    val legHash: String?,
    val scoreInfo: String,
    val scoreCurrent: Int?,
    val scoreTarget: Int?,
    val scoreResult: ScoreResult?
)
