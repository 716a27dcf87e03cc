/*
 * Row model for one banking history entry; it pairs the account proxy with its BankingHistoryData
 * and is drawn with the withdrawal layout.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import account.details.BankingHistoryData
import app.recycler.Renderable
import com.evdavio.core.accountmanager.AccountManagerProxy

class BankingHistoryRow(
    val account: AccountManagerProxy,
    val bankingHistoryModel: BankingHistoryData
) : Renderable, ExpandableRow {
    /**
     * Every new row starts collapsed.
     */
    override var expanded: Boolean = false

    override val renderableId: Int
        get() = R.layout.renderer_withdrawal
}
