/*
 * A header row declared as a data class, so two headers with equal mode, slider item id and group
 * flag compare equal.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode

data class OverviewHeaderRow(
    val mode: OverviewMode,
    val sliderItemId: Long,
    val isItemGroup: Boolean,
) : Renderable {
    override val renderableId: Int = R.layout.row_overview_header
}
