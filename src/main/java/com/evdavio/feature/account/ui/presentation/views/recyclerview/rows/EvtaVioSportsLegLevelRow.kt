/*
 * Expandable row for one leg of a sports bet that wraps its EventDetails and starts collapsed.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import account.details.EventDetails
import app.recycler.Renderable

class EvtaVioSportsLegLevelRow(
    val betLegModel: EventDetails
) : Renderable, ExpandableRow {
    override var expanded = false

    override val renderableId: Int
        get() = R.layout.account_header_bets_placed_leg_level_item
}
