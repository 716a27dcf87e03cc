package app.rows4

import adapter.LayoutItem
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import occupation.viewholders.BetInfoViewHolderFactory
import occupation.viewholders.BottomPaddingViewHolderFactory
import occupation.viewholders.BusFlagViewHolderFactory
import occupation.viewholders.BusHolderFactory
import occupation.viewholders.BusViewHolderFactory
import occupation.viewholders.CategoryViewHolderFactory
import occupation.viewholders.ChainViewHolderFactory
import occupation.viewholders.CompetitionHolderFactory
import occupation.viewholders.CouponViewHolderFactory
import occupation.viewholders.FlagViewHolderFactory
import occupation.viewholders.FooterViewHolderFactory
import occupation.viewholders.HalfCardViewHolderFactory
import occupation.viewholders.HeaderViewHolderFactory
import occupation.viewholders.ListHeaderViewHolderFactory
import occupation.viewholders.PageViewHolderFactory
import occupation.viewholders.PlaceholderViewHolderFactory
import occupation.viewholders.PriceViewHolderFactory
import occupation.viewholders.SectionMarginViewHolderFactory
import occupation.viewholders.StageViewHolderFactory
import occupation.viewholders.StepsViewHolderFactory
import occupation.viewholders.TextViewHolderFactory
import occupation.viewholders.TicketViewHolderFactory
import app.recycler.RendererFactory as RendererProvider

/**
 * Maps a layout resource id to a view holder factory, which receives the same id it was selected
 * by.
 */
class RendererFactory(
    val bus: Bus,
    val featureFlag: FeatureFlag,
) : RendererProvider {

    /**
     * A new factory is built on every call; nothing is cached. Unknown ids return null instead of
     * throwing, so a new layout needs its own branch here.
     */
    override fun getRenderer(viewSpecId: Int): LayoutItem? =
        when (viewSpecId) {
            R.layout.default_bottom_padding -> BottomPaddingViewHolderFactory(viewSpecId)
            R.layout.default_recycler_list_placeholder -> PlaceholderViewHolderFactory(viewSpecId)
            // The resource name is spelled default_seperator; a branch must use it exactly as
            // declared.
            R.layout.default_seperator -> CompetitionHolderFactory(viewSpecId, 0)
            R.layout.price -> PriceViewHolderFactory(viewSpecId)
            // Only the Bus-bound factories get the injected bus; featureFlag goes to
            // default_teammates and default_buxton alone.
            R.layout.default_card -> BusViewHolderFactory(viewSpecId, bus)
            R.layout.default_card_half -> HalfCardViewHolderFactory(viewSpecId, bus)
            R.layout.default_recycler_list_footer -> FooterViewHolderFactory(viewSpecId)
            R.layout.default_recycler_list_header -> ListHeaderViewHolderFactory(viewSpecId, bus)
            R.layout.page -> PageViewHolderFactory(viewSpecId)
            R.layout.default_category -> CategoryViewHolderFactory(viewSpecId)
            R.layout.page_steps -> StepsViewHolderFactory(viewSpecId, 0)
            R.layout.page_stage -> StageViewHolderFactory(viewSpecId, 0)
            R.layout.bet_slip_single_bet -> BusHolderFactory(viewSpecId, bus)
            R.layout.default_teammates -> FlagViewHolderFactory(viewSpecId, featureFlag)
            R.layout.default_chain -> ChainViewHolderFactory(viewSpecId)
            R.layout.default_text -> TextViewHolderFactory(viewSpecId)
            R.layout.default_bet_info -> BetInfoViewHolderFactory(viewSpecId, 0)
            R.layout.default_jalvedor_coupon -> CouponViewHolderFactory(viewSpecId, 0)
            R.layout.default_section_margin -> SectionMarginViewHolderFactory(viewSpecId)
            R.layout.default_header -> HeaderViewHolderFactory(viewSpecId, 0)
            R.layout.default_buxton -> BusFlagViewHolderFactory(viewSpecId, bus, featureFlag)
            R.layout.page_ticket -> TicketViewHolderFactory(viewSpecId, 0)
            else -> null
        }

}
