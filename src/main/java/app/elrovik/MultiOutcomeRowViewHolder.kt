/*
 * Each bind clears the container, lets FirstLastElementRowHelper pick its background and sets
 * padding and bottom margin from the row's selected state. It then builds one column per index
 * from 0 up to the map size. Each column gets its description and, when an outcome is present, a
 * handicap header and an outcome view in the column's inner container. Finally weightSum is set to
 * the column count so the weight-1 columns split the width evenly.
 */
package app.elrovik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import app.pelladex.rows2.PellaDexMarketRow
import app.betting.createJalvedorOutcome
import app.betting.isMarketSettled
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EnhancedMarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import outcome.ui.EnhancedOutcomeView
import outcome.ui.OutcomeView
import app.recycler.BaseViewHolder

/**
 * Lays out a PellaDexMarketRow as equal-width columns, one per slot of outcomesMap, each with an
 * optional description and at most one outcome view.
 */
class MultiOutcomeRowViewHolder(
    view: View?,
    val bus: Bus
) : BaseViewHolder(view) {

  val container: LinearLayout by lazyFindView(R.id.container)

  val columnParams = LinearLayout.LayoutParams(
    0, LayoutParams.WRAP_CONTENT, 1f
  )

  val expandedSpacing: Int = context.resources.getDimension(R.dimen.outcome_height_expanded).toInt()

  val rowHelper = FirstLastElementRowHelper(context)

  val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.padding_small)

  /**
   * Outcome views fill the column width at a fixed height from size_view_height_default; one
   * instance is shared by all outcome views.
   */
  val outcomeParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
    LayoutParams.MATCH_PARENT,
    context.resources.getDimensionPixelSize(R.dimen.size_view_height_default),
    1f
  )

  override fun onBindView(item: Renderable) {
    val row = item as PellaDexMarketRow
    container.removeAllViews()
    rowHelper.setLayoutBackground(container, row)

    // Selected rows drop the top padding, pad the bottom and add expandedSpacing below. Unselected
    // rows keep the current top padding and get no bottom padding or margin.
    if (row.selected) {
      container.setPaddingRelative(horizontalPadding, 0, horizontalPadding, horizontalPadding)
      container.setMargins(bottom = expandedSpacing)
    } else {
      container.setPaddingRelative(horizontalPadding, container.paddingTop, horizontalPadding, 0)
      container.setMargins(bottom = 0)
    }

    // Keys must run from 0 to size-1. With keys 0 and 2 the loop visits 0 and 1: key 1 yields a
    // null pair and an empty column, and key 2 is never shown.
    val outcomeCount = row.outcomesMap.size
    // The map is keyed by column index
    for (index in 0 until outcomeCount) {
      // Only the Pair class is checked at runtime; its element types are assumed.
      @Suppress("UNCHECKED_CAST")
      val outcomePair = row.outcomesMap[index] as Pair<String, MarketOutcomeModel?>?
      val columnView = LayoutInflater.from(context).inflate(R.layout.layout_outcome_column, null) as LinearLayout
      val descriptionTv = columnView.findViewById<TextView>(R.id.descriptionTv)
      val description = outcomePair?.first
      // A null or empty description is hidden with gone, so it takes no space.
      if (!description.isNullOrEmpty()) {
        descriptionTv.text = description
        descriptionTv.makeVisible()
      } else {
        descriptionTv.makeGone()
      }
      val marketOutcome = outcomePair?.second
      if (marketOutcome != null) {
        val outcomesContainer = columnView.findViewById<LinearLayout>(R.id.outcomesContainer)
        // The header text fills the handicap_odds_text format with extra1 and extra2 as strings.
        outcomesContainer.findViewById<TextView>(R.id.handicapHeader).text = context.getString(R.string.handicap_odds_text).format(marketOutcome.extra1.toString(), marketOutcome.extra2.toString())
        // Enhanced outcomes need EnhancedOutcomeView, so the jalvedor model is cast to
        // EnhancedOutcome; any other returned type throws ClassCastException.
        if (marketOutcome is EnhancedMarketOutcomeModel) {
          val eventOutComeModel = createJalvedorOutcome(
            row.sportDescription, row.eventDescription, row.market, marketOutcome
          ) as EnhancedOutcome
          // A null price makes the outcome hidden, and the suspended flag comes from
          // isMarketSettled on the row's market.
          outcomesContainer.addView(
            EnhancedOutcomeView(
              context = context, bus = bus, outcome = eventOutComeModel,
              outcomeSuspended = row.market.isMarketSettled(), outcomeHidden = marketOutcome.price?.isHidden
              ?: true, descriptionType = row.sportId, eventId = row.eventId, liveEvent = row.displayTutorial
            ), outcomeParams
          )
        } else {
          val eventOutComeModel = createJalvedorOutcome(
            row.sportDescription, row.eventDescription, row.market, marketOutcome
          )
          outcomesContainer.addView(
            OutcomeView(
              context = context, bus = bus, outcome = eventOutComeModel,
              outcomeSuspended = row.market.isMarketSettled(), outcomeHidden = marketOutcome.price?.isHidden
              ?: true, descriptionType = row.sportId, eventId = row.eventId, liveEvent = row.displayTutorial
            ), outcomeParams
          )
        }
      }
      // Columns are added even without an outcome, so every index keeps its slot.
      container.addView(columnView, columnParams)
    }
    // Each column has weight 1, so for example three columns over a sum of 3 each take a third of
    // the width.
    container.weightSum = outcomeCount.toFloat()
  }

}
