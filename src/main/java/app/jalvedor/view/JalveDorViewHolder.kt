/*
 * Binds a JalvedorSystemBetRow into a bet-slip row and turns row taps into sticky events on a
 * shared Bus. The row's fields decide which views are visible: each-way controls, bonus badge,
 * returns texts and the suspended mask. It also fills the stake, the returns texts and a disabled
 * odds spinner that holds at most one entry. Click listeners are set again on every bind. onClick
 * and the each-way listener build Bet objects from the bound row and the current each-way terms
 * text, so that text must be set before any click.
 */
package app.jalvedor.view

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import colors.ColorResolver
import app.di15.ComponentRegistry
import app.format.formatCurrency
import viewholder.BaseViewHolder
import app.di13.AppDependencies
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.math.roundValue
import app.text2.MiscHelpers.Companion.concatStrings
import jalvedor.model.BetInfo
import jalvedor.model.BetTypeSelection
import jalvedor.model.ShowInfoEvent
import obnetro.JalvedorSystemBetRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import com.evdavio.feature.jalvedor.ui.view.StakeTextView

class JalveDorViewHolder(itemView: View) : BaseViewHolder<JalvedorSystemBetRow>(itemView),
    View.OnClickListener {

    /**
     * Resolved once when the holder is constructed, so every event this holder posts goes to the
     * same Bus.
     */
    val bus: Bus = ComponentRegistry.getComponent<AppDependencies>().bus
    val jalveDorSuspendedMask by lazyFindView<View>(R.id.suspended)
    val removeButton by lazyFindView<View>(R.id.remove_bet)
    val eachWayTermsView by lazyFindView<TextView>(R.id.each_way_terms)
    val stakeMultiplierView by lazyFindView<TextView>(R.id.stake_multiplier)
    val stakeView by lazyFindView<StakeTextView>(R.id.stake_edit_text)
    val selectedRow by lazyFindView<View>(R.id.selected_row)
    val jalveDorEachWayBet by lazyFindView<TextView>(R.id.bet_slip_each_way_bet)
    val jalveDorEachWayBetDescription by lazyFindView<TextView>(R.id.bet_slip_each_way_bet_description)
    val potentialReturnsView by lazyFindView<TextView>(R.id.potential_returns)
    val ifPlacedReturnBetView by lazyFindView<TextView>(R.id.if_placed_returns)
    val oddSpinner by lazyFindView<Spinner>(R.id.bet_slip_odd_spinner)
    val quickBetOddSeparator by lazyFindView<View>(R.id.quick_bet_odd_separator)
    val bonusEligible by lazyFindView<View>(R.id.bonus_eligible)

    override fun onBindView(item: JalvedorSystemBetRow) {
        // This holder is the listener for both views, and onClick tells them apart by view id.
        selectedRow.setOnClickListener(this)
        jalveDorSuspendedMask.setOnClickListener(this)
        // The activated state is set first because the check below reads it instead of
        // item.selected.
        selectedRow.isActivated = item.selected
        stakeMultiplierView.updateVisibility(item.isEachWay, false)

        // A selected row whose status is not 1 posts a sticky ShowInfoEvent on every bind, so
        // rebinding the same row posts it again.
        if (selectedRow.isActivated &&
            item.status != 1
        ) {
            bus.postSticky(ShowInfoEvent())
        }

        bonusEligible.updateVisibility(item.isBonusFundsEligible, false)

        // The stake is multiplied by 100, passed through roundValue and divided by 100.0 before
        // the check. If roundValue rounds to a whole number, a stake of 0.004 becomes 0.0 and this
        // view stays hidden. The view is shown only for a positive each-way stake that is not at
        // starting price.
        ifPlacedReturnBetView.updateVisibility(
            roundValue(item.stake * 100) / 100.0 > 0 &&
                item.isEachWay &&
                !item.isStartingPrice,
            false
        )

        with(potentialReturnsView) {
            // The double negation is the same as requiring the rounded stake to be greater than
            // zero, again only when the price is not a starting price.
            updateVisibility((!(roundValue(item.stake * 100) / 100.0 <= 0)) && !item.isStartingPrice, false)
        }

        removeButton.setOnClickListener(this)
        // This text is also copied into subtitle1 of every Bet posted from this holder, so the
        // events carry the terms shown on screen.
        eachWayTermsView.text = context.getString(
            R.string.each_way_terms,
            item.title,
            context.getString(R.string.each_way_terms_fraction, item.eachWayCount)
        )

        with(stakeView) {
            currencyCode = item.currencyCode
            setStake(item.stake)
        }

        jalveDorEachWayBet.apply {
            // The description follows the button's visibility, and the activated state mirrors
            // isEachWay only when the button is shown.
            if (item.showEachWay) {
                isActivated = item.isEachWay
                makeVisible()
                jalveDorEachWayBetDescription.makeVisible()
            } else {
                jalveDorEachWayBetDescription.makeGone()
                makeGone()
            }

            // The listener captures the item bound at this moment. Nothing in the holder changes
            // here; only the posted BetInfo carries the flipped flag.
            setOnClickListener {
                // copy flips only the each-way flag, so a row with isEachWay true posts a bet with
                // isEachWay false and every other value unchanged.
                val updatedBet = item.copy(isEachWay = !item.isEachWay)
                bus.postSticky(
                    BetInfo(
                        object : Bet {
                            override val id: Long = updatedBet.betId
                            override val title: String? = updatedBet.title
                            override val odd: String? = updatedBet.odd
                            override val subtitle1: String = eachWayTermsView.text.toString()
                            override val subtitle2: String = ""
                            override var stake: Double = updatedBet.stake
                            override var isEachWay: Boolean = updatedBet.isEachWay
                            override val isSingle: Boolean = false
                            override var status: Int = updatedBet.status
                            // System rows always post sportId 0, isSingle false and an empty
                            // subtitle2.
                            override val sportId: Long = 0
                            override val totalStake: Double = updatedBet.stake
                            override val isBonusFundsEligible: Boolean = updatedBet.isBonusFundsEligible
                            override val type: String? = null
                        }
                    )
                )
            }
        }

        // Both returns texts fall back to this string when the value, rounded the same way as the
        // stake, is zero or negative. Otherwise the value is formatted in the row's currency.
        val notApplicable = context.getString(R.string.bet_slip_not_applicable)

        potentialReturnsView.text = concatStrings(
            context.getString(R.string.bet_slip_potential_returns),
            " ",
            if (roundValue(item.potentialReturn * 100) / 100.0 <= 0) {
                notApplicable
            } else {
                formatCurrency(item.potentialReturn, item.currencyCode)
            }
        )

        ifPlacedReturnBetView.text = concatStrings(
            context.getString(R.string.bet_slip_if_placed_return_bet),
            " ",
            if (roundValue(item.placedReturn * 100) / 100.0 <= 0) {
                notApplicable
            } else {
                formatCurrency(item.placedReturn, item.currencyCode)
            }
        )

        // The spinner cannot be changed. It shows at most one entry: "SP" for a starting-price
        // row, otherwise the odd itself, and nothing when odd is null.
        oddSpinner.isEnabled = false
        val odd = item.odd
        val odds = if (item.isStartingPrice) {
            // For example, odd "5/2" with isStartingPrice gives ["SP"], and a null odd gives an
            // empty set in either branch.
            val list = if (odd != null) listOf("SP") else null
            LinkedHashSet(list.orEmpty())
        } else {
            val list = if (odd != null) listOf(odd) else null
            LinkedHashSet(list.orEmpty())
        }

        oddSpinner.adapter = ArrayAdapter(
            context,
            R.layout.item_quick_bet_spinner,
            odds.toTypedArray()
        ).apply {
            setDropDownViewResource(R.layout.item_quick_bet_dropdown)
        }

        // makeInvisible keeps the separator's space when there are no odds. Otherwise its colour
        // is yellow for highlighted rows and black for the rest.
        if (odds.isEmpty()) {
            quickBetOddSeparator.makeInvisible()
        } else {
            quickBetOddSeparator.makeVisible()
            quickBetOddSeparator.setBackgroundColor(
                ColorResolver.resolve(
                    context,
                    if (item.isHighlighted) R.color.sureYellow else R.color.black
                )
            )
        }

        // Only status 1 hides the mask. The mask's clicks reach onClick, but the when has no
        // branch for its id, so they post nothing.
        if (item.status != 1) {
            jalveDorSuspendedMask.makeVisible()
        } else {
            jalveDorSuspendedMask.makeGone()
        }
    }

    /**
     * Only the remove button and the selected row post events; the two listed info ids return at
     * once.
     */
    override fun onClick(view: View) {
        // Used as the fallback for a null title and as subtitle2.
        val emptyMessage = ""

        when (view.id) {
            R.id.parlay_bet_description -> return
            R.id.bet_slip_each_way_info -> return
            // The bet is identified by its title, or an empty string, and by betId converted to
            // text.
            R.id.remove_bet -> {
                bus.postSticky(
                    BetTypeSelection(item.title ?: emptyMessage, item.betId.toString())
                )
            }
            // Unlike the each-way listener, this posts the row's current values unchanged and adds
            // the holder's adapter position.
            R.id.selected_row -> {
                bus.postSticky(
                    BetInfo(
                        object : Bet {
                            override val id: Long = item.betId
                            override val title: String? = item.title
                            override val odd: String? = item.odd
                            override val subtitle1: String = eachWayTermsView.text.toString()
                            override val subtitle2: String = emptyMessage
                            override val sportId: Long = 0
                            override var stake: Double = item.stake
                            override var isEachWay: Boolean = item.isEachWay
                            override val isSingle: Boolean = false
                            override val isBonusFundsEligible: Boolean = item.isBonusFundsEligible
                            override var status: Int = item.status
                            override val totalStake: Double = item.stake
                            override val type: String? = null
                        }
                    ).apply {
                        // RecyclerView reports NO_POSITION (-1) here when the holder is no longer
                        // tied to an adapter item.
                        position = absoluteAdapterPosition
                    }
                )
            }
        }
    }
}
