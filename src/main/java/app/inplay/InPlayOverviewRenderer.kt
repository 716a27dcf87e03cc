package app.inplay

import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.EventsAndMarketsRenderCollab
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.PushUpdatesRenderCollab
import com.evdavio.feature.velderio.ui.presenters.widgets.InPlayWidgetPresenter

class InPlayOverviewRenderer(eventsAndMarketsCollab: EventsAndMarketsRenderCollab,
                             pushUpdatesCollab: PushUpdatesRenderCollab) {

    val eventsAndMarketsRenderCollab = eventsAndMarketsCollab
    val pushUpdatesRenderCollab = pushUpdatesCollab


    private lateinit var presenter: InPlayWidgetPresenter
    /**
     * Has no default, so reading overviewStatus before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var overviewStatus: OverviewStatusModel

    /**
     * The reference never changes, but the list is mutable and accepts elements of any type.
     */
    val items: ArrayList<Any> = ArrayList()
}
