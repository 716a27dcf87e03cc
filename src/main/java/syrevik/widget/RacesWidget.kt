/*
 * Connects an ExpandableSection to a RacesWidgetPresenter. setParameters records the model and row
 * position and sets the section's expanded state and title; initialize then passes that model to
 * the presenter and asks it to render. Full lists arrive through show, which replaces the
 * section's items and then tells the host, while single items arrive through refreshItem or
 * updateRenderable. update asks the presenter to fetch again, and pause calls its onStop.
 */
package syrevik.widget

import app.belvevel.PellaDexCard
import app.belvevel.ExpandableSection
import app.recycler.Renderable
import app.adapters3.PayloadRendererAdapter
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.feature.velderio.ui.presenters.widgets.RacesWidgetPresenter
import java.lang.ref.WeakReference

class RacesWidget(
    private val presenter: RacesWidgetPresenter,
    private val holder: ExpandableSection?
) : Widget {

    var rowPosition: Int = NO_ROW
    private var listener: WeakReference<OnViewWidgetChanged>? = null

    private var model: WidgetModel = WidgetModel()

    override fun destroy() {
        presenter.detach()
        // The reference itself is dropped here, so any later show or setHidden reaches no host.
        listener = null
        holder?.setListener(null)
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        this.listener = WeakReference(listener)
        presenter.view = this
        presenter.state = model

        // Passes false to render, the same flag value that update passes to fetch.
        presenter.render(false)
    }

    override fun refresh(
        renderables: List<Renderable>
    ) {
        holder?.replaceItems(renderables)
    }

    override fun refreshItem(
        renderable: Renderable,
        position: Int
    ) {
        holder?.updateItem(renderable, position)
    }

    override fun show(
        renderables: List<Renderable>
    ) {
        refresh(renderables)
        listener?.get()?.onShowComponent(holder, rowPosition)
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(holder, rowPosition)
    }

    override fun update() {
        presenter.fetch(false)
    }

    override fun pause() {
        presenter.onStop()
    }

    override fun changeWidgetRowPosition(position: Int) {
        rowPosition = position
    }

    override fun widgetRowPosition(): Int {
        return rowPosition
    }

    fun updateRenderable(renderable: PellaDexCard, position: Int, type: Int, payload: Any?) {
        synchronized(holder!!) {
            holder.items[position] = renderable
            // The change payload always starts with type, and payload is appended only when
            // non-null: type 2 with a null payload sends [2], type 2 with "x" sends [2, "x"].
            val finalPayload = mutableListOf<Any?>(type)

            if (payload != null) {
                finalPayload.add(payload)
            }

            // A partial change is sent only when the adapter is a PayloadRendererAdapter;
            // otherwise the item is replaced with no notification.
            holder.getListener()?.adapter?.let {
                (it as? PayloadRendererAdapter)?.notifyItemChanged(position, finalPayload)
            }
        }
    }

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        model = p.first
        rowPosition = p.second
        // A missing setting turns into the string "null", and any non-numeric text makes toInt
        // throw NumberFormatException.
        val pathId = model
            .settings["event_path_id"]
            .toString()
            .toInt()

        holder?.apply {
            // Only the section of event path 364 starts expanded
            expanded = pathId.toLong() == 364L
            // A missing title setting gives an empty title.
            title = model.settings["title"]?.toString() ?: ""
        }
    }

    private companion object {
        private const val NO_ROW = 0
    }
}
