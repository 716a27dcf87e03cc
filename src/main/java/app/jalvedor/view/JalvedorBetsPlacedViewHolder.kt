/*
 * Shows a bet that has already been placed: the outcome, the market plus event text, an optional
 * each-way label and the odds line. When the price changed, the new returns label is tinted with
 * the price-changed color and the previous stake label appears below it. Otherwise only the stake
 * label shows, in the view's original colors. Subclasses reach the binding and the placed label
 * through protected fields.
 */
package app.jalvedor.view

import android.view.View
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import obnetro.PlacedSingleBetItem
import colors.tintColor
import databinding.BetslipBetsPlacedBinding
import viewholder.BaseViewHolder

open class JalvedorBetsPlacedViewHolder(itemView: View) :
        BaseViewHolder<PlacedSingleBetItem>(itemView) {

    protected val binding = BetslipBetsPlacedBinding.bind(itemView)

    /**
     * Captured from the layout before any bind retints the view, so a recycled holder that last
     * showed a price change can restore the original colors in the else branch.
     */
    private val defaultOddsTextColors = binding.betsPlacedTxtOddsValue.textColors

    /**
     * Resolved once per holder and put into the each-way label text on every each-way bind.
     */
    protected val placedLabel: String = context.getString(R.string.placed_)

    override fun onBindView(item: PlacedSingleBetItem) {
        binding.run {
            betsPlacedTxtOutcome.text = item.outcomeDescription
            val eventDescription =
                    if (item.eventDescription.isNotEmpty()) "\n${item.subtitle2}" else item.eventDescription
            betsPlacedTxtDescription.text = "${item.marketDescription}$eventDescription"

            jalvedorBetsPlacedEachWay.apply {
                if (item.isEachWay) {
                    text =
                            context.getString(R.string.betlip_eachwayticket_label, placedLabel)
                    makeVisible()
                } else {
                    makeGone()
                }
            }

            // Both branches set the visibility, text and color of both odds views, so a recycled
            // holder keeps none of the previous row's odds state.
            if (item.isPriceChanges) {
                betsPlacedTxtOddsValue.apply {
                    makeVisible()
                    text = item.mibeTra.formatOddsText(item.returnLabel)
                    setTextColor(context.tintColor(R.color.jalvedorPriceChangedTextColor))
                }
                betsPlacedTxtOddsOldValue.apply {
                    makeVisible()
                    text = context.getString(
                            R.string.placedBetReturnsToWin_,
                            item.mibeTra.formatOddsText(item.stakeLabel)
                    )
                }
            } else {
                betsPlacedTxtOddsValue.apply {
                    // Hidden when the stake label is empty, but its text is still set either way.
                    updateVisibility(item.stakeLabel.isNotEmpty(), false)
                    text = item.mibeTra.formatOddsText(item.stakeLabel)
                    setTextColor(defaultOddsTextColors)
                }
                betsPlacedTxtOddsOldValue.makeGone()
            }

        }
    }

}
