/*
 * Extends the shared row factory with lottery rows: a ticket renderer, a month header and an
 * empty-history row, with every other id falling back to the parent's renderer.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.factories

import adapter.LayoutItem

import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.EmptyHistoryRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.LottoHistoryTicketRenderer
import com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers.MyAccountLotteryBetsMonthRender

class LotteryRowFactory: CommonRowFactory() {

    override fun getRenderer(id: Int): LayoutItem {
        return when (id) {
            // Both the lottery row and the history ticket layouts build the same renderer, each
            // keeping its own id.
            R.layout.view_my_bet_lottery_row,
            R.layout.lotto_history_ticket -> LottoHistoryTicketRenderer(id)
            R.layout.account_header_lottery_bets_placed_month -> MyAccountLotteryBetsMonthRender(id)
            R.layout.account_empty_history -> EmptyHistoryRenderer(id)
            else -> super.getRenderer(id)
        }
    }


}
