/*
 * Extends the main ticket binding for boosted bets. After the parent binds, it overwrites the
 * price with the formatted total and strikes through the original price. It then shows normal,
 * boosted and total returns in the account currency and toggles a tax row.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.format.formatCurrency
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsMainTicketRow
import com.evdavio.feature.mibetra.domain.MibeTra

class EvtaVioSportsEnhancedMainTicketViewHolder(itemView: View, bus: Bus) : EvtaVioSportsMainTicketViewHolder(itemView, bus) {

    private val evtaVioSportReturnTaxContainer: View by lazyFindView(R.id.evtaVioSportReturnTaxContainer)
    private val evtaVioSportTaxDeductText: TextView by lazyFindView(R.id.evtaVioSportTaxDeductText)

    override fun onBindView(sportsMainTicketRow: EvtaVioSportsMainTicketRow) {
        super.onBindView(sportsMainTicketRow)

        // Called after super.onBindView, so any value the parent wrote to these views is replaced.
        itemView.findViewById<TextView>(R.id.selectionPriceText).text = MibeTra.formatOddsText(sportsMainTicketRow.model.formattedTotalPrice)

        // Strike through the original price
        itemView.findViewById<TextView>(R.id.originalPriceText).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        // A missing return amount falls back to 0.0, so a null model value shows as zero in the
        // account's currency instead of failing.
        itemView.findViewById<TextView>(R.id.normalPotentialReturnsText).text = itemView.resources.getString(
            R.string.no_boosts_myb_sports_potential_returns,
            formatCurrency(sportsMainTicketRow.model.normalGrossPotentialReturns ?: 0.0, sportsMainTicketRow.account.getCurrentState().accountInfo.currency)
        )

        itemView.findViewById<TextView>(R.id.potentialReturnsText).text = itemView.resources.getString(
            R.string.boosts_myb_sports_boosted_returns,
            formatCurrency(sportsMainTicketRow.model.enhancedGrossPotentialReturns ?: 0.0, sportsMainTicketRow.account.getCurrentState().accountInfo.currency)
        )

        itemView.findViewById<TextView>(R.id.evtaVioSportReturnTotalText).text = formatCurrency(sportsMainTicketRow.model.grossPotentialReturns ?: 0.0, sportsMainTicketRow.account.getCurrentState().accountInfo.currency)

        handleTaxes(sportsMainTicketRow)
    }

    /**
     * The tax row is shown only when a non-blank percentage exists and gross returns strictly
     * exceed normal returns; for example, gross 12.0 against normal 10.0 with a percentage shows
     * it, while equal values hide it.
     */
    private fun handleTaxes(model: EvtaVioSportsMainTicketRow) {
        val grossPotentialReturns: Double = model.model.grossPotentialReturns ?: 0.0
        val normalPotentialReturns: Double = model.model.normalPotentialReturns ?: 0.0
        val taxDeductPct: String? = model.model.taxDeductPct
        if (taxDeductPct.isNullOrBlank() || !(grossPotentialReturns > normalPotentialReturns)) {
            evtaVioSportReturnTaxContainer.makeGone()
        } else {
            evtaVioSportReturnTaxContainer.makeVisible()
            evtaVioSportTaxDeductText.text = model.model.taxDeductPct
        }
    }
}
