/*
 * Enhanced version of the upcoming-races button. Its layout adds a text for the enhanced
 * fractional odds, and every state refresh writes that text and strikes through the regular odds.
 * Selection recolours only the odds container.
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

/**
 * outcome is typed as OutcomeBaseModel, but applyOutcomeState casts it to EnhancedOutcome, so
 * callers must pass an EnhancedOutcome or a ClassCastException is thrown.
 */
class EnhancedRaceOutcomeItem constructor (
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    outcome: OutcomeBaseModel,
    timeformEnabled: Boolean,
    sportId: Long,
    breadcrumbs: String? = null
) : UpcomingRacesOutcomeView (
    fragmentId,
    context,
    bus,
    imageLoader,
    outcome,
    timeformEnabled,
    sportId,
    breadcrumbs
) {

    override fun applyOutcomeState() {
        super.applyOutcomeState()
        findViewById<TextView>(R.id.odds_missing).text =
            MibeTra.formatOddsText((outcome as EnhancedOutcome).fractionalEnhancedOdds)
        // Regular odds are struck through next to the enhanced ones
        val oddsView = findViewById<TextView>(R.id.odds_text_view)
        // OR-ing the flag keeps the other paint flags and gives the same result however many times
        // the state is refreshed.
        oddsView.paintFlags = oddsView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Supplies the enhanced inlay layout in place of the inherited one.
     */
    override fun getLayout(): Int = R.layout.outcome_view_upcoming_races_enhanced_inlay

    override fun applyInJalvedorState() {
        val color = if (inJalvedor){
            ColorResolver.getColor(context, R.color.odds_button_selected_background)
        } else {
            ColorResolver.getColor(context, R.color.odds_button_background_color)
        }
        // Only the odds container is recoloured; the outer frame keeps its background.
        findViewById<ConstraintLayout>(R.id.odds_container).setBackgroundColor(color)
    }
}
