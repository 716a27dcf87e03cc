/*
 * Adds an enhanced-odds display to the standard OutcomeItemView row. Each time the outcome state
 * is applied, the base state runs first. Then the formatted fractional enhanced odds go into their
 * own view and the normal odds are struck through. The jalvedor state shows only in the underline
 * colour, and the row inflates the standard enhanced-odds layout.
 */
package app.elrevia

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import colors.ColorResolver

class StandardOutcomeRow(fragmentId: Long,
                         context: Context,
                         bus: Bus,
                         imageLoader: ImageLoader,
                         fatherPositionInList: Int,
                         positionInSubList: Int,
                         outcome: OutcomeBaseModel,
                         inJalvedor: Boolean,
                         applyPadding: Boolean,
                         sportId: Long,
                         sourceTag: String?)
    : OutcomeItemView(fragmentId, context, bus, imageLoader, fatherPositionInList, positionInSubList, outcome, inJalvedor, applyPadding, sportId, sourceTag) {


    override fun applyOutcomeState() {
        super.applyOutcomeState()
        val enhancedOdds = findViewById<TextView>(R.id.standard_enhanced_odds)
        // The constructor accepts any OutcomeBaseModel, but this cast requires an EnhancedOutcome;
        // any other type throws ClassCastException here.
        val defaultOdds = outcome as EnhancedOutcome

        MibeTra.formatOddsText(defaultOdds.fractionalEnhancedOdds).also { enhancedOdds.text = it }
        // The original odds are shown struck through next to the enhanced ones
        val originalOdds = findViewById<TextView>(R.id.outcome_odds)
        // OR-ing keeps the view's other paint flags, and setting the flag again on a later call
        // changes nothing.
        originalOdds.paintFlags = originalOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun applyInJalvedorState() {
        // The underline is green while the outcome is in the jalvedor and grey otherwise.
        val color = if (inJalvedor) ColorResolver.getColor(context, R.color.green_l) else ColorResolver.getColor(context, R.color.grey_d)
        findViewById<View>(R.id.outcome_underline).setBackgroundColor(color)
    }

    override fun inflateLayout() = inflateLayout(R.layout.row_item_standard_enhancedodds)

}
