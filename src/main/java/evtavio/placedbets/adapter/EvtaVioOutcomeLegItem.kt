/*
 * One leg row for OutcomeLegAdapter: its result selects the timeline marker, and soFarScore is
 * passed to the row's scores view.
 */
package evtavio.placedbets.adapter

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem
import cashout.model.SoFarScoreData

data class EvtaVioOutcomeLegItem(
    override val index: Int,
    val itemsSize: Int,
    override val displayText: String,
    override val itemType: OutcomeLegItem.OutcomeLegItemType,
    val result: BetResult,
    val hash: String?,
    var soFarScore: SoFarScoreData?
) : OutcomeLegItem {

}
