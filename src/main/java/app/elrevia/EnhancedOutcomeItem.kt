/*
 * Shows an enhanced-odds outcome in a price-it-up row. The regular odds are struck through and the
 * enhanced fractional odds are shown next to them. Selection recolours only the odds container.
 */
package app.elrevia

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorResolver
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

/**
 * Every argument is passed unchanged to PriceItUpRow; list positions default to -1, and the flags
 * default to false.
 */
class EnhancedOutcomeItem constructor (
        fragmentId: Long,
        context: Context,
        bus: Bus,
        imageLoader: ImageLoader,
        outcome: EnhancedOutcome,
        fatherPositionInList: Int = -1,
        positionInSublist: Int = -1,
        sportId: Long,
        priceItUp: Boolean = false,
        breadcrumbs: String? = null,
        isInPlay: Boolean = false,
        isNewPellaDex: Boolean = false
        ) : PriceItUpRow(
        fragmentId,
        context,
        bus,
        imageLoader,
        outcome,
        fatherPositionInList,
        positionInSublist,
        sportId,
        priceItUp,
        breadcrumbs,
        isInPlay,
        isNewPellaDex
) {

    override fun bindViews() {
        super.bindViews()
        // Regular odds are struck through, the enhanced fractional odds are shown next to them
        odds.paintFlags = odds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The cast relies on the EnhancedOutcome that the constructor requires.
        findViewById<TextView>(R.id.odds_missing).text =
            MibeTra.formatOddsText((outcome as EnhancedOutcome).fractionalEnhancedOdds)
    }

    override fun setUp() {
        // This override only inflates the enhanced inlay layout.
        inflateLayout(R.layout.outcome_view_price_it_up_enhanced_inlay)
    }

    override fun applyInJalvedorState() {
        val color = if (inJalvedor){
            ColorResolver.getColor(context, R.color.odds_button_selected_background)
        } else {
            ColorResolver.getColor(context, R.color.odds_button_background_color)
        }
        // The container is looked up by id on each call, and the frame colour is left untouched.
        findViewById<ConstraintLayout>(R.id.odds_container).setBackgroundColor(color)
    }
}
