/*
 * Holds one event's data for display: its result and results, timing, odds and handicaps, and the
 * live, finished, favourite, suspended and enabled flags.
 */
package account.details

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult as ChipRowLayout
import java.util.Date

class EventDetails(
    val result: ChipRowLayout,
    val eventNumber: Long,
    val label: String?,
    val subtitles: List<String>,
    val odds: List<String>,
    val handicaps: List<String>,
    val group: String?,
    val category: String?,
    val startTime: Date,
    val duration: Long,
    val isLive: Boolean,
    val isFinished: Boolean,
    val results: List<ChipRowLayout>,
    val isFavourite: Boolean,
    val isSuspended: Boolean,
    val position: Int,
    val timestampMillis: Long,
    val isEnabled: Boolean
) {
    /**
     * Always empty, because it is a val set to "" and never assigned elsewhere.
     */
    val uri: String = ""
    /**
     * Mutable, unlike the constructor fields, so a caller can set it after construction.
     */
    var goToEventButtonTitle: String = ""
}
