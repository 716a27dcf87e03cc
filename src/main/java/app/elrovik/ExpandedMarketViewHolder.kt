/*
 * Binds a coupon market row by building one column per outcome in the row. Each column holds a
 * header label over a JalvedorOutcomeView, built from the outcome and the result that has the same
 * market id. It reuses the layout params, row helper and header binding from MarketViewHolder, but
 * it finds the `_main` container views. Unlike the base class, it keeps outcomes that have no
 * price and shows them as hidden.
 */
package app.elrovik

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.pelladex.rows2.CouponMarketRow
import app.betting.createJalvedorOutcome
import app.livedata.extensions.setMargins
import com.evdavio.core.bus.Bus
import outcome.ui.JalvedorOutcomeView
import java.util.NoSuchElementException

/**
 * MarketViewHolder variant that shows the outcomes of several markets, each paired with its result
 */
class ExpandedMarketViewHolder(itemView: View, bus: Bus) :
    MarketViewHolder<CouponMarketRow>(itemView, bus) {

    override fun onBindView(item: CouponMarketRow) {
        setItem(item)

        val parentRowMain = itemView.findViewById<LinearLayout>(R.id.parent_row_main)
        parentLayout = parentRowMain
        outcomesContainerLayout = itemView.findViewById(R.id.outcomes_container_main)
        // Holders are reused, so the columns from the previous bind are cleared before new ones
        // are added.
        outcomesContainerLayout.removeAllViews()
        rowHelper.setLayoutBackground(parentLayout, item)
        rowHelper.applyPadding(parentLayout, item)

        // When the outcome list is empty, the title keeps its previous text and no columns are
        // built.
        itemView.findViewById<TextView>(R.id.title).let { titleLabel ->
            item.outcomes.takeIf { it.isNotEmpty() }?.let { mainGroupFirstOutcome ->
                titleLabel.text = mainGroupFirstOutcome.first().jalveDorTitle

                // Finding no result whose marketId matches the outcome throws
                // NoSuchElementException, which aborts the rest of the bind.
                item.outcomes.forEachIndexed { outcomeIndex, outcome ->
                    val result = item.results.firstOrNull { it.marketId == outcome.marketId }
                        ?: throw NoSuchElementException("Collection contains no element matching the predicate.")

                    val labels = item.labels ?: emptyList()
                    val hasLabels = labels.isNotEmpty()

                    val outcomeWithHeader = LayoutInflater.from(context).inflate(R.layout.view_holder_outcome_header, null, false)
                    outcomeWithHeader as LinearLayout

                    // Passing false turns off single-line mode, so long labels wrap, and index
                    // picks labels[index] or an empty string when labels run short.
                    bindOutcomeHeader(outcomeWithHeader, hasLabels, outcomeIndex, labels, false)

                    // An outcome without a price is still added but rendered hidden, for example
                    // price == null with hidden == false gives isHidden true.
                    val isHidden = outcome.hidden || outcome.price == null
                    val jalveDorOutcomeView = JalvedorOutcomeView(
                        context, bus,
                        createJalvedorOutcome(item.getTitle() ?: "", item.getSubtitle() ?: "", result, outcome),
                        outcomeSuspended = result.isSuspended(),
                        outcomeHidden = isHidden,
                        descriptionType = item.getPosition(),
                        eventId = item.marketId,
                        liveEvent = item.isSuspended(),
                    )

                    // Apply equal spacing around the outcome
                    val itemSpacing = jalveDorOutcomeView.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
                    // The same 8dp value is applied to all four margins of the outcome's root
                    // view.
                    itemSpacing.let {
                        val outcomeRoot = jalveDorOutcomeView.findViewById<View>(R.id.root)
                        outcomeRoot.setMargins(start = it, top = it, end = it, bottom = it)
                    }

                    outcomeWithHeader.addView(jalveDorOutcomeView, outcomeCellParams)
                    // Each column gets zero width with weight 1, so n outcomes split the row width
                    // equally.
                    outcomesContainerLayout.addView(outcomeWithHeader, columnParams)
                }
            }
        }
    }
}
