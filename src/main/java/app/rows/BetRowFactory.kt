/*
 * Adds more view types on top of BaseRowFactory and falls back to it, and through it to
 * CommonRowFactory, for any type not matched here, so one instance resolves all three sets.
 * Renderers are built on demand from the bus and imageLoader fields, while the click flow and
 * CompositeDisposable are only handed up to BaseRowFactory. The two-argument constructor, which
 * every inner use in these files calls, fills those two with fresh objects. A BetRowFactory can
 * nest another BetRowFactory, and this stays bounded because inner factories are created only when
 * their view type is requested, never while a factory is being constructed.
 */
package app.rows

import io.reactivex.disposables.CompositeDisposable
import adapter.LayoutItem
import app.interactor.InteractorImpl
import app.renderers2.SportsRowRenderer
import app.rows6.ViewRowAdapter
import app.velderio.holders.BusAwareHolderFactory
import app.velderio.holders.BusCompactHolderFactory
import app.velderio.holders.BusEventHolderFactory
import app.velderio.holders.BusGenericHolderFactory
import app.velderio.holders.BusImageHolderFactory
import app.velderio.holders.BusItemViewHolderFactory
import app.velderio.holders.BusLinkHolderFactory
import app.velderio.holders.BusListHolderFactory
import app.velderio.holders.BusRowHolderFactory
import app.velderio.holders.BusSectionHolderFactory
import app.velderio.holders.BusUntypedHolderFactory
import app.velderio.holders.BusWideHolderFactory
import app.velderio.holders.ClickableHolderFactory
import app.velderio.holders.ConditionalHolderFactory
import app.velderio.holders.FirstLastRowHolderFactory
import app.velderio.holders.ImageLoaderHolderFactory
import app.velderio.holders.ItemViewHolderFactory
import app.velderio.holders.ListHolderFactory
import app.velderio.holders.MarketHeadHolderFactory
import app.velderio.holders.MarketOutcomeHolderFactory
import app.velderio.holders.PlainHolderFactory
import app.velderio.holders.PlainTextHolderFactory
import app.velderio.holders.SimpleHolderFactory
import app.velderio.holders.SingleViewHolderFactory
import app.velderio.holders.TabMeetingViewHolderFactory
import app.velderio.holders.VirtualsEventsHolderFactory
import app.ui.holders.BusContainerViewHolderFactory
import app.ui.holders.BusDetailViewHolderFactory
import app.ui.holders.BusHeaderViewHolderFactory
import app.ui.holders.BusImageViewHolderFactory
import app.ui.holders.BusListViewHolderFactory
import app.ui.holders.BusSummaryViewHolderFactory
import app.ui.holders.BusViewHolderFactory
import app.ui.holders.BridaTorViewHolderFactory
import app.ui.holders.ViewOnlyViewHolderFactory
import app.ui.adapter2.ItemViewAdapter
import app.renderers2.ListRowRenderer
import app.renderers2.OutcomeRowRenderer
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.renderers.EmptyMessageRenderer
import com.evdavio.commons.presentation.views.recyclerview.renderers.OpenBetsRenderer
import com.evdavio.core.bus.Bus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import recyclerview.factories.OutcomeHolderFactory

/**
 * Taking the flow and disposable as parameters lets a caller share its own with the promo rows
 * BaseRowFactory builds for view type 2131624972. The two-argument form makes a flow with replay 1
 * and DROP_OLDEST, so emit never suspends: a new value replaces the single buffered one.
 */
