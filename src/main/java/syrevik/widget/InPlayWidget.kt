/*
 * Shows the in-play overview section. initialize keeps the listener weakly and calls load, which
 * attaches the presenter to its subscription collaborator. load then either renders the overview
 * already in the payload or restarts the interactor's overview request. The presenter reports back
 * through show, count and notifyItemChanged, which act on the InPlaySection row only while one is
 * set. pause stops the request, the push subscription and polling; destroy does the same, then
 * detaches the presenter and releases the row.
 */
package syrevik.widget

import com.evdavio.apiclient.data.models.inplay.overview.OverviewResultModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.feature.velderio.ui.presenters.widgets.InPlayWidgetPresenter
import inplay.InPlayWidgetContract
import overview.mapping.toOverviewModel
import app.widget2.InPlayWidgetQuery
import app.recycler.Renderable
import app.belvevel.InPlaySection
import java.lang.ref.WeakReference

class InPlayWidget : InPlayWidgetContract.View {
    /**
     * model and presenter must both be set before initialize or update runs, or reading them
     * throws.
     */
    lateinit var model: WidgetModel
    lateinit var presenter: InPlayWidgetPresenter
    var row: InPlaySection? = null
    var rowPosition = 0
    var listener: WeakReference<OnViewWidgetChanged?>? = null

    override fun setParameters(parameters: Pair<WidgetModel, Int>) {
        val (model1, rp) = parameters
        model = model1
        rowPosition = rp
    }

    override fun changeWidgetRowPosition(widgetRowPosition: Int) {
        rowPosition = widgetRowPosition
    }

    override fun widgetRowPosition(): Int {
        return rowPosition
    }

    override fun initialize(listener: OnViewWidgetChanged?) {
        this.listener = WeakReference(listener)
        load()
    }

    override fun show(renderables: List<Renderable>) {
        val row = this.row
        if (row != null) {
            // Clearing, refilling and notifying share the row's monitor with notifyItemChanged, so
            // an item change is never announced between the clear and the addAll.
            synchronized(row) {
                row.renderables.clear()
                row.renderables.addAll(renderables)
                row.viewHolder?.rendererAdapter?.notifyDataSetChanged()
            }
            listener?.get()?.onShowComponent(row, rowPosition)
        }
    }

    override fun count(count: Int) {
        val row = this.row
        if (row != null) {
            row.index = count
            val viewHolder = row.viewHolder
            if (viewHolder != null) {
                // Without a bound view holder the count is still stored in index, but no text is
                // set.
                viewHolder.countText.setText(
                    viewHolder.context.getString(
                        2132083630,
                        count
                    )
                )
            }
        }
    }

    override fun notifyItemChanged(position: Int) {
        val row = this.row
        if (row != null) {
            synchronized(row) {
                row.viewHolder?.rendererAdapter?.notifyItemChanged(position)
            }
        }
    }

    fun load() {
        val collaborator = presenter.subscriptionCollaborator
        // The collaborator's push updates are routed to the presenter before any render or
        // request.
        collaborator.attach(presenter)
        // A payload of any other type makes this cast throw; a null payload falls through to a
        // fresh request.
        val result = model.payload as OverviewResultModel?
        if (result != null && !result.sports.isEmpty()) {
            presenter.renderOverview(result.toOverviewModel())
        } else {
            // Cancelling first leaves one overview request running. A sportId of -1 sends no sport
            // filter, while a sportId of 5 sends "5".
            presenter.interactor.cancel()
            presenter.interactor.execute(
                presenter.OverviewCallback(),
                InPlayWidgetQuery.HomeOverviewParams(if (model.sportId != -1) model.sportId
                    .toString() + "" else null)
            )
        }
    }

    override fun refreshItem(renderable: Renderable, position: Int) {
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(row, rowPosition)
    }

    override fun pause() {
        presenter.interactor.cancel()
        presenter.subscriptionCollaborator.dispose()
        presenter.polling.pendingTask?.cancel(true)
    }

    override fun update() {
        load()
        // The payload is cleared after load has used it, so every later load fetches through the
        // interactor instead of rendering the same payload again.
        model.payload = null
    }

    override fun destroy() {
        pause()
        presenter.subscriptionCollaborator.dispose()
        presenter.detach()
        val row = this.row
        if (row != null) {
            row.viewHolder = null
            this.row = null
        }
    }
}
