/*
 * Maps a row's view type, an integer resource id, to the LayoutItem renderer or holder factory
 * that draws that row, and hands any id it does not list to BaseRowFactory. Most entries get the
 * id itself plus the bus; a few also take the image loader, a plain integer argument or a boolean.
 * Three row kinds get an InteractorImpl wrapped around a further MainRowFactory built from the
 * same bus and image loader, so those rows look up their own child rows through this same table.
 */
package app.rows2

import io.reactivex.disposables.CompositeDisposable
import adapter.LayoutItem
import app.rows.BaseRowFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.renderers.OpenBetsRenderer
import com.evdavio.core.bus.Bus
import com.evdavio.velderio.presentation.views.recyclerview.renderers.inplay.overview.EventTemplatePellaDex2PiuRenderer
import app.ui.holders.BusContainerViewHolderFactory
import velderio.overview.delegates.EventDartsTemplateDelegate
import velderio.overview.delegates.EventTemplateAbDelegate
import velderio.overview.delegates.EventTemplateCompactDelegate
import velderio.overview.delegates.EventTemplateDDelegate
import velderio.overview.delegates.EventTemplateSingleRowDelegate
import velderio.overview.delegates.MarketOutcomesDelegate
import velderio.overview.delegates.ShowMoreEventsDelegate
import recyclerview.factories.EmptyOrDefaultHolderFactory
import recyclerview.factories.OutcomeHolderFactory
import app.velderio.holders.BusCardViewHolderFactory
import app.velderio.holders.BusGenericHolderFactory
import app.velderio.holders.BusListHolderFactory
import app.velderio.holders.BusSectionHolderFactory
import app.velderio.holders.BusViewHolderFactory
import app.velderio.holders.BusViewHolderFactory2
import app.velderio.holders.MarketOutcomeHolderFactory
import app.velderio.holders.PlainHolderFactory
import app.interactor.InteractorImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.ui.adapter.LayoutViewHolderDelegate
import app.renderers2.PellaDexGridRowRenderer
import app.renderers2.PellaDexGroupMenuRenderer
import app.renderers2.BuilderGenericRenderer
import app.renderers2.BuilderOutcomeRenderer
import app.renderers2.BusDetailRenderer
import app.renderers2.CollapsibleHeaderRenderer
import app.renderers2.GenericBusRenderer
import app.renderers2.GridHelperRowRenderer
import app.renderers2.ItemBusRenderer
import renderers.ItemRowRenderer
import app.renderers2.LabelledOutcomeRenderer
import app.renderers2.ListRowRenderer
import app.renderers2.MarketRowRenderer
import app.renderers2.MovingLineOutcomeRenderer
import app.renderers2.OutcomeBoxRenderer
import app.renderers2.SportsRowRenderer
import app.renderers2.ThinRowRenderer
import occupation.viewholders.HeaderHolderFactory
import occupation.viewholders.MaidenNameOrEmptyRowViewHolderFactory
import occupation.viewholders.NameOrHeaderViewHolderFactory
import occupation.viewholders.NationalityOrOddsFormatViewHolderFactory
import app.rows6.ViewRowAdapter
import com.evdavio.feature.velderio.R

/**
 * Each instance gives the base class a new shared flow that replays only its latest value and
 * drops the oldest one when its buffer is full, plus its own CompositeDisposable. The nested
 * factories created below therefore share neither of these with this one.
 */
