/*
 * A layout item that inflates its layout into the parent and wraps it in a
 * BetsLotteryDateRowViewHolder, with no dependencies besides the layout id.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.renderers

import viewholder.BaseViewHolder
import adapter.LayoutItem
import android.view.ViewGroup
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.BetsLotteryDateRowViewHolder

class MyAccountLotteryBetsMonthRender(layoutID: Int) : LayoutItem(layoutID) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> = BetsLotteryDateRowViewHolder(getView(viewGroup))
}
