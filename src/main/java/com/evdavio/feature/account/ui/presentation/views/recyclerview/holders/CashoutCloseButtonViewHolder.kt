/*
 * A row holding a cashout close button. Its click listener is set once in init, and each tap posts
 * a new sticky CashoutCloseEvent on the Bus from Bus.getInstance(). The tap uses no row data, so
 * onBindView does nothing.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import android.widget.Button
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus
import cashout.CashoutCloseEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.CashoutCloseButtonRow

class CashoutCloseButtonViewHolder(view: View) :
    BaseViewHolder<CashoutCloseButtonRow>(view) {

    private val bus: Bus = Bus.getInstance()

    override fun onBindView(item: CashoutCloseButtonRow?) {}

    init {
        view.findViewById<Button>(R.id.cashout_close_button).setOnClickListener {
            bus.postSticky(CashoutCloseEvent())
        }
    }
}
