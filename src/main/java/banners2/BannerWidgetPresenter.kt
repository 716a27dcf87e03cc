/*
 * Presents a banner widget. loadBanners starts a coroutine that writes each loaded banner list
 * into state. Every assignment to state runs BannerStateDelegate, which copies image and overlay
 * URLs into the shared row item and then shows or hides the view. A click picks the banner among
 * those with a non-empty image URL and hands its call to action to the registry.
 */
package banners2

import app.cashier.ui3.CashierListItem
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import banners.BannersUseCase
import banners.widget.BannerWidget
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.banners.domain.models.BannerItem
import cta.CtaProcessorRegistry
import kotlinx.coroutines.launch
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BannerWidgetPresenter(
    internal val bannersUseCase: BannersUseCase,
    private val bannersRow: CashierListItem,
    private val navigator: CtaProcessorRegistry
) : BasePresenter<BannerWidget>() {
    /**
     * Every assignment triggers afterChange and redraws the view, even when the new model equals
     * the old one.
     */
    internal var state: WidgetModel by BannerStateDelegate(WidgetModel(), this)

    /** Loads the banners of the widget's "location" setting; each loaded list replaces the state's payload. */
    fun loadBanners(widgetModel: WidgetModel) {
        getOrCreateScope().launch { LoadBannersJob(this@BannerWidgetPresenter, widgetModel)() }
    }

    /** Runs the call to action of the banner at position, if the banner has one. */
    fun onBannerClick(position: Int) {
        (state.payload as? List<*>)?.filterIsInstance<BannerItem>()?.filter { it.imageUrl.isNotEmpty() }
            ?.getOrNull(position)?.cta?.let { navigator.processCta(it) }
    }

    class BannerStateDelegate(initialValue: WidgetModel, val presenter: BannerWidgetPresenter) :
        ObservableProperty<WidgetModel>(initialValue) {
        /**
         * URLs are gathered in banner order, so index i of labels and hints refers to the same
         * banner. The payload must be a List, or the cast throws.
         */
        override fun afterChange(property: KProperty<*>, oldValue: WidgetModel, newValue: WidgetModel) {
            val images = mutableListOf<String>()
            val overlaysUrl = mutableListOf<String>()
            (newValue.payload as List<*>).filterIsInstance<BannerItem>().forEach {
                images.add(it.imageUrl)
                overlaysUrl.add(it.imageOverlayUrl)
            }
            presenter.view?.run {
                if (images.isEmpty()) {
                    setHidden()
                } else {
                    presenter.bannersRow.labels = images
                    presenter.bannersRow.hints = overlaysUrl
                    show(listOf(presenter.bannersRow))
                }
            }
        }
    }
}
