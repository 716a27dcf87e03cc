/*
 * A row listing the sports for a mode, with a count and a mutable timestamp. The sports list may
 * be null, and the row starts collapsed.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.feature.velderio.domain.models.overview.OverviewSimpleSportModel

class SportsListRow(
    val mode: OverviewMode,
    val count: Int,
    val sports: List<OverviewSimpleSportModel>?,
    var timestamp: Long,
) : Renderable {
    override val renderableId: Int = R.layout.row_sports_list

    var isExpanded: Boolean = false
}
