/*
 * Maps the view types of overview-style rows, which are integer resource ids, to delegate and
 * holder-factory renderers, and passes any other id to CommonRowFactory. Several ids overlap with
 * MainRowFactory. For those ids the event template delegates here are built with true instead of
 * false, while HeaderHolderFactory, MarketOutcomesDelegate and ViewRowAdapter match that table's
 * choices.
 */
package app.rows2

import adapter.LayoutItem
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus
import velderio.overview.delegates.CompetitionHeaderDelegate
import velderio.overview.delegates.CouponsScrollableListDelegate
import velderio.overview.delegates.EventDartsTemplateDelegate
import velderio.overview.delegates.EventTemplateAbDelegate
import velderio.overview.delegates.EventTemplateCompactDelegate
import velderio.overview.delegates.EventTemplateDDelegate
import velderio.overview.delegates.EventTemplateSingleRowDelegate
import velderio.overview.delegates.MarketHeaderDelegate
import velderio.overview.delegates.MarketOutcomesDelegate
import velderio.overview.delegates.OverviewHeaderRowDelegate
import velderio.overview.delegates.EventSummaryDelegate
import velderio.overview.delegates.ShowMoreEventsDelegate
import velderio.overview.delegates.SportsListDelegate
import velderio.overview.delegates.SportsScrollableListDelegate
import recyclerview.factories.PellaDexHolderFactory
import recyclerview.factories.MarketHolderFactory
import app.ui.adapter.ItemViewHolderDelegate
import app.inplay.render.BusAdapter
import occupation.viewholders.CompetitionHolderFactory
import occupation.viewholders.HeaderHolderFactory
import app.rows6.ViewRowAdapter

/**
 * CommonRowFactory is constructed without arguments, so unlike MainRowFactory this table passes no
 * shared flow or disposable container up to a base class.
 */
internal class SecondaryRowFactory(
    private val bus: Bus,
    private val imageLoader: ImageLoader,
) : CommonRowFactory() {
    // View types are layout resource ids.
    override fun getRenderer(viewType: Int): LayoutItem {
        // As in MainRowFactory, the first matching id wins, and each call returns a new renderer
        // without caching it.
        return when (viewType) {
            2131624767 -> OverviewHeaderRowDelegate(viewType, bus)
            2131624497 -> MarketHolderFactory(viewType, 1)
            2131624463 -> PellaDexHolderFactory(viewType, 1)
            2131624500 -> SportsScrollableListDelegate(viewType, bus)
            2131624464 -> CouponsScrollableListDelegate(viewType, bus)
            2131624484 -> MarketHeaderDelegate(viewType, bus)
            2131624495 -> CompetitionHeaderDelegate(viewType, bus)
            // This branch uses the same id and the same integer argument as the
            // HeaderHolderFactory entry in MainRowFactory.
            2131624496 -> HeaderHolderFactory(viewType, 3)
            2131624494 -> CompetitionHolderFactory(viewType, 2)
            // The event template delegates in this group all get true as their last argument, the
            // value that sets them apart from MainRowFactory's instances.
            2131624471 -> EventTemplateAbDelegate(viewType, bus, true)
            2131624474 -> EventTemplateCompactDelegate(viewType, bus, true)
            2131624475 -> EventTemplateDDelegate(viewType, bus, true)
            2131624477 -> EventDartsTemplateDelegate(viewType, bus, true)
            2131624479 -> EventTemplateSingleRowDelegate(viewType, bus, true)
            // All three ids share the MarketOutcomesDelegate type, each instance built with its
            // own id.
            2131624467,
            2131624468,
            2131624469 -> MarketOutcomesDelegate(viewType, bus)
            // Only this show-more id is listed here, so 2131624498 falls through to
            // CommonRowFactory.
            2131624499 -> ShowMoreEventsDelegate(viewType, bus)
            2131624491 -> SportsListDelegate(viewType, bus)
            2131624489 -> EventSummaryDelegate(viewType, bus)
            2131624511 -> ItemViewHolderDelegate(viewType)
            2131624510 -> BusAdapter(viewType, bus)
            2131624269 -> ViewRowAdapter(viewType)

            else -> super.getRenderer(viewType)
        }
    }
}
