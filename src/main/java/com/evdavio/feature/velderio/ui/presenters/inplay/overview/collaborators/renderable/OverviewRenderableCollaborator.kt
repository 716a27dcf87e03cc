package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewRenderer
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import javax.inject.Inject

class OverviewRenderableCollaborator @Inject constructor(
        val marketTypesCollab: OverviewRenderer,
        val eventsAndMarketsCollab: EventsAndMarketsRenderCollab,
        val pushUpdatesCollab: PushUpdatesRenderCollab,
        val eventBus: Bus
) {

    /**
     * `renderables` is a val, so it is changed in place and never replaced. Holders of this list
     * keep seeing the same instance.
     */
    @JvmField
    val renderables = ArrayList<Renderable>()
    lateinit var presenter: OverviewPresenter
    lateinit var overviewStatus: OverviewStatusModel

    companion object
}
