/*
 * Row data for a collapsible competition header: sport, description, coupon, column headers and
 * events, shown with the collapsible-header layout.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel

data class CompetitionCollapsibleHeaderRow(
    val sportId: Long = 0,
    val competitionDesc: String? = null,
    val bestOfSet: Int = 0,
    val couponName: String? = null,
    val headers: List<String>? = null,
    val isLive: Boolean = false,
    val showSeparator: Boolean = false,
    val events: List<OverviewEventModel>? = null
) : Renderable {
    override val renderableId: Int = R.layout.recycler_row_competition_collapsable_header

    /**
     * Compares all eight constructor properties with ==, the same fields the generated hashCode
     * uses, so the two stay consistent. Lists match only when they hold equal elements in the same
     * order. renderableId is left out because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionCollapsibleHeaderRow) return false
        if (sportId != other.sportId) return false
        if (competitionDesc != other.competitionDesc) return false
        if (bestOfSet != other.bestOfSet) return false
        if (couponName != other.couponName) return false
        if (headers != other.headers) return false
        if (isLive != other.isLive) return false
        if (showSeparator != other.showSeparator) return false
        if (events != other.events) return false

        return true
    }
}
