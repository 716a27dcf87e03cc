/*
 * Open row type drawn with the bets-details layout, and subclasses inherit that layout id.
 */
package com.evdavio.commons.presentation.views.recyclerview.rows

import com.evdavio.commons.R
import app.recycler.Renderable

open class OpenBetsFragmentRow : Renderable {
    override val renderableId: Int get() = R.layout.item_dashboard_my_bets_details
}
