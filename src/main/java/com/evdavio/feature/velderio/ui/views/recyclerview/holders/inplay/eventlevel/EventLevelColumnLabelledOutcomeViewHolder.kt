/*
 * Fills a horizontal container with one column per priced outcome of the row's market, each column
 * being an optional text label above an outcome button. The label text comes from stringList at
 * the outcome's index, and the button is an EnhancedOutcomeView or a plain OutcomeView depending
 * on the type returned by createJalvedorOutcome. The container is emptied first and then restyled
 * through FirstLastElementRowHelper on every bind.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.recycler.BaseViewHolder
import app.betting.blankShortDescriptions
import app.betting.createJalvedorOutcome
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setMargins
import outcome.ui.EnhancedOutcomeView
import outcome.ui.OutcomeView
import app.recycler.Renderable
import app.pelladex.rows2.StringListRow

class EventLevelColumnLabelledOutcomeViewHolder(view: View?, val bus: Bus) : BaseViewHolder(view) {

    val container by lazyFindView<LinearLayout>(R.id.container)
    /**
     * Fixed 49dp height converted to pixels and rounded to nearest, e.g. density 2.0 gives 49 × 2
     * + 0.5 = 98.5, truncated to 98 px.
     */
    val outcomeLayoutParams =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (49f * context.resources.displayMetrics.density + 0.5f).toInt(), 1f)
    /**
     * Zero width with weight 1 makes every column take an equal share of the row width.
     */
    val columnLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
    val sideMargin = context.resources.getDimension(R.dimen.text_view_margin).toInt()
    val firstLastHelper = FirstLastElementRowHelper(context)

    override fun onBindView(renderable: Renderable) {
        val row: StringListRow = renderable as StringListRow

        // Recycled holders still contain the previous row's columns, so they are cleared before
        // any new ones are added.
        container.removeAllViews()
        firstLastHelper.setLayoutBackground(container, row)
        firstLastHelper.applyPadding(container, row)
        // Selected rows get a bottom margin of text_view_margin; other rows have it reset to 0 so
        // a recycled margin does not carry over.
        if (row.selected) {
            container.setMargins(bottom = sideMargin)
        } else {
            container.setMargins(bottom = 0)
        }

        // A null stringList is treated as empty, which hides every label below.
        val strings = row.stringList ?: emptyList()
        val hasStrings = strings.isNotEmpty()

        row.marketResult?.let { marketResult ->
            marketResult.getOutcomes()?.let { outcomes ->
                if (outcomes.isNotEmpty()) {
                    outcomes.forEachIndexed { index, outcomeModel ->
                        val columnLayout = LayoutInflater.from(context).inflate(R.layout.layout_column_labelled_outcome, null) as LinearLayout
                        val label = columnLayout.findViewById<TextView>(R.id.text_view)
                        // When strings exist but are fewer than the outcomes, the extra labels
                        // stay visible with empty text, e.g. 3 outcomes and 2 strings leave the
                        // third label blank but still taking space.
                        if (hasStrings) {
                            label.text = if (index < strings.size) {
                                strings[index]
                            } else {
                                ""
                            }
                            label.visibility = View.VISIBLE
                        } else {
                            label.text = ""
                            label.visibility = View.GONE
                        }
                        // Called with the current index before that outcome's view is built.
                        blankShortDescriptions(index, outcomes, row.booleanList.orEmpty())
                        // Outcomes with no price add no column at all, yet later labels still take
                        // their text from the outcome index, so the shown labels keep their
                        // original positions in stringList.
                        outcomeModel.price?.let { price ->
                            val eventLevaeJalvedorOutcome = createJalvedorOutcome(row.sportDescription2.orEmpty(), row.eventDescription2.orEmpty(), marketResult, outcomeModel)
                            // Chooses the enhanced view only when the built outcome is an
                            // EnhancedOutcome; both views get the same arguments, including
                            // whether market status equals 2.
                            val outcomeView = if (eventLevaeJalvedorOutcome is EnhancedOutcome) {
                                EnhancedOutcomeView(
                                    context, bus, eventLevaeJalvedorOutcome, row.marketResult?.status == 2, price.isHidden, row.sportId2,
                                    row.eventId2, row.displayTutorial2
                                )
                            } else {
                                OutcomeView(
                                    context,
                                    bus,
                                    eventLevaeJalvedorOutcome,
                                    row.marketResult?.status == 2,
                                    price.isHidden,
                                    row.sportId2,
                                    row.eventId2,
                                    row.displayTutorial2
                                )
                            }
                            // The same two LayoutParams instances are passed to every button and
                            // every column this holder adds.
                            columnLayout.addView(outcomeView, outcomeLayoutParams)
                            container.addView(columnLayout, columnLayoutParams)
                        }
                    }
                }
            }
        }
    }

    companion object
}
