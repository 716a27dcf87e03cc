/*
 * Row with no data of its own that selects the cash-out close button layout.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable

class CashoutCloseButtonRow : Renderable {
    override val renderableId: Int
        get() = R.layout.cashout_close_close_button
}
