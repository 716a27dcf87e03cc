/*
 * Binds a MarketOutcomeRow2 into a container holding one outcome view, styled by the row's locked
 * and selected flags. The companion extension buildOutcomeModel turns the row into the model the
 * view shows. It builds a base outcome, upgrades it to EnhancedOutcome for enhanced models, then
 * adds subtitles, place terms and an id.
 */
package app.elrovik

import android.view.View
import android.widget.LinearLayout
import app.pelladex.rows2.MarketOutcomeRow2
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EnhancedMarketOutcomeModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import outcome.ui.EnhancedOutcomeView
import outcome.ui.OutcomeView
import app.recycler.BaseViewHolder

class OutcomeRowViewHolder(
	view: View?,
	val bus: Bus
) : BaseViewHolder(view) {

	val paddingTop = context.resources.getDimension(R.dimen.size_view_height_default_21).toInt()
	val expandedSpacing: Int = context.resources.getDimension(R.dimen.outcome_height_expanded).toInt()
	val container: LinearLayout by lazyFindView(R.id.outcomeRowContainer)

	override fun onBindView(item: Renderable) {
		val row = item as MarketOutcomeRow2
		container.removeAllViews()

		// Order matters: locked is checked first, so a locked row gets the expanded background
		// only when it is also selected, and the disabled one otherwise. A bottom margin is added
		// exactly when the row is selected.
		if (row.locked && row.selected) {
			container.setBackgroundResource(R.drawable.bg_outcome_row_expanded)
			container.setMargins(bottom = expandedSpacing)
		} else if (row.locked) {
			container.setBackgroundResource(R.drawable.bg_outcome_row_disabled)
			container.setMargins(bottom = 0)
		} else if (row.selected) {
			container.setBackgroundResource(R.drawable.bg_outcome_row_selected)
			container.setMargins(bottom = expandedSpacing)
		} else {
			container.setBackgroundResource(R.drawable.bg_outcome_row_default)
			container.setMargins(bottom = 0)
		}

		// Bottom padding matches the top padding only for selected rows.
		container.setPaddingRelative(
			container.paddingStart,
			paddingTop,
			container.paddingEnd,
			if (row.selected) paddingTop else 0
		)

		container.addView(
			(if (row.outcome is EnhancedMarketOutcomeModel) {
				// The row's outcome and its price must be non-null or the !! throws; the fourth
				// argument here is row.hasBoost.
				EnhancedOutcomeView(
					context, bus,
					row.buildOutcomeModel() as EnhancedOutcome,
					row.hasBoost, row.outcome!!.price!!.isHidden, row.sportId, row.eventId,
					row.displayTutorial
				)
			} else {
				OutcomeView(
					context, bus, row.buildOutcomeModel(), row.hasBoost, row.outcome!!.price!!.isHidden, row.sportId, row.eventId,
					row.displayTutorial
				)
			})
		)
	}

	companion object {
		/**
		 * Requires outcome, its price and eventDescription5 to be non-null; each !! throws
		 * NullPointerException otherwise.
		 */
		fun MarketOutcomeRow2.buildOutcomeModel(): OutcomeBaseModel {
			val base = OutcomeBaseModel(
				outcome!!.id,
				sportDescription5,
				eventDescription5!!,
				outcome!!.price!!.decimalValue,
				outcome!!.price!!.displayValue,
				outcome!!.shortDescription,
				outcome!!.jalveDorTitle
			)
			val model = if (outcome is EnhancedMarketOutcomeModel) {
				EnhancedOutcome.Parceler.createFromBaseOutcome(
					base,
					(outcome as EnhancedMarketOutcomeModel).minStake,
					(outcome as EnhancedMarketOutcomeModel).maxStake,
					(outcome as EnhancedMarketOutcomeModel).fractionalEnhancedOdds
				)
			} else base
			val titles = mutableListOf<String?>()
			// outcomeLabel is used only when non-null and non-empty, otherwise outcomeSubtitle,
			// which may be null (then empty); the list always holds two entries.
			if (outcomeLabel?.isNotEmpty() == true) {
				titles.add(outcomeLabel)
			} else {
				titles.add(outcomeSubtitle)
			}
			titles.add(eventDescription5)

			model.jalvedorSubtitles = titles.map { it.orEmpty() }
			// position is stored as the deduction and also drives each-way availability: position
			// 1 gives false, position 3 gives true.
			model.marketPlaceTermsDeduction = position
			model.marketPlaceTermsDescription = outcomeDescription
			model.isEachWayAvailable = position > 1
			// The model's eventId is taken from outcomeId, not from the row's eventId.
			model.eventId = outcomeId
			return model
		}

	}

}
