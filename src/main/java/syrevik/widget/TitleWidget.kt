/*
 * Links an ExpandableItem row to a BraraTroPresenter. setParameters stores the model and position
 * and titles the row, and initialize sets the presenter's view and state and renders. The
 * presenter's results come back through show and refreshItem, while update refetches the widget
 * data by the state's id. pause drops the outcome push subscriptions, and destroy detaches the
 * presenter and clears both listeners.
 */
package syrevik.widget

import callback.ResultCallback
import com.evdavio.apiclient.data.models.widget.BraraTroWidgetModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import app.widgets.BraraTroPresenter
import app.recycler.Renderable
import app.belvevel.ExpandableItem

/**
 * Shows a titled ExpandableItem row and leaves bet loading and rendering to a BraraTroPresenter.
 */
class TitleWidget(
    presenter: BraraTroPresenter,
    val row: ExpandableItem
) : Widget {

    var rowPosition = 0

    val presenter: BraraTroPresenter
    var model: WidgetModel
    /**
     * Held directly rather than through a WeakReference, so it stays reachable until destroy
     * clears it.
     */
    var listener: OnViewWidgetChanged? = null

    init {
        this.presenter = presenter
        this.model = WidgetModel()
    }

    override fun changeWidgetRowPosition(widgetRowPosition: Int) {
        this.rowPosition = widgetRowPosition
    }

    override fun destroy() {
        this.presenter.detach()
        listener = null
        row.setListener(null)
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        this.listener = listener
        presenter.view = this
        presenter.state = model
        presenter.renderBets()
    }

    override fun pause() {
        // Skipped while the presenter has no view; otherwise each outcome's id is unsubscribed
        // from push updates.
        if (presenter.view != null) presenter.forEachOutcome { presenter.pushGatewayOutcomes.unSubscribeOutcome(presenter, it.outcomeId) }
    }

    override fun refreshItem(renderable: Renderable, position: Int) {
        row.updateItem(renderable, position)
    }

    override fun setHidden() {
        listener?.onHideComponent(row, rowPosition)
    }

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        val (model, rowPosition) = p
        this.model = model
        this.rowPosition = rowPosition

        // A missing title setting leaves the row title empty.
        row.title = model.settings["title"]?.toString() ?: ""
    }

    override fun show(renderables: List<Renderable>) {
        row.replaceItems(renderables)
        listener?.onShowComponent(row, rowPosition)
    }

    /**
     * Needs initialize to have set the presenter's widget state, or reading it below throws.
     * The loaded model becomes the state's payload, which the presenter renders.
     */
    override fun update() {
        presenter.getWidgetData.execute(
            ResultCallback<BraraTroWidgetModel>({ widgetModel ->
                presenter.state.payload = widgetModel
                // Re-renders only after the callback has stored the new payload.
                presenter.renderBets()
            }),
            presenter.state.id
        )
    }
}
