/*
 * Binds one placed-bet row to its ticket card, showing the title, stake, odds, an optional tax
 * breakdown and the return. For rows under the OPEN filter it shows the potential return; for any
 * other filter it also shows the settled status and date. Tapping the card toggles the row's own
 * expanded flag and posts a sticky bus event whose type depends on whether child spin items are
 * already present. Because the flag lives on the row and not on the holder, onBindView reads it
 * back to restore the plus/minus icon when a recycled holder is bound to a different row.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import betstatus.BetStatusIcon
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.R
import com.evdavio.feature.account.domain.events.AccountErrorEvent
import com.evdavio.feature.account.domain.events.AccountWarningEvent
import com.evdavio.feature.account.domain.events.BetSettlementEvent
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.ExpandableRow
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsMainTicketRow
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.mibetra.domain.MibeTra
import dates.toCalendar
import app.livedata.extensions.hasSingleElement
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.format.formatCurrency
import app.recycler.Renderable
import viewholder.BaseViewHolder

open class EvtaVioSportsMainTicketViewHolder(
    itemView: View,
    val bus: Bus
) :
    BaseViewHolder<EvtaVioSportsMainTicketRow>(itemView), View.OnClickListener {

    /**
     * Shows a plus icon when collapsed and a minus icon when expanded; it is switched by showSpins
     * and hideSpins.
     */
    private val expandImage by lazyFindView<ImageView>(R.id.my_bets_sports_header_expand)
    private val betType by lazyFindView<TextView>(R.id.my_bets_sports_header_content)
    private val evtaVioSportsStake by lazyFindView<TextView>(R.id.my_bets_sports_stake)
    private val evtaVioSportsBonusIcon by lazyFindView<ImageView>(R.id.my_bets_sports_bonus_icon)
    private val evtaVioSportReturnTaxContainer by lazyFindView<View>(R.id.my_bets_sports_return_tax_container)
    private val evtaVioSportTaxGrossReturn by lazyFindView<TextView>(R.id.my_bets_sports_return_tax_gross_potential_value)
    private val evtaVioSportTaxDeductText by lazyFindView<TextView>(R.id.my_bets_sports_return_tax_deduct_text)
    private val evtaVioSportsPotentialReturnTitle by lazyFindView<TextView>(R.id.my_bets_sports_potential_return_title)
    private val evtaVioSportsReturnValue by lazyFindView<TextView>(R.id.my_bets_sports_potential_return_value)
    private val settledDate by lazyFindView<TextView>(R.id.my_bets_sports_settled_date)
    private val evtaVioSportsStatusContainer by lazyFindView<View>(R.id.my_bets_sports_status_container)

    private val odds by lazyFindView<TextView>(R.id.my_bets_sports_total_odds)

    private val statusImg by lazyFindView<ImageView>(R.id.my_bets_sports_status_img)
    private val statusText by lazyFindView<TextView>(R.id.my_bets_sports_status_text)

    /**
     * Makes the whole card the click target, so every tap on the row goes to onClick.
     */
    init {
        itemView.setOnClickListener(this)
    }

    private fun bindOdds(oddsText: String?) {
        if (oddsText.isNullOrEmpty()) {
            odds.makeGone()
            return
        }
        odds.makeVisible()
        odds.text = String.format("@%s", MibeTra.formatOddsText(oddsText))
    }

    /**
     * Only rows that implement ExpandableRow are reset, and others are skipped. This only clears
     * their flags and does not redraw any view.
     */
    private fun collapseAllChildTickets(spinItems: List<Renderable>) {
        spinItems.mapNotNull { it as? ExpandableRow }.forEach { it.expanded = false }
    }

    private fun getPotentialValueForOpenBet(
        odds: String?,
        returns: Double,
        userCurrencyIsoCode: String
    ): String {
        // "SP" odds have no fixed potential return
        return if ("SP" == odds) {
            "-"
        } else {
            returns.formatCurrency(userCurrencyIsoCode)
        }
    }

    private fun hideSpins() {
        expandImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_blue))
    }

    /**
     * WON and PUSH_WON share the won icon and text. Any result other than the four listed hides
     * the container with makeInvisible, which keeps its layout space. onBindView makes the
     * container visible just before this call, so this method decides whether it stays visible.
     */
    private fun setStatus(betStatus: BetResult) {
        val (status, statusTextStrRes) = when (betStatus) {
            BetResult.WON, BetResult.PUSH_WON -> BetStatusIcon.WON to R.string.bet_resulted_won
            BetResult.LOST -> BetStatusIcon.LOST to R.string.bet_resulted_lost
            BetResult.VOID -> BetStatusIcon.VOID to R.string.bet_resulted_void
            else -> null to null
        }
        if (status == null) {
            evtaVioSportsStatusContainer.makeInvisible()
        } else {
            evtaVioSportsStatusContainer.makeVisible()
            statusImg.setImageDrawable(ContextCompat.getDrawable(context, status.iconRes))
            statusText.setTextColor(ContextCompat.getColor(context, R.color.white))
            statusText.text = statusTextStrRes?.let { context.getString(it) }
        }
    }

    /**
     * A missing summary or a null deduction counts as 0.0, so the tax block appears only for a
     * strictly positive deduction.
     */
    private fun shouldShowTaxesInfo(betDataModel: PlacedBet) =
        (betDataModel.summary?.taxDeductionValue ?: 0.0) > 0.0

    private fun showSpins() {
        expandImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_minus_blue))
    }

    /**
     * Three cases are handled. Collapsed with children: the icon changes, the flag is set and
     * AccountErrorEvent is posted. Collapsed without children: the flag is set and
     * BetSettlementEvent is posted with the bet id, creation date and reference, and the icon is
     * left unchanged. Expanded with children: the card collapses. An expanded row with no children
     * matches no branch, and tapping it does nothing.
     */
    override fun onClick(v: View?) {
        when {
            !item.expanded && item.spinItems.isNotEmpty() -> {
                showSpins()
                item.expanded = true
                bus.postSticky(
                    AccountErrorEvent(
                        adapterPosition,
                        item.spinItems,
                        null
                    )
                )
            }

            !item.expanded && item.spinItems.isEmpty() -> {
                item.expanded = true
                bus.postSticky(
                    BetSettlementEvent(
                        item.model.id,
                        item.spinItems,
                        adapterPosition,
                        item.model.createdDate.toCalendar(),
                        item.model.betReference
                    )
                )
            }

            item.expanded && item.spinItems.isNotEmpty() -> {
                hideSpins()
                item.expanded = false
                bus.postSticky(
                    AccountWarningEvent(
                        adapterPosition,
                        item.spinItems,
                        null
                    )
                )
                // The children are collapsed after the event is posted, so the posted list still
                // holds their earlier expanded flags.
                collapseAllChildTickets(item.spinItems)
            }
        }
    }

    override fun onBindView(sportsMainTicketRow: EvtaVioSportsMainTicketRow) {
        // Both branches are needed because holders are reused, so a holder that last showed an
        // expanded row must get its icon reset.
        if (sportsMainTicketRow.expanded) {
            showSpins()
        } else {
            hideSpins()
        }
        val model = sportsMainTicketRow.model
        // When the legs hold a single element, that leg's outcome description becomes the title.
        // With several legs, or a null description, the title falls back to the model's betType.
        val betType = model.legs.takeIf { it.hasSingleElement() }
            ?.first()?.outcome?.description

        this.betType.text = betType ?: model.betType
        evtaVioSportsStake.text =
            model.totalCost.formatCurrency(sportsMainTicketRow.account.getCurrentState().accountInfo.currencyIsoCode)
        evtaVioSportsBonusIcon.updateVisibility(model.promoCash, false)
        bindOdds(model.formattedTotalPrice)
        if (shouldShowTaxesInfo(model)) {
            evtaVioSportReturnTaxContainer.makeVisible()
            // The gross return text is written only when the value is non-null. The deduction
            // percentage is written either way.
            model.grossPotentialReturns?.let { grossPotentialReturns ->
                evtaVioSportTaxGrossReturn.text =
                    grossPotentialReturns.formatCurrency(sportsMainTicketRow.account.getCurrentState().accountInfo.currencyIsoCode)
            }
            evtaVioSportTaxDeductText.text = model.taxDeductPct
        } else {
            evtaVioSportReturnTaxContainer.makeGone()
        }
        // The OPEN filter uses the potential-return label and hides the settled date and status.
        // Every other filter uses the return label and shows them.
        if (sportsMainTicketRow.filter == BetsStatusFilter.OPEN) {
            evtaVioSportsPotentialReturnTitle.text =
                context.getString(R.string.my_accounts_potential_return)
            evtaVioSportsReturnValue.text = getPotentialValueForOpenBet(
                model.formattedTotalPrice,
                model.potentialReturns,
                sportsMainTicketRow.account.getCurrentState().accountInfo.currencyIsoCode
            )
            settledDate.makeGone()
            evtaVioSportsStatusContainer.makeGone()
        } else {
            settledDate.makeVisible()
            evtaVioSportsStatusContainer.makeVisible()
            setStatus(model.result)
            evtaVioSportsPotentialReturnTitle.text = context.getString(R.string.my_accounts_return)
            evtaVioSportsReturnValue.text =
                model.potentialReturns.formatCurrency(sportsMainTicketRow.account.getCurrentState().accountInfo.currencyIsoCode)
            // If the model has no settled date, the first leg's event start time is shown instead.
            settledDate.text = getTimeStringForMyAccount(
                (model.settledDate ?: model.legs.first().event.startTime).toCalendar()
            )
        }
    }
}
