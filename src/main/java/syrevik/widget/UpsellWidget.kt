/*
 * Ties a ListSection, imported as SimpleScreen, to an UpsellPresenter. initialize gives the
 * presenter the model stored by setParameters as its widgetModel and then calls refresh. show and
 * refreshItem edit the section's items under a lock on the section and notify its adapter, and
 * show then reports the widget to the host. update re-runs refreshWidget for the model's id, and
 * pause unsubscribes each outcome of an upsell payload.
 */
package syrevik.widget

import app.belvevel.ListSection as SimpleScreen
import app.widgets.UpsellPresenter
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.PayloadUpsellComponentModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import java.lang.ref.WeakReference

class UpsellWidget(
    private val presenter: UpsellPresenter,
    private val holder: SimpleScreen?
) : Widget {

    var rowPosition: Int = 0
    private var listener: WeakReference<OnViewWidgetChanged>? = null

    private var model: WidgetModel = WidgetModel()

    override fun destroy() {
        presenter.detach()
        // The holder is asserted non-null here, so a widget built with a null section throws on
        // destroy.
        holder!!.listener = null
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        // Held weakly; once the host is collected, show and setHidden skip the callback.
        this.listener = WeakReference(listener)
        presenter.view = this
        presenter.widgetModel = model
        presenter.refresh()
    }

    override fun changeWidgetRowPosition(position: Int) {
        rowPosition = position
    }

    override fun refreshItem(
        renderable: Renderable,
        position: Int
    ) {
        synchronized(holder!!) {
            holder.items[position] = renderable
            holder.listener?.adapter?.notifyItemChanged(position)
        }
    }

    override fun show(
        renderables: List<Renderable>
    ) {
        // Clearing and refilling inside one lock stops refreshItem from writing to the list
        // between the two steps.
        synchronized(holder!!) {
            holder.items.clear()
            holder.items.addAll(renderables)
            holder.listener?.adapter?.notifyDataSetChanged()
        }
        listener?.get()?.onShowComponent(holder, rowPosition)
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(holder, rowPosition)
    }

    override fun update() {
        // Needs the widget model set in setParameters; without it the !! throws.
        presenter.refreshWidget.execute(presenter.UpsellPayloadCallback(), presenter.widgetModel!!.id)
    }

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        model = p.first
        rowPosition = p.second
        // A missing title setting gives an empty title.
        holder?.title = model.settings["title"]?.toString() ?: ""
    }

    override fun pause() {
        (presenter.widgetModel?.payload as? PayloadUpsellComponentModel)?.outcomes?.forEach {
            presenter.outcomeSubscription.unSubscribeOutcome(presenter, it.id)
        }
    }

    override fun widgetRowPosition(): Int = rowPosition
}
