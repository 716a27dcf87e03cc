/*
 * Data row with the title, optional subtitle and body of a cash-out info message; rows with equal
 * texts compare equal.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable

data class CashoutMessageInfoRow(
    val title: String,
    val subtitle: String?,
    val body: String
) : Renderable {
    override val renderableId: Int
        get() = R.layout.cashout_close_info
}
