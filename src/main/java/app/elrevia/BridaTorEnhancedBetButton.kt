/*
 * Horse-racing bet button that shows an enhanced price beside the original price, which is drawn
 * with a strike-through. setUp inflates the enhanced layout and binds the views. It then applies
 * the outcome state, silk image, subtitles, price history and more-info, in that order.
 * applyOutcomeState adds the enhanced text on top of the base state. applyInJalvedorState does not
 * call super, so it replaces the base behaviour and only recolours the price history container.
 */
package app.elrevia

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.BridaTorEnhancedOutcomeModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton

class BridaTorEnhancedBetButton(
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
        super.applyOutcomeState()
        val enhancedTextView =
            findViewById<TextView>(R.id.enhanced_odds_view)
        // The outcome must be a BridaTorEnhancedOutcomeModel, or this cast throws
        // ClassCastException.
        val fractionalEnhancedOdds =
            (outcome as BridaTorEnhancedOutcomeModel).fractionalEnhancedOdds
        enhancedTextView.text = MibeTra.formatOddsText(fractionalEnhancedOdds)
        val untouchedTextView =
            findViewById<TextView>(R.id.original_odds_view)
        // OR keeps the view's other paint flags, so repeated calls leave the strike-through on
        // instead of toggling it.
        untouchedTextView.paintFlags =
            untouchedTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun applyInJalvedorState() {
        // When inJalvedor is true the colour is base_colour_green, otherwise background_secondary;
        // no text colour changes here.
        val backgroundColor = if (inJalvedor) ColorResolver.getColor(
            context,
            R.color.base_colour_green
        ) else ColorResolver.getColor(context, R.color.background_secondary)
        findViewById<View>(R.id.flexible_price_history_container)
            .setBackgroundColor(backgroundColor)
    }

    override fun setUp() {
        // Inflation must come first, because bindViews and the update calls below look up their
        // views in this layout.
        inflateLayout(R.layout.jalvedor_horse_racing_enhanced)
        bindViews()
        applyOutcomeState()
        loadSilkImage(outcome.imageUri)
        updateSubtitles()
        updatePriceHistory()
        updateMoreInfo()
    }
}
