/*
 * Shows an enhanced-odds outcome row that puts the enhanced price next to the normal odds. setUp
 * inflates the enhanced layout and binds the shared views. It then applies the outcome state,
 * writes the formatted fractional enhanced odds into their own text view and strikes through the
 * normal odds view.
 */
package app.elrevia

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

class EnhancedOddsRow(fragmentId: Long,
                      context: Context,
                      bus: Bus,
                      imageLoader: ImageLoader,
                      fatherPositionInList: Int,
                      positionInSubList: Int,
                      outcome: EnhancedOutcome,
                      type: String,
                      sportId: Long,
                      sourceTag: String?)
    : BaseOutcomeView(fragmentId, context, bus, imageLoader, fatherPositionInList, positionInSubList, outcome, type, sportId, sourceTag) {

    override fun setUp() {
        inflateLayout(R.layout.row_item_enhancedodds)
        bindViews()

        applyOutcomeState()
        val enhancedOdds = findViewById<TextView>(R.id.enhanced_odds)
        // The cast always holds here because the constructor only accepts an EnhancedOutcome.
        val defaultOdds = outcome as EnhancedOutcome

        enhancedOdds.text = MibeTra.formatOddsText(defaultOdds.fractionalEnhancedOdds)
        // The original odds are shown struck through next to the enhanced ones
        val originalOdds = findViewById<TextView>(R.id.outcome_odds)
        // OR-ing the flag keeps the paint flags the view already had and only adds the
        // strike-through.
        originalOdds.paintFlags = originalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


}
