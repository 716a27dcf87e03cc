/*
 * Button row for adding unsettled sports bets; it carries an outcomes bundle as its cta.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.cta3.OutcomesAction
import app.recycler.Renderable

class EvtaVioSportsAddUnsettledRow(val cta: OutcomesAction.OutcomesBundle) : Renderable {
    override val renderableId: Int
        get() = R.layout.view_my_bets_sports_add_unsettled_btn
}
