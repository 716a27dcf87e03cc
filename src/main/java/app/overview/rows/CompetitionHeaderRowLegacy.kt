/*
 * Competition header row data where couponName and headers can be reassigned, showSeparator must
 * always be passed and isCollapsed is fixed at construction.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel

data class CompetitionHeaderRowLegacy(
    val sportId: Long,
    val competitionId: Long,
    val competitionDesc: String?,
    val bestOfSet: Int,
    var couponName: String?,
    var headers: List<String>?,
    val isLive: Boolean,
    val isWidget: Boolean = false,
    val isCollapsed: Boolean = false,
    val showSeparator: Boolean,
    val events: List<OverviewEventModel>? = null
) : Renderable {
    override val renderableId: Int = 2131624496

    /**
     * Compares all eleven constructor properties, so reassigning couponName or headers after
     * construction changes both equality and the generated hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionHeaderRowLegacy) return false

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
