/*
 * Binds a ListSection to a TrendingBetsWidgetPresenter so the presenter can fill the section with
 * rows and tell the host when the widget shows or hides. setParameters stores the model and row
 * position, and initialize later gives that model to the presenter as its state before loading
 * rows, so setParameters must come first. The presenter calls back into show and refreshItem,
 * which edit the section's items under a lock on the section and then notify its adapter.
 */
package syrevik.widget

import app.belvevel.ListSection
import app.widgets.TrendingBetsWidgetPresenter
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import app.recycler.Renderable
import java.lang.ref.WeakReference

class OutcomesWidget(
    private val presenter: TrendingBetsWidgetPresenter,
    private val holder: ListSection?
) : Widget {

    var rowPosition: Int = 0

    /**
     * Held weakly, so once the host is collected, show and setHidden skip the callback.
     */
    private var listener: WeakReference<OnViewWidgetChanged>? = null

    private var model: WidgetModel = WidgetModel()

    override fun destroy() {
        presenter.detach()
        holder?.listener = null
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        this.listener = WeakReference(listener)
        presenter.view = this
        presenter.state = model
        presenter.loadRows()
    }

    override fun refreshItem(
        renderable: Renderable,
        position: Int
    ) {
        // The lock on the section keeps this write from interleaving with the clear and addAll in
        // show.
        synchronized(holder!!) {
            holder.items[position] = renderable
            holder.listener?.adapter?.notifyItemChanged(position)
        }
    }

    override fun show(
        renderables: List<Renderable>
    ) {
        synchronized(holder!!) {
            holder.items.clear()
            holder.items.addAll(renderables)
            holder.listener?.adapter?.notifyDataSetChanged()
        }
        // Called outside the lock, after the new rows are in place.
        listener?.get()?.onShowComponent(holder, rowPosition)
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(holder, rowPosition)
    }

    override fun update() {
        // Asserts that state is set, which initialize does.
        presenter.refreshWidget.execute(presenter.WidgetCallback(), presenter.state!!.id)
    }

    override fun pause() {
        @Suppress("UNCHECKED_CAST")
        val items: List<PayloadContainerModel> =
            (presenter.state?.payload as? List<PayloadContainerModel>).orEmpty()

        items
            .flatMap { it.outcomes.orEmpty() }
            .forEach {
                presenter.outcomeSubscription.unSubscribeOutcome(presenter, it.id)
            }
    }

    override fun changeWidgetRowPosition(position: Int) {
        rowPosition = position
    }

    override fun widgetRowPosition(): Int = rowPosition

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        model = p.first
        rowPosition = p.second
        // A missing title setting gives an empty title.
        holder?.title = model.settings["title"]?.toString() ?: ""
    }
}
