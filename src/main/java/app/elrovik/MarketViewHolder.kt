/*
 * Base view holder that renders a coupon row as equal-width columns, one for each priced outcome
 * of the row's result. Each column is an inflated header layout. bindOutcomeHeader fills or hides
 * its label, and then an OutcomeView is added under it. The layout params and row helper are
 * created once per holder and shared by every bind. onBindView must run before parentLayout or
 * outcomesContainerLayout are read.
 */
package app.elrovik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.pelladex.rows2.CouponRowBase
import app.betting.blankShortDescriptions
import app.betting.createJalvedorOutcome
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import outcome.ui.OutcomeView

/**
 * ViewHolder for displaying a market with its outcomes
 */
open class MarketViewHolder<T : CouponRowBase>(itemView: View, val bus: Bus) :
    BaseViewHolder<T>(itemView) {
    /**
     * Each outcome cell fills its column's width at the fixed coupon event height.
     */
    val outcomeCellParams: LinearLayout.LayoutParams
    val columnParams: LinearLayout.LayoutParams
    val rowHelper: FirstLastElementRowHelper
    /**
     * Reassigned on every bind, so subclasses can point it at their own view ids; reading it
     * before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var parentLayout: LinearLayout
    lateinit var outcomesContainerLayout: LinearLayout

    init {
        val height = getContext().resources.getDimensionPixelSize(R.dimen.pelladex_coupon_list_event_height)
        outcomeCellParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 1f)
        columnParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        rowHelper = FirstLastElementRowHelper(getContext())
    }


    public override fun onBindView(item: T) {
        parentLayout = itemView.findViewById(R.id.parent_row)
        outcomesContainerLayout = itemView.findViewById(R.id.outcomes_container)
        outcomesContainerLayout.removeAllViews()
        rowHelper.setLayoutBackground(parentLayout, item)
        rowHelper.applyPadding(parentLayout, item)

        val labels: List<String?> = item.labels ?: emptyList()
        val hasLabels = labels.isNotEmpty()

        val flags: List<Boolean> = item.flags ?: emptyList()

        // A null result or a null outcome list leaves the container empty.
        item.result?.let { result ->
            result.getOutcomes()?.forEachIndexed { index, outcome ->
                val outcomePrice = outcome.price
                // Unpriced outcomes are skipped, but index still counts them, so labels stay tied
                // to the original positions: with outcome 0 unpriced, the first column shows
                // labels[1].
                if (outcomePrice != null) {
                    // The opponent text is rewritten once per priced outcome, always from the same
                    // result.
                    itemView.findViewById<TextView>(R.id.opponent_tv).text = item.result?.opponentDesc

                    val outcomeLayout = LayoutInflater.from(context).inflate(R.layout.view_holder_outcome_header, null) as LinearLayout
                    // A null singleLine leaves the header's current line mode unchanged.
                    bindOutcomeHeader(outcomeLayout, hasLabels, index, labels, null)

                    val outcomes = item.result?.getOutcomes() ?: emptyList()
                    blankShortDescriptions(index, outcomes, flags)

                    // Suspension here comes from the row's settled flag, and hiding comes from the
                    // price's own isHidden.
                    val outcomeView = OutcomeView(
                        context, bus, createJalvedorOutcome(item.getTitle() ?: "", item.getSubtitle() ?: "", result, outcome),
                        outcomeSuspended = item.isSettled, outcomeHidden = outcomePrice.isHidden, descriptionType = item.getPosition(),
                        eventId = item.getRowId(), liveEvent = item.isSuspended(),
                    )

                    outcomeLayout.addView(outcomeView, outcomeCellParams)
                    outcomesContainerLayout.addView(outcomeLayout, columnParams)
                }
            }
        }
    }


    companion object {
        /**
         * With labels, an index past the end of the list shows empty text, for example index 2 of
         * two labels. Without labels, the header is cleared and made gone.
         */
        fun bindOutcomeHeader(
            outcomeLayout: LinearLayout,
            hasLabels: Boolean,
            index: Int,
            outcomeHeaders: List<String?>,
            singleLine: Boolean?
        ) {
            val header = outcomeLayout.findViewById<TextView>(R.id.outcome_header)
            if (hasLabels) {
                if (singleLine != null) {
                    header.isSingleLine = singleLine
                }
                header.text = if (index < outcomeHeaders.size) outcomeHeaders[index] else ""
                makeVisible(header)
            } else {
                header.text = ""
                makeGone(header)
            }
        }
    }
}
