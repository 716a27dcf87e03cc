/*
 * Upcoming-race row that shows enhanced odds from an EnhancedOutcome beside the original odds,
 * which are struck through. It supplies its own layout through getLayout. On top of the base
 * outcome state, it writes the enhanced odds text and recolours the price history container
 * according to the jalvedor state.
 */
package app.elrevia

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

class EnhancedOfferBetButton(
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    model: OutcomeBaseModel,
    hidesIndicator: Boolean,
    sportId: Long,
    type: String
) : UpcomingRaceRow(
    fragmentId,
    context,
    bus,
    imageLoader,
    model,
    hidesIndicator,
    sportId,
    type
) {
    override fun applyOutcomeState() {
        super.applyOutcomeState()
        val enhancedOddsTextView =
            findViewById<TextView>(R.id.enhanced_odds_view)
        // A model that is not an EnhancedOutcome makes this cast throw ClassCastException.
        enhancedOddsTextView.text =
            MibeTra.formatOddsText((outcome as EnhancedOutcome).fractionalEnhancedOdds)

        val oddsTextView =
            findViewById<TextView>(R.id.original_odds_view)
        oddsTextView.paintFlags =
            oddsTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun applyInJalvedorState() {

        val backgroundColor = if (inJalvedor)
            ColorResolver.getColor(context, R.color.base_colour_green)
        else
            ColorResolver.getColor(context, R.color.background_secondary)

        // The layout must contain this container, otherwise the setBackgroundColor call below
        // fails on a null view.
        val container =
            findViewById<ConstraintLayout>(R.id.flexible_price_history_container)
        container.setBackgroundColor(backgroundColor)
    }

    override fun getLayout(): Int {
        // The returned layout must provide enhanced_odds_view, original_odds_view and
        // flexible_price_history_container, because the overrides look all three up.
        return R.layout.jalvedor_horse_racing_toda_enhanced
    }
}
