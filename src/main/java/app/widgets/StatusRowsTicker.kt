/*
 * On each tick, re-renders the cards whose header status is "Dormant" or "None". It then ages
 * every pending event by one tick, and once any event reaches five, clears them all, stops the
 * presenter and calls fetch(true).
 */
package app.widgets

import app.belvevel.PellaDexCard
import app.belvevel.EventStatusRow
import com.evdavio.feature.velderio.ui.presenters.widgets.RacesWidgetPresenter

class StatusRowsTicker(private val presenter: RacesWidgetPresenter) {

    suspend fun tick() {
        val rows = presenter.mapper.rows
        rows.forEachIndexed { index, row ->
            val o = row as? PellaDexCard ?: return@forEachIndexed
            if (o.header is EventStatusRow) {
                val header = o.header
                if (listOf("Dormant", "None").contains(header.status)) {
                    presenter.view?.updateRenderable(o, index, 0, null)
                }
            }
        }

        presenter.pendingEvents.run {
            presenter.pendingEvents.replaceAll { _, v ->
                v + 1
            }

            // For example, an event added at 0 reaches 5 on the fifth tick. Clearing first means
            // the refetch starts with no pending counts.
            val eventsNeedToBeRemoved = filterValues { it >= 5 }
            if (eventsNeedToBeRemoved.isNotEmpty()) {
                clear()
                presenter.onStop()
                presenter.fetch(true)
            }
        }
    }
}
