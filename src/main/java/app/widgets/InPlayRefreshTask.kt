/*
 * Asks the in-play widget's view to refresh each event row whose scoreboard sport id passes
 * isAllowedMarket. A row without a scoreboard is checked with sport id 0. The filtering runs on
 * the IO dispatcher, and the refresh calls run afterwards in the caller's context.
 */
package app.widgets

import app.betting.isAllowedMarket
import app.overview.rows.BaseEventRow
import app.recycler.Renderable
import com.evdavio.feature.velderio.ui.presenters.widgets.InPlayWidgetPresenter
import kotlinx.coroutines.withContext

class InPlayRefreshTask(private val presenter : InPlayWidgetPresenter) {

    suspend fun run() {
        // Taking a copy keeps the indexes in step with the items handed to refreshItem, even if
        // the live list changes during the IO step.
        val events = presenter.renderableCollaborator.items.toList()
        val indexesToRefresh = withContext(presenter.dispatchers.io) {
            events.withIndex()
                .filter { (_, obj) ->
                    val eventRow = obj as? BaseEventRow ?: return@filter false
                    (eventRow.eventData.scoreboardModel?.sportId ?: 0L).isAllowedMarket()
                }
                .map { it.index }
        }

        indexesToRefresh.forEach {
            presenter.view?.refreshItem(events[it] as Renderable, it)
        }
    }
}