open class BetRowFactory(
    bus: Bus, imageLoader: ImageLoader, onClickEvent: MutableSharedFlow<Any>, compositeDisposable: CompositeDisposable
) : BaseRowFactory(bus, imageLoader, onClickEvent, compositeDisposable) {
    // Click events keep only the latest value for late collectors
    constructor(bus: Bus, imageLoader: ImageLoader): this(
        bus, imageLoader, MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST), CompositeDisposable()
    )

    /**
     * Kotlin's when takes the first matching branch and reaches super only when none match, so a
     * value listed here hides the same value in BaseRowFactory. Each call builds a new renderer.
     */
    override fun getRenderer(viewType: Int): LayoutItem {
        return when (viewType) {
            2131624027 -> ItemViewAdapter(viewType)
            2131624375 -> {
                BusUntypedHolderFactory(viewType, bus)
            }
            // View type 2131624269 also maps to ViewRowAdapter in CashoutRowFactory and
            // WagerRowFactory, so it gets the same class under all three.
            2131624269 -> ViewRowAdapter(viewType)
            2131624894 -> {
                PlainTextHolderFactory(viewType)
            }
            2131624895 -> {
                // Because of the imports, this resolves to the app.velderio.holders
                // BusImageHolderFactory, not the app.inplay.render class of the same name that
                // BaseRowFactory uses.
                BusImageHolderFactory(viewType, bus, imageLoader)
            }
            2131624893 -> {
                BusSectionHolderFactory(viewType, bus)
            }

            2131624903 -> {
                TabMeetingViewHolderFactory(viewType, bus)
            }

            2131624902 -> BusItemViewHolderFactory(viewType, bus)
            2131624884 -> BusViewHolderFactory(viewType, bus)
            2131624883 -> BusRowHolderFactory(viewType, bus)
            2131624885 -> {
                BusWideHolderFactory(viewType, bus)
            }
            2131624896 -> ListHolderFactory(viewType)
            // 2131624888 and 2131624933 build the same BusGenericHolderFactory class, and only the
            // viewType they carry differs.
            2131624888 -> {
                BusGenericHolderFactory(viewType, bus)
            }
            2131624887 -> BusContainerViewHolderFactory(viewType, bus)

            // The trailing false is a fixed literal, and no branch here passes any other value.
            2131624890 -> MarketOutcomeHolderFactory(viewType, bus, imageLoader, false)
            2131624891 -> BusLinkHolderFactory(viewType, bus)
            2131624877 -> BusEventHolderFactory(viewType, bus)
            2131624879 -> FirstLastRowHolderFactory(viewType)
            2131624889 -> MarketHeadHolderFactory(viewType, bus, imageLoader)
            2131624880 -> ClickableHolderFactory(viewType)
            2131624388 -> {
                // This inner factory comes from the two-argument constructor. It gets its own
                // click flow and its own CompositeDisposable, so clicks in the nested rows are not emitted on
                // this factory's onClickEvent.
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                BridaTorViewHolderFactory(viewType, interactor)
            }

            2131624383 -> {
                ViewOnlyViewHolderFactory(viewType, bus)
            }

            // EmptyMessageRenderer and OpenBetsRenderer come from the commons recyclerview package
            // rather than the app's holder packages, and both take only the view type.
            2131624232 -> EmptyMessageRenderer(viewType)
            2131624387 -> {
                BusImageViewHolderFactory(viewType, bus, imageLoader)
            }
            2131624389 -> {
                BusSummaryViewHolderFactory(viewType, bus)
            }
            2131624385 -> BusListViewHolderFactory(viewType, bus)
            2131624391 -> {
                BusHeaderViewHolderFactory(viewType, bus)
            }
            2131624386 -> BusDetailViewHolderFactory(viewType, bus)
            2131624640 -> BusCompactHolderFactory(viewType, bus)
            2131624417 -> SingleViewHolderFactory(viewType)
            2131624418 -> ImageLoaderHolderFactory(viewType, imageLoader)
            2131624237 -> {
                SimpleHolderFactory(viewType)
            }
            2131624639 -> {
                ItemViewHolderFactory(viewType)
            }
            // Both values build ConditionalHolderFactory with the bus, and the one that matched
            // travels in viewType.
            2131624926, 2131624960 -> {
                ConditionalHolderFactory(viewType, bus)
            }

            2131624961 -> {
                VirtualsEventsHolderFactory(viewType, bus, imageLoader)
            }
            2131624959 -> {
                BusAwareHolderFactory(viewType, bus)
            }
            2131624933 -> {
                BusGenericHolderFactory(viewType, bus)
            }
            2131624047 -> {
                OutcomeHolderFactory(viewType, 0)
            }
            // The trailing commas in these multi-value branches are legal Kotlin and add no extra
            // case.
            2131624676,
            2131624675,
                -> BusListHolderFactory(viewType, bus)

            2131624230,
            2131624231,
                ->
                PlainHolderFactory(viewType)

            // The two renderers from app.renderers2 here receive the bus but no image loader.
            2131624430 ->
                OutcomeRowRenderer(viewType, bus)
            2131624455 ->
                ListRowRenderer(viewType, bus)
            2131624764 ->
                OpenBetsRenderer(viewType)
            // A collapsible market group's header (MarketCollapsibleHeaderRow) on a sports page, such as the virtual sports page's markets.
            com.evdavio.feature.velderio.R.layout.market_section_subheader -> SportsRowRenderer(viewType, bus)

            else -> super.getRenderer(viewType)
        }
    }
}
