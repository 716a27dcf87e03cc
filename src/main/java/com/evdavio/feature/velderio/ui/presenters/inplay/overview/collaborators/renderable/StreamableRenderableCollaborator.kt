/*
 * Forwards updateOverview for a streamable screen to the presenter's renderables collaborator, so
 * presenter must be assigned before that call.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

import app.enums.OverviewRenderer
import app.recycler.Renderable
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import javax.inject.Inject

class StreamableRenderableCollaborator @Inject constructor(
        val marketTypesCollab: OverviewRenderer,
        val eventsAndMarketsCollab: EventsAndMarketsRenderCollab,
        val pushUpdatesCollab: PushUpdatesRenderCollab
) {

    /**
     * No code in this class assigns it; reading it before something else does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderables: ArrayList<Renderable>
    /**
     * Read only by updateOverview.
     */
    lateinit var presenter: OverviewPresenter
    lateinit var overviewStatus: OverviewStatusModel

    companion object

    /** The overview rows are built by the presenter's renderables collaborator, whose list this one shares. */
    fun updateOverview(mode: com.evdavio.apiclient.data.constants.OverviewMode, model: com.evdavio.feature.velderio.domain.models.overview.OverviewModel?) =
        presenter.renderablesCollaborator.updateOverview(mode, model)
}
