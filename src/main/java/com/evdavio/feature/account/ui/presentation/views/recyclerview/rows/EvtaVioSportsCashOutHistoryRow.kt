/*
 * Expandable row that lists partial cash-outs alongside the account proxy and uses the cash-out
 * history layout; the list it is given may be empty.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.evtavio.domain.models.cashout.PartialCashout

class EvtaVioSportsCashOutHistoryRow(
    val account: AccountManagerProxy,
    val cashouts: List<PartialCashout>
) : Renderable, ExpandableRow {
    /**
     * Every new row starts collapsed.
     */
    override var expanded: Boolean = false

    override val renderableId: Int
        get() = R.layout.view_my_bets_cash_out_hist
}
