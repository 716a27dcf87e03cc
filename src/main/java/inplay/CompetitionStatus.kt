/*
 * Groups a competition model with its header row, sport status and an increment. It also holds
 * mutable maxEvents, eventsAdded (starting at 0) and an optional showMoreRow (starting null).
 */
package inplay

import com.evdavio.apiclient.data.models.inplay.CompetitionModel
import com.evdavio.feature.velderio.domain.models.overview.SportStatusModel
import app.adapters.rows.EventCollapsibleHeaderRow
import app.overview.rows.OverviewListRow

data class CompetitionStatus(
    val model: CompetitionModel,
    var maxEvents: Int,
    val eventsIncrement: Int,
    val container: EventCollapsibleHeaderRow,
    val sportStatus: SportStatusModel,
    var showMoreRow: OverviewListRow? = null,
    var eventsAdded: Int = 0,
)
