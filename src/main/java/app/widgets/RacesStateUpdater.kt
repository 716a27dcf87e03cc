package app.widgets

import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.velderio.ui.presenters.widgets.RacesWidgetPresenter

internal class RacesStateUpdater(
    private val presenter: RacesWidgetPresenter,
    private val notifyChanges: Boolean
) : Function1<List<PayloadContainerModel>?, Unit> {

    /**
     * Replaces the presenter's state with a copy that carries the given payload, null included,
     * then renders it with the notifyChanges flag fixed at construction.
     */
    override fun invoke(it: List<PayloadContainerModel>?) {
        presenter.state = presenter.state.copy(payload = it)
        presenter.render(notifyChanges)
    }
}
