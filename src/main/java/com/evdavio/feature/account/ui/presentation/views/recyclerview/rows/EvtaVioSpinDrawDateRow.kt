/*
 * Row that shows a spin's draw date together with the id of its game.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import java.util.Calendar

class EvtaVioSpinDrawDateRow(val drawDate: Calendar, val gameId: Long) : Renderable {
    override val renderableId: Int
        get() = R.layout.view_my_bet_spin_date_row
}
