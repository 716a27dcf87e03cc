/*
 * Header row for a casino game result that holds the account proxy and the spin data model, plus
 * an expanded flag and the child spin rows under it.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.history.CasinoSpinDataModel
import com.evdavio.core.accountmanager.AccountManagerProxy

class EvtaVioCasinoMainTicketRow(val account: AccountManagerProxy, val model: CasinoSpinDataModel) : Renderable {

    /**
     * The list starts empty and is typed read-only, so new child rows are set by assigning a whole
     * list.
     */
    var spinItems: List<Renderable> = ArrayList()

    override val renderableId: Int
        get() = R.layout.account_header_bets_casino_game_result

    /**
     * Starts collapsed.
     */
    var expanded = false
}
