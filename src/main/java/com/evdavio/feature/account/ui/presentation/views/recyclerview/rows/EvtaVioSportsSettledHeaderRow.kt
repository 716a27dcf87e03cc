/*
 * Header row for settled sports bets that carries a header type defined in its view holder, an
 * optional pending-payout translation and the ammount string.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsSettledHeaderViewHolder
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslation

class EvtaVioSportsSettledHeaderRow (val type: EvtaVioSportsSettledHeaderViewHolder.SettledHeaderType, val translation: PendingPayoutTranslation?, val ammount: String) : Renderable {
    override val renderableId: Int
        get() = R.layout.view_my_bet_settled_header
}