internal class MainRowFactory(
    bus: Bus,
    imageLoader: ImageLoader,
) : BaseRowFactory(
    bus,
    imageLoader,
    MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
    CompositeDisposable(),
) {
    // View types are layout resource ids.
    override fun getRenderer(viewType: Int): LayoutItem {
        // The first matching branch wins, and each call builds a new renderer without caching it.
        // Ids listed together on one branch get the same renderer type, and each still receives
        // its own id as viewType.
        return when (viewType) {
            2131624431, 2131624461 -> CollapsibleHeaderRenderer(viewType, bus)
            2131624432 -> BusDetailRenderer(viewType, bus)
            2131624460 -> LabelledOutcomeRenderer(viewType, bus)
            2131624457 -> MovingLineOutcomeRenderer(viewType, bus)
            2131624437 -> NameOrHeaderViewHolderFactory(viewType, 1)
            2131624433 -> MarketRowRenderer(viewType, bus)
            2131624439 -> ListRowRenderer(viewType, bus)
            2131624438 -> GenericBusRenderer(viewType, bus)
            2131624435 -> SportsRowRenderer(viewType, bus)
            2131624456 -> ItemBusRenderer(viewType, bus)
            2131624459 -> ThinRowRenderer(viewType, bus)
            2131624445 -> ItemRowRenderer(viewType, bus)
            2131624430 -> OutcomeBoxRenderer(viewType, bus)
            2131624893 -> BusSectionHolderFactory(viewType, bus)
            2131624888 -> BusCardViewHolderFactory(viewType, bus)
            2131624887 -> BusContainerViewHolderFactory(viewType, bus)
            2131624443 -> {
                // The nested MainRowFactory is built only when this view type is requested, not
                // when the outer factory is constructed. That is why constructing a factory does
                // not recurse without end, although each such row creates one more factory with
                // its own flow and disposable.
                BuilderOutcomeRenderer(viewType, InteractorImpl(MainRowFactory(bus, imageLoader)), bus)
            }
            2131624441 -> MaidenNameOrEmptyRowViewHolderFactory(viewType, 1)
            2131624890 -> MarketOutcomeHolderFactory(viewType, bus, imageLoader, compact = false)
            2131624933 -> BusGenericHolderFactory(viewType, bus)
            2131624047 -> OutcomeHolderFactory(viewType, 0)
            // EventTemplateAbDelegate is also returned for 2131624471 below, with the same
            // arguments, so these two ids give identical renderers.
            2131624042 -> EventTemplateAbDelegate(viewType, bus, false)
            2131624472 -> EventTemplatePellaDex2PiuRenderer(viewType)
            // Unlike most branches, these renderers and the other single-argument ones here
            // receive only the view type, not the bus.
            2131624230, 2131624231 -> PlainHolderFactory(viewType)
            2131624419 -> LayoutViewHolderDelegate(viewType)
            // These four ids share one BusListHolderFactory type, each instance built with its own
            // id.
            2131624676,
            2131624675,
            2131624673,
            2131624674 -> BusListHolderFactory(viewType, bus)
            2131624899 -> BusViewHolderFactory2(viewType, bus)
            2131624900 -> BusViewHolderFactory(viewType, bus)
            2131624496 -> HeaderHolderFactory(viewType, 3)
            2131624471 -> EventTemplateAbDelegate(viewType, bus, false)
            // For 2131624471, 2131624474, 2131624475, 2131624477 and 2131624479, the same delegate
            // classes are built with false here, while SecondaryRowFactory builds them with true.
            2131624479 -> EventTemplateSingleRowDelegate(viewType, bus, false)
            2131624474 -> EventTemplateCompactDelegate(viewType, bus, false)
            2131624475 -> EventTemplateDDelegate(viewType, bus, false)
            2131624467,
            2131624468,
            2131624469 -> MarketOutcomesDelegate(viewType, bus)
            2131624477 -> EventDartsTemplateDelegate(viewType, bus, false)
            // This table sends both ids to ShowMoreEventsDelegate. SecondaryRowFactory lists only
            // 2131624499, so there 2131624498 goes to its fallback instead.
            2131624498, 2131624499 -> {
                ShowMoreEventsDelegate(viewType, bus)
            }
            2131624175, 2131624176 -> EmptyOrDefaultHolderFactory(viewType, 1)
            2131624427 -> {
                // This follows the same lazy nested-factory pattern as the BuilderOutcomeRenderer
                // branch, with the interactor passed before the bus.
                PellaDexGroupMenuRenderer(viewType, InteractorImpl(MainRowFactory(bus, imageLoader)), bus)
            }
            2131624371 -> NationalityOrOddsFormatViewHolderFactory(viewType, 1)
            2131624423 -> {
                // This is the third renderer that gets an interactor around a new MainRowFactory,
                // each built again on every call for this id.
                BuilderGenericRenderer(viewType, InteractorImpl(MainRowFactory(bus, imageLoader)), bus)
            }
            2131624426 -> PellaDexGridRowRenderer(viewType, bus)
            2131624424 -> GridHelperRowRenderer(viewType, bus)
            2131624764 -> OpenBetsRenderer(viewType)
            // SecondaryRowFactory maps this id to ViewRowAdapter as well, so both tables render it
            // the same way.
            2131624269 -> ViewRowAdapter(viewType)
            // The content page's spacers (DividerResourceRow, HeaderResourceRow) take their dimen, the height, as view type.
            R.dimen.empty_height_mini, R.dimen.empty_height -> ResourceRowRenderer(viewType)
            else -> super.getRenderer(viewType)
        }
    }
}
