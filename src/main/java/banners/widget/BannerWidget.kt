/*
 * Hosts a banner row in a widget list. setParameters stores the widget model and row position, and
 * initialize registers the change listener, binds the presenter and loads banners. show then
 * attaches this widget to the first row item and reports it. Slider page selections go to the
 * presenter as banner clicks, and update reloads using the stored model.
 */
package banners.widget

import app.recycler.Renderable
import banners2.BannerWidgetPresenter
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import app.cashier.ui3.CashierListItem
import java.lang.ref.WeakReference

/**
 * Widget that shows a row of banners and forwards banner clicks to the presenter.
 */
class BannerWidget(
    private val presenter: BannerWidgetPresenter
) : Widget, PictureSliderView.PictureSliderListener {
    /**
     * Held weakly so the widget does not keep the listener alive; once it is collected, setHidden
     * and show report nothing.
     */
    private var listener: WeakReference<OnViewWidgetChanged>? = null
    private var rowPosition: Int = 0
    private var currentRow: CashierListItem? = null
    /**
     * Starts as an empty WidgetModel, so calling initialize or update before setParameters loads
     * banners for that default model.
     */
    private var widgetModel: WidgetModel = WidgetModel()

    override fun changeWidgetRowPosition(position: Int) {
        rowPosition = position
    }

    override fun onPageSelected(position: Int) {
        presenter.onBannerClick(position)
    }

    override fun destroy() {
        // Only clears the row's link back to this widget; the presenter binding and the listener
        // stay in place.
        currentRow?.apply {
            detail = null
        }
    }

    override fun initialize(changeListener: OnViewWidgetChanged?) {
        listener = WeakReference(changeListener)
        presenter.view = this
        presenter.loadBanners(widgetModel)
    }

    override fun pause() {
    }

    override fun refreshItem(renderable: Renderable, itemIndex: Int) {
    }

    override fun setHidden() {
        listener?.get()?.onHideComponent(currentRow, widgetRowPosition())
    }

    override fun setParameters(p: Pair<WidgetModel, Int>) {
        widgetModel = p.first
        rowPosition = p.second
    }

    override fun show(renderables: List<Renderable>) {
        // Only the first renderable is used, and it must be a CashierListItem (the banners row); an empty list or any
        // other type throws.
        currentRow = renderables.first() as CashierListItem
        currentRow?.detail = this
        listener?.get()?.onShowComponent(currentRow, widgetRowPosition())
    }

    override fun update() {
        presenter.loadBanners(widgetModel)
    }

    override fun widgetRowPosition(): Int {
        return rowPosition
    }
}
