/*
 * Chooses the renderer for each row layout used by the account bets lists: casino game and spin
 * tickets, sports tickets and their legs, cash-out history, settled and unsettled controls,
 * lottery month headers, the empty state, loading-more, rounded corners and dividers. Each call
 * builds a new renderer bound to the requested layout id. Renderers that take a bus get the one
 * this factory was constructed with, and the others get only the id. Unknown ids return null, so
 * the caller must handle a missing renderer.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.factories

import app.recycler.RendererFactory

import adapter.LayoutItem

import com.evdavio.commons.presentation.views.recyclerview.renderers.DividerCardViewRenderer
import com.evdavio.commons.presentation.views.recyclerview.renderers.RoundedCornerRenderer
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EmptyHistoryRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.LoadingMoreRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.MyAccountLotteryBetsMonthRender
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioCasinoGameTicketRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioCasinoSpinRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSpinDrawDateRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSportsAddUnsettledRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSportsCashOutHistoryRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSportsLegLevelBetRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSportsMainTicketRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSportsSettledHeaderRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EvtaVioSportsStringSpinRenderer

/**
 * bus is passed unchanged to every renderer that takes one, so all of them share the same bus
 * instance.
 */
class EvtaVioRowFactory(val bus: Bus) : RendererFactory {

    override fun getRenderer(id: Int): LayoutItem? {
        // A subject-less when lets one branch test several ids with ||; branches are checked top
        // to bottom and the first match wins.
        return when {
            id == R.layout.account_header_bets_casino_game_result -> EvtaVioCasinoGameTicketRenderer(id, bus)
            // Placed, unsettled and enhanced-odds (boost) main tickets share one renderer, which
            // receives whichever of the ids matched.
            id == R.layout.account_header_bets_placed_main || id == R.layout.account_header_bets_unsettled_main || id == R.layout.view_my_bet_market_item_boost -> {
                EvtaVioSportsMainTicketRenderer(id, bus)
            }
            // Unlike the casino game ticket above, the spin renderer gets no bus.
            id == R.layout.account_header_bets_casino_spin -> EvtaVioCasinoSpinRenderer(id)
            id == R.layout.account_header_bets_placed_leg_level_item ->
                EvtaVioSportsLegLevelBetRenderer(id, bus)
            id == R.layout.account_header_bets_placed_string_fixed -> EvtaVioSportsStringSpinRenderer(id)
            id == R.layout.account_header_bets_placed_cash_out_information -> EvtaVioSportsCashOutHistoryRenderer(id)
            id == R.layout.account_header_bets_placed_add_unsettled_button -> EvtaVioSportsAddUnsettledRenderer(id, bus)
            id == R.layout.account_header_bets_casino_spin_date -> EvtaVioSpinDrawDateRenderer(id)
            id == R.layout.account_header_bets_placed_show_settled_layout -> EvtaVioSportsSettledHeaderRenderer(id)
            id == R.layout.account_header_lottery_bets_placed_month -> MyAccountLotteryBetsMonthRender(id)
            id == R.layout.account_empty_history -> EmptyHistoryRenderer(id)
            // The three rounded corner layouts all map to the same renderer class, and each
            // instance receives the id it was requested for.
            id == R.layout.rounded_open_corner -> RoundedCornerRenderer(id)
            id == R.layout.rounded_close_corner -> RoundedCornerRenderer(id)
            id == R.layout.rounded_single_corners -> RoundedCornerRenderer(id)
            // The loading-more row gets the bus, unlike the empty history and divider rows around
            // it.
            id == R.layout.bets_item_loading_more_layout -> LoadingMoreRenderer(id, bus)
            id == R.layout.row_resource_cat_divider -> DividerCardViewRenderer(id)
            else -> null
        }
    }

}
