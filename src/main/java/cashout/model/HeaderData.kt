/*
 * Groups the outcome, odds, market, icon, badge, leg and score details for one header; only labels
 * and soFarScore are var, so they can be replaced on an existing instance.
 */
package cashout.model

import com.evdavio.apiclient.data.models.evtavio.placedbets.Badge
import com.evdavio.feature.evtavio.domain.models.evtavio.Labels
import evtavio.placedbets.adapter.EvtaVioOutcomeLegItem

data class HeaderData(
    val eventId: Long? = null,
    val outcomeId: Long? = null,
    val outcomeDescription: String,
    val odds: OddsData,
    val marketDescription: String,
    val inRunning: Boolean = false,
    val eachWayTerms: String?,
    val iconData: IconData?,
    val badges: List<Badge>?,
    var labels: Labels,
    val isPellaDex: Boolean = false,
    val outcomeLegs: List<EvtaVioOutcomeLegItem> = emptyList(),
    var soFarScore: SoFarScoreData? = null
)
