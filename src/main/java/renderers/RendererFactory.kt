/*
 * Chooses how to render a row from its view type, which here is a layout resource id. Each
 * getRenderer call creates a new LayoutItem for the matching layout. The bus is passed only to the
 * factories whose rows need it. Any id not listed falls back to ViewRowAdapter, the same renderer
 * used for view_no_results.
 */
package renderers

import adapter.LayoutItem
import app.ui.adapter2.ItemViewAdapter
import app.rows6.ViewRowAdapter
import app.ui.adapters3.BannerViewHolderFactory
import app.ui.adapters3.BusContentViewHolderFactory
import app.ui.adapters3.BusDetailViewHolderFactory
import app.ui.adapters3.BusOddsViewHolderFactory
import app.ui.adapters3.BusSelectionViewHolderFactory
import app.ui.adapters3.BusSummaryViewHolderFactory
import app.ui.adapters3.ContentViewHolderFactory
import app.ui.adapters3.FixturesShowMoreViewHolderFactory
import app.ui.adapters3.FooterViewHolderFactory
import app.ui.adapters3.HeaderViewHolderFactory
import app.ui.adapters3.LabelViewHolderFactory
import app.ui.adapters3.MarketViewHolderFactory
import app.ui.adapters3.OddsViewHolderFactory
import app.ui.adapters3.ScoreViewHolderFactory
import app.ui.adapters3.SectionViewHolderFactory
import app.ui.adapters3.SelectionViewHolderFactory
import app.ui.adapters3.SpacerViewHolderFactory
import app.ui.adapters3.StatusViewHolderFactory
import app.ui.adapters3.TitleViewHolderFactory
import app.ui.adapters3.WorldcupStatusViewHolderFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.renderers.EmptyItemRenderer
import com.evdavio.core.bus.Bus

/**
 * The supertype is named in full because its simple name matches this class.
 */
class RendererFactory(
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : app.recycler.RendererFactory {

    /**
     * A when over the ids works even if R.layout values are not compile-time constants, since each
     * branch is compared at runtime.
     */
    override fun getRenderer(viewType: Int): LayoutItem = when(viewType) {
        R.layout.row_spacer -> SpacerViewHolderFactory(viewType)
        // The promo odds button uses the generic ItemViewAdapter, not a dedicated factory.
        R.layout.view_odd_button_promo -> ItemViewAdapter(viewType)
        R.layout.row_odds -> OddsViewHolderFactory(viewType)
        R.layout.row_status -> StatusViewHolderFactory(viewType)
        R.layout.row_world_cup_status -> WorldcupStatusViewHolderFactory(viewType)
        R.layout.row_footer -> FooterViewHolderFactory(viewType)
        R.layout.row_title -> TitleViewHolderFactory(viewType)
        R.layout.row_banner -> BannerViewHolderFactory(viewType)
        // Bus summary, filter, score detail, odds, content and show-more rows all receive the bus.
        R.layout.row_bus_summary -> BusSummaryViewHolderFactory(viewType, bus)
        R.layout.row_score -> ScoreViewHolderFactory(viewType)
        R.layout.view_no_results -> ViewRowAdapter(viewType)
        R.layout.row_content -> ContentViewHolderFactory(viewType)
        R.layout.row_betradar_filter -> BusSelectionViewHolderFactory(viewType, bus)
        R.layout.row_label -> LabelViewHolderFactory(viewType)
        R.layout.row_bus_score_detail -> BusDetailViewHolderFactory(viewType, bus)
        R.layout.row_betradar_view_odds -> BusOddsViewHolderFactory(viewType, bus)
        R.layout.row_selection -> SelectionViewHolderFactory(viewType)
        R.layout.row_fixture_header -> HeaderViewHolderFactory(viewType)
        R.layout.row_section -> SectionViewHolderFactory(viewType)
        R.layout.row_bus_content -> BusContentViewHolderFactory(viewType, bus)
        R.layout.row_market -> MarketViewHolderFactory(viewType)
        R.layout.row_fixture_showmore -> FixturesShowMoreViewHolderFactory(viewType, bus)
        // An empty view gets EmptyItemRenderer. Unknown layouts instead get ViewRowAdapter, so a
        // new layout id must be added here to get its own renderer.
        R.layout.view_empty -> EmptyItemRenderer(viewType)
        else -> ViewRowAdapter(viewType)

    }
}
