/*
 * Row that shows one description string with the string spin layout.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable

class EvtaVioSportsStringSpinRow(val description: String) : Renderable {
    override val renderableId: Int
        get() = R.layout.cl_my_bet_string_spin
}
