/*
 * Builds one horizontal row of outcome cells for a market result row. Each bind clears the
 * container, then inflates one cell per entry of marketResults, labels it from pendingResults, and
 * adds an outcome view picked by the market's status and the outcome's model type. Vertical
 * dividers go between neighbouring cells. rowHelper supplies the background and each cell's
 * padding, and a selected row gets a bottom margin of footerPadding. The views are rebuilt on
 * every bind, so nothing from a previously bound item is kept.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import app.recycler.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.pelladex.rows2.MarketResultListRow
import app.betting.blankShortDescriptions
import app.betting.createJalvedorOutcome
import app.betting.isMarketSettled
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EnhancedMarketOutcomeModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import outcome.ui.EnhancedOutcomeView
import outcome.ui.OutcomeView
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import outcome.ui.SingleLineOutcomeView

class EventLevelMovingLineOutcomeViewHolder(
    view: View?,
    private val bus: Bus
) : BaseViewHolder(view) {

    /**
     * Width 0 with weight 1 makes the cells share the space left after the separators equally.
     * This one instance is reused for every cell.
     */
    private val outcomeLayoutParams = LinearLayout.LayoutParams(
        0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
    )
    private val rowHelper = FirstLastElementRowHelper(context)
    private val footerPadding =
        context.resources.getDimension(R.dimen.row_background_selected_footer_height).toInt()

    /**
     * Looked up lazily, so the view is first resolved when onBindView touches it.
     */
    private val container by lazyFindView<LinearLayout>(R.id.outcomes_container)

    /**
     * Gives each outcome view a fixed 49dp height inside its cell.
     */
    private val outcomeViewLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        49.dp(),
        1f
    )

    /**
     * Declared nullable but always assigned in init, so the `!!` in onBindView holds.
     */
    private val verticalSeparatorLayoutParams: LinearLayout.LayoutParams?

    init {
        val width: Int = context.resources.getDimensionPixelSize(R.dimen.vertical_separator_width)
        verticalSeparatorLayoutParams =
            LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onBindView(item: Renderable) {
        item as MarketResultListRow
        // The holder is recycled, so without this the cells and separators of the previously bound
        // item would remain.
        container.removeAllViews()
        rowHelper.setLayoutBackground(container, item)
        // The number of cells follows marketResults, and null gives an empty row. outcomes is
        // indexed with the same i, so it needs at least this many entries.
        val count = item.marketResults?.size ?: 0
        // Without pendingResults every cell label falls back to an empty string.
        val variantTexts = item.pendingResults ?: mutableListOf<CharSequence>()
        // The row's items are its columns' outcome models (null for a column without one).
        @Suppress("UNCHECKED_CAST")
        val outcomes = item.items as ArrayList<MarketOutcomeModel?>
        for (i in 0 until count) {
            val layout: LinearLayout =
                LayoutInflater.from(context).inflate(R.layout.item_market_results, null) as LinearLayout
            val highlightedText = layout.findViewById<TextView>(R.id.item_market_result_text)
            // An index past the end of variantTexts leaves the label empty. For example, with 3
            // results and 2 texts the third cell gets "".
            highlightedText.text = if (i in variantTexts.indices) variantTexts[i] as CharSequence? else ""
            // The `!!` holds because count is only above 0 when marketResults is non-null. The
            // element itself may still be null, which the next check handles.
            val model = (item.marketResults!![i])
            // markets with a status of 8 or above, or without an outcome, get a placeholder view
            val view = if (model != null && model.status < 8 && outcomes[i] != null) {
                blankShortDescriptions(i, outcomes as List<MarketOutcomeModel>, item.booleanList ?: mutableListOf())
                // Enhanced outcome models are rendered with EnhancedOutcomeView; every other outcome
                // type is rendered with OutcomeView.
                if (outcomes[i]!! is EnhancedMarketOutcomeModel) {
                    // The outcome counts as suspended when its market is settled. It counts as
                    // hidden when either its own hidden flag or its price's isHidden is true, and
                    // a null for either counts as false.
                    EnhancedOutcomeView(
                        context = context,
                        bus = bus,
                        outcome = createJalvedorOutcome(
                            item.sportDescription3 ?: "",
                            item.eventDescription3 ?: "", model, outcomes[i]!!
                        ) as EnhancedOutcome,
                        outcomeSuspended = model.isMarketSettled(),
                        outcomeHidden = outcomes[i]?.hidden.let { it ?: false } ||
                                outcomes[i]?.price?.isHidden.let { it ?: false },
                        descriptionType = item.sportId3,
                        eventId = item.eventId3,
                        liveEvent = item.displayTutorial3
                    )
                } else {
                    // Same inputs and hidden/suspended rules as the enhanced branch; only the view
                    // class differs, and the outcome is not cast.
                    OutcomeView(
                        context = context,
                        bus = bus,
                        outcome = createJalvedorOutcome(
                            item.sportDescription3 ?: "",
                            item.eventDescription3 ?: "", model, outcomes[i]!!
                        ),
                        outcomeSuspended = model.isMarketSettled(),
                        outcomeHidden = outcomes[i]?.hidden.let { it ?: false } ||
                                outcomes[i]?.price?.isHidden.let { it ?: false },
                        descriptionType = item.sportId3,
                        eventId = item.eventId3,
                        liveEvent = item.displayTutorial3
                    )
                }
            } else {
                // The placeholder uses an empty OutcomeBaseModel and is always both suspended and
                // hidden. It still fills the cell, so the columns stay aligned.
                SingleLineOutcomeView(
                    context = context,
                    bus = bus,
                    outcome = OutcomeBaseModel(),
                    outcomeSuspended = true,
                    outcomeHidden = true,
                    descriptionType = item.sportId3,
                    eventId = item.eventId3,
                    liveEvent = item.displayTutorial3
                )
            }
            // The outcome view is placed inside the inflated cell layout, and that cell is what
            // gets the weighted params in the container.
            layout.addView(view, outcomeViewLayoutParams)
            rowHelper.applyPadding(layout, item)
            container.addView(layout, outcomeLayoutParams)
            // Separators go only between cells. With count 3 they follow i = 0 and i = 1, so the
            // row has 2.
            if (i < count - 1) {
                val verticalSeparator: View =
                    LayoutInflater.from(context).inflate(R.layout.divider_vertical, null)
                verticalSeparator.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        R.color.neutrals_02
                    )
                )
                // The shared params are changed in place on each separator. The top margin is
                // rowHelper.bottomMargin when the row is locked, the bottom margin is the same
                // value when it is selected, and otherwise both are 0.
                verticalSeparatorLayoutParams!!.setMargins(
                    0, if (item.locked) {
                        rowHelper.bottomMargin
                    } else {
                        0
                    }, 0, if (item.selected) {
                        rowHelper.bottomMargin
                    } else {
                        0
                    }
                )
                container.addView(verticalSeparator, verticalSeparatorLayoutParams)
            }
        }

        // The margin is reset to 0 when not selected, so a recycled holder does not keep a footer
        // margin from a previous item.
        if (item.selected) {
            container.setMargins(bottom = footerPadding)
        } else {
            container.setMargins(bottom = 0)
        }
    }
}
