package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewSelectionListener
import app.overview.rows.CompetitionHeaderRow
import app.recycler.Renderable

/**
 * The events-and-markets render collaborator that the overview injector, the overview renderer
 * and ContentRenderableAdapter each build and hand to the renderable collaborators. It holds the
 * overview's rows and the rows of collapsed competitions, which OverviewPresenter moves between
 * the two lists.
 */
class EventsAndMarketsRenderCollab {
    /** Ids of the competitions whose event rows are folded away. */
    val collapsed = ArrayList<Long>()
    var renderables: MutableList<Renderable> = ArrayList()
    /** Event row and markets row pairs taken out of renderables while their competition is collapsed. */
    val collapsedRenderables = ArrayList<Renderable>()
    lateinit var renderablesListener: OverviewSelectionListener

    /** Marks the competition's header row collapsed or expanded, as collapsed holds it, and redraws that row. */
    fun updateCollapsed(competitionId: Long) {
        val index = renderables.indexOfFirst { it is CompetitionHeaderRow && it.competitionId == competitionId }
        if (index != -1) {
            (renderables[index] as CompetitionHeaderRow).isCollapsed = collapsed.contains(competitionId)
            renderablesListener.onRenderableChanged(index)
        }
    }
}
