/*
 * Shows a collapsible featured-bets row for one sport. setParameters stores the model and position
 * and sets the row's title and state index. initialize makes this widget the presenter's view and
 * passes it the model, and update reloads bets by the presenter's widget state id. pause removes
 * the push subscription for every outcome the presenter collects.
 */
package syrevik.widget

import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import app.widgets.FeaturedBetsPresenter
import app.recycler.Renderable
import app.belvevel.CollapsibleItem
import java.lang.ref.WeakReference

class SportDescriptionWidget(
    presenter: FeaturedBetsPresenter,
    val row: CollapsibleItem?
) : Widget {

    val presenter: FeaturedBetsPresenter
    var model: WidgetModel
    var rowPosition = 0
    var listener: WeakReference<OnViewWidgetChanged?>? = null

    init {
        this.presenter = presenter
        model = WidgetModel()
    }

    override fun changeWidgetRowPosition(positionInAdapter: Int) {
        this.rowPosition = positionInAdapter
    }

    override fun destroy() {
        presenter.detach()
        listener = null
        row?.setListener(null)
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        this.listener = WeakReference(listener)
        presenter.view = this
        presenter.updateWidget(model)
    }

    override fun pause() {
        for (baseModel in presenter.collectOutcomes()) {
            presenter.pushGatewayOutcomes.unSubscribeOutcome(presenter, baseModel.id)
        }
    }

    override fun refreshItem(renderable: Renderable, position: Int) {
        row?.updateItem(renderable, position)
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(row, rowPosition)
    }

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        val (model, rowPosition) = p
        this.model = model
        this.rowPosition = rowPosition

        // The title comes from the cms_sport_description setting and is empty when that key is
        // absent.
        row?.title = model.settings["cms_sport_description"]?.toString() ?: ""
        row?.stateIndex = model.sportId
    }

    override fun show(renderables: List<Renderable>) {
        row?.replaceItems(renderables)

        listener?.get()?.onShowComponent(row, rowPosition)
    }

    override fun update() {
        presenter.useCase.execute(
            presenter.FeaturedBetsCallback(),
            presenter.widgetState.id
        )
    }

    override fun widgetRowPosition(): Int {
        return rowPosition
    }
}
