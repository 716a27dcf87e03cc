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
    val isLoading: Boolean = false,
) : Renderable {
    /**
     * Chosen once at construction from isLoading, which is immutable. A loading row never switches
     * to the loaded layout.
     */
    override val renderableId = when {
        isLoading -> R.layout.row_overview_list_loading
        else -> R.layout.row_overview_list
    }

    /**
     * The only state that can change after construction.
     */
    var isExpanded: Boolean = false
}
