/*
 * Row for one lottery bet that combines the account proxy, the LottoBetModel and a status filter.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.apiclient.data.models.account.lotto.LottoBetModel
import com.evdavio.core.accountmanager.AccountManagerProxy

class LotteryTicketRow(
    val account: AccountManagerProxy,
    val lotteryModel: LottoBetModel,
    val status: BetsStatusFilter
) : Renderable {
    /**
     * The layout is the same lottery row whatever the status is.
     */
    override val renderableId: Int
        get() = R.layout.view_my_bet_lottery_row
}
