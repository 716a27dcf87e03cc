/*
 * Row data for a competition header keyed by sport and competition ids, with a mutable isCollapsed
 * flag, shown with the competition-header layout.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel

data class CompetitionHeaderRow(
    val sportId: Long,
    val competitionId: Long,
    val competitionDesc: String?,
    val bestOfSet: Int,
    val couponName: String?,
    val headers: List<String>?,
    val isLive: Boolean,
    val isWidget: Boolean = false,
    var isCollapsed: Boolean = false,
    val showSeparator: Boolean = false,
    val events: List<OverviewEventModel>? = null
) : Renderable {
    override val renderableId: Int = R.layout.recycler_row_competition_header

    /**
     * Covers all eleven constructor properties, including isCollapsed. That var also feeds the
     * generated hashCode, so toggling it changes both equality and hash, and a row stored in a
     * hashed collection before the change no longer matches its old slot.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionHeaderRow) return false

        if (sportId != other.sportId) return false
        if (competitionId != other.competitionId) return false
        if (competitionDesc != other.competitionDesc) return false
        if (bestOfSet != other.bestOfSet) return false
        if (couponName != other.couponName) return false
        if (headers != other.headers) return false
        if (isLive != other.isLive) return false
        if (isWidget != other.isWidget) return false
        if (isCollapsed != other.isCollapsed) return false
        if (showSeparator != other.showSeparator) return false
        if (events != other.events) return false

        return true
    }
}
