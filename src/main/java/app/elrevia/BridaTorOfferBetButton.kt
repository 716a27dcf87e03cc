/*
 * Bet button variant that shows enhanced odds next to the original odds, which are drawn with a
 * strike-through. setUp inflates the enhanced horse-racing layout and binds the views. It then
 * applies the outcome state, silk image, subtitles, price history and more-info, in that order.
 * applyInJalvedorState does not call super, so its only effect is colouring the price history
 * container.
 */
package app.elrevia

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton

/**
 * Same display as BridaTorEnhancedBetButton, but it reads enhanced odds from an
 * EnhancedOutcome.
 */
class BridaTorOfferBetButton(
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    model: OutcomeBaseModel,
    fatherPositionInList: Int,
    positionInSubList: Int,
    hidesIndicator: Boolean,
    type: String,
    sportId: Long,
    isEnhanced: Boolean,
    eventId: Long,
    marketId: Long,
    breadcrumbs: String?
) : BridaTorBetButton(
    fragmentId,
    context,
    bus,
    imageLoader,
    model,
    fatherPositionInList,
    positionInSubList,
    hidesIndicator,
    type,
    sportId,
    isEnhanced,
    eventId,
    marketId,
    breadcrumbs
) {
    override fun applyOutcomeState() {
        // The base state is applied first, and the enhanced text and strike-through are then added
        // on top of it.
        super.applyOutcomeState()
        val enhancedTextView = findViewById<TextView>(R.id.enhanced_odds_view)
        // outcome must be an EnhancedOutcome here; any other model makes the cast throw
        // ClassCastException.
        enhancedTextView.text = MibeTra.formatOddsText(
                (outcome as EnhancedOutcome).fractionalEnhancedOdds
            )
        val untouchedTextView = findViewById<TextView>(R.id.original_odds_view)
        // A bitwise OR keeps the existing paint flags, so repeated calls have the same result.
        untouchedTextView.paintFlags =
            untouchedTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun applyInJalvedorState() {
        // Example: inJalvedor true gives base_colour_green, and false gives background_secondary.
        val backgroundColor = if (inJalvedor) ColorResolver.getColor(
            context,
            R.color.base_colour_green
        ) else ColorResolver.getColor(context, R.color.background_secondary)
        findViewById<View>(R.id.flexible_price_history_container)
            .setBackgroundColor(backgroundColor)
    }

    override fun setUp() {
        inflateLayout(R.layout.jalvedor_horse_racing_enhanced)
        bindViews()
        applyOutcomeState()
        loadSilkImage(outcome.imageUri)
        updateSubtitles()
        updatePriceHistory()
        updateMoreInfo()
    }
}
