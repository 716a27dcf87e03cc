/*
 * Main ticket row for a placed sports bet that holds the account, the bet and the status filter,
 * plus an expanded flag and a mutable list of child rows.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet

class EvtaVioSportsMainTicketRow(val account: AccountManagerProxy, val model: PlacedBet, val filter: BetsStatusFilter) : Renderable {
    var expanded = false
    var spinItems = mutableListOf<Renderable>()

    /**
     * The boost layout is picked only when enhancedPotentialReturns is above zero, and a null
     * value counts as 0.0. For example, 2.5 picks the boost layout, while null, 0.0 or -1.0 pick
     * the plain one.
     */
    override val renderableId: Int
        get() = when {
            (model.enhancedPotentialReturns ?: 0.0).takeIf { it > 0.0 } != null -> R.layout.view_my_bet_market_item_boost
            else -> R.layout.account_header_bets_placed_main
        }
}
