/*
 * Bridges a presenter to the host's widget contract. setParameters stores the widget model and row
 * position and titles the row. initialize then gives that model to the presenter as its state and
 * asks it to show rows, which come back through show into the row and are reported to the
 * listener. update reloads through the presenter's use case, pause unsubscribes outcome updates
 * and destroy detaches everything, so setParameters must run before initialize for the presenter
 * to get the right model.
 */
package syrevik.widget

import app.belvevel.ExpandableItemAlt
import app.recycler.Renderable
import app.widgets.PellaDexWidgetPresenter
import callback.ResultCallback
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import java.lang.ref.WeakReference

/**
 * Adapts PellaDexWidgetPresenter to the Widget interface. Every row access uses safe calls, so a
 * null row is tolerated.
 */
class PresenterWidget(
    val presenter: PellaDexWidgetPresenter,
    val row: ExpandableItemAlt?
) : Widget {

    var rowPosition = 0
    var changedListener: WeakReference<OnViewWidgetChanged>? = null
    var model: WidgetModel = WidgetModel()

    override fun destroy() {
        presenter.detach()
        changedListener = null
        row?.setListener(null)
    }

    override fun initialize(changedListener: OnViewWidgetChanged?) {
        // The host listener is held weakly, so once it is collected get() returns null and show
        // and hide notifications are dropped without error.
        this.changedListener = WeakReference(changedListener)
        presenter.apply {
            view = this@PresenterWidget
            state = model
            showRows()
        }
    }

    override fun pause() {
        // Stop outcome updates for every outcome in the current payload
        presenter.state.let { model ->
            (model.payload as? List<PayloadContainerModel>)?.let {
                // Each container's outcomes are merged into one list, with null outcomes counting
                // as empty: containers with [a, b] and null give [a, b]. A payload that is not a
                // List skips unsubscribing entirely.
                it.map {
                    it.outcomes ?: emptyList()
                }.flatten().forEach {
                    presenter.pushGatewayOutcomes.unSubscribeOutcome(presenter, it.id)
                }
            }
        }
    }

    override fun refreshItem(renderable: Renderable, position: Int) {
        row?.updateItem(renderable, position)
    }

    override fun setHidden() {
        changedListener?.get()?.onHideComponent(row,rowPosition)
    }

    override fun setParameters(param: Pair<WidgetModel, Int>) {
        val model = param.first
        val position = param.second
        this.model = model
        rowPosition = position
        // A missing title setting gives an empty title rather than "null".
        row?.title = (model.settings["title"]?.toString()) ?: ""
    }

    override fun show(renderables: List<Renderable>) {
        row?.replaceItems(renderables)
        // The listener hears about the row only after its items are replaced, so it sees the new
        // content.
        changedListener?.get()?.onShowComponent(row,rowPosition)
    }

    override fun update() {
        // Reloads data for the current state id. The loaded payload replaces the state's and the
        // rows are shown again; an error hides the widget.
        presenter.useCase.execute(
            ResultCallback<Any>(
                success = { payload -> presenter.state.payload = payload; presenter.showRows() },
                error = { setHidden() },
            ), presenter.state.id
        )
    }

    override fun changeWidgetRowPosition(position: Int) {
        rowPosition = position
    }

    override fun widgetRowPosition() = rowPosition
}
