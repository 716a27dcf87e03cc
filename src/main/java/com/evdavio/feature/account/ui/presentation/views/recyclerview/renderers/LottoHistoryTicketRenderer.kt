/*
 * A layout item that inflates its layout into the parent and wraps it in a
 * LotteryTicketViewHolder, needing nothing besides the layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.LotteryTicketViewHolder

class LottoHistoryTicketRenderer(layoutId: Int) : LayoutItem(layoutId) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        LotteryTicketViewHolder(getView(viewGroup))
}
