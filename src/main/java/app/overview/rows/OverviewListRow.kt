package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode
import inplay.CompetitionStatus

class OverviewListRow(
    val mode: OverviewMode,
    val sportId: Long = 0L,
    val count: Int = 0,
    val isVisible: Boolean = true,
    val callback: CompetitionStatus? = null,
    var isLoading: Boolean = false,
) : Renderable {
    /**
     * Follows isLoading: the presenter sets it while a sport's events load and clears it after.
     */
    override val renderableId get() = when {
        isLoading -> R.layout.row_overview_list_loading
        else -> R.layout.row_overview_list
    }

    var isExpanded: Boolean = false
}
