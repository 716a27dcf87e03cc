/*
 * Binds a MarketResultRow into equal-width columns, one for each outcome of its market result that
 * has a price. Each bind clears the container and applies the expanded background, fixed top and
 * bottom padding and a bottom margin. It then inflates a column per priced outcome, sets its title
 * and adds one outcome view chosen by the outcome's model type.
 */
package app.elrovik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import app.pelladex.rows2.MarketResultRow
import app.betting.createJalvedorOutcome
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EnhancedMarketOutcomeModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import outcome.ui.EnhancedOutcomeView
import outcome.ui.OutcomeView
import app.recycler.BaseViewHolder

class MarketOutcomesRowViewHolder(
	view: View?,
	val bus: Bus
) : BaseViewHolder(view) {

	val paddingTop = context.resources.getDimension(R.dimen.size_view_height_default_21).toInt()
	val paddingBottom = context.resources.getDimension(R.dimen.size_view_height_default_27).toInt()
	/**
	 * Width 0 with weight 1 makes the columns share the width equally; one instance is reused for
	 * every column.
	 */
	val columnParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
	val dividerSpacing: Int = context.resources.getDimension(R.dimen.outcome_height_expanded).toInt()
	val container: LinearLayout by lazyFindView(R.id.marketOutcomesContainer)

	override fun onBindView(item: Renderable) {
		val row = item as MarketResultRow
		// The holder is recycled, so the previous row's columns are removed before new ones are
		// added.
		container.removeAllViews()
		container.setBackgroundResource(R.drawable.bg_outcome_row_expanded)
		container.setPaddingRelative(container.paddingStart, paddingTop, container.paddingEnd, paddingBottom)
		container.setMargins(bottom = dividerSpacing)
		// A null market result or a null outcome list leaves the container styled but empty.
		row.marketResult?.let { marketResult ->
			marketResult.getOutcomes()?.forEach { outcome ->
				val view =
					LayoutInflater.from(context).inflate(R.layout.layout_outcome_column_cs, null) as LinearLayout
				val descriptionTv = view.findViewById<TextView>(R.id.outcomeTitleTv)
				descriptionTv.text = outcome.jalveDorTitle
				// An outcome with no price is skipped: its inflated column is never added.
				outcome.price?.let { price ->
					view.addView(
						(if (outcome is EnhancedMarketOutcomeModel) {
							// Enhanced models get EnhancedOutcomeView, and the built outcome must
							// be an EnhancedOutcome or the cast throws. The suspended flag is true
							// only when status equals 2. Here hiding follows price.isHidden alone,
							// while the plain branch also honours outcome.hidden.
							EnhancedOutcomeView(context, bus,
								createJalvedorOutcome(
									row.sportDescription ?: "", row.eventDescription.orEmpty(), marketResult, outcome
								) as EnhancedOutcome,
								row.marketResult?.status == 2,
								price.isHidden, row.sportId, row.eventId, row.displayTutorial
							)
						} else {
							OutcomeView(context, bus,
								createJalvedorOutcome(
									row.sportDescription ?: "", row.eventDescription.orEmpty(), marketResult, outcome
								),
								row.marketResult?.status == 2,
								outcome.hidden || price.isHidden, row.sportId, row.eventId, row.displayTutorial
							)
						})
					)
					container.addView(view, columnParams)
				}
			}
		}
	}

}
