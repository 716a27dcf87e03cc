/*
 * Outcome view that replaces the base onOutcomeChanged without calling super and decides
 * clickability itself. A suspended outcome gets its own text color. A hidden or zero-price outcome
 * shows no odds and cannot be clicked. The inJalvedor flag is tied to the same rules.
 */
package outcome.ui

import android.content.Context
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus

open class JalvedorOutcomeView @JvmOverloads constructor(
    context: Context,
    bus: Bus,
    outcome: OutcomeBaseModel,
    outcomeSuspended: Boolean,
    outcomeHidden: Boolean,
    descriptionType: Int,
    eventId: Long,
    liveEvent: Boolean) : OutcomeView(context, bus, outcome, outcomeSuspended, outcomeHidden, descriptionType, eventId, liveEvent) {

    private var inJalvedor: Boolean = false

     override fun applyTextColor(colorRes: Int) {
        super.applyTextColor(colorRes)
        // The hidden-outcome text gets the same color as the other texts.
        hiddenOutcomeTextView?.setTextColor(ColorResolver.getColor(context, colorRes))
    }

    override fun onOutcomeChanged(outcome: OutcomeBaseModel) {
        // Clickability starts from suspension alone and is then cleared by a hidden or zero-price
        // outcome. For example, a price of 0.0 that is not suspended ends with no listener.
        var clickable = !outcomeSuspended
        if (outcomeSuspended) {
            applyTextColor(R.color.cms_text_stroke_z_index_114_color)
        }
        if (outcomeHidden || !(outcome.price.decimalValue != 0.0)) {
            clickable = false
            showNoOdds()
        }
        if (clickable) {
            setOnClickListener(this)
        } else {
            setOnClickListener(null)
            // setOnClickListener(null) leaves isClickable as it was, so it is cleared here
            // explicitly.
            isClickable = false
        }
    }

     override fun isInJalvedor(): Boolean {
        return inJalvedor
    }

    override fun setInJalvedor(isInJalvedor: Boolean) {
        // An outcome that cannot be selected is never reported as in the jalvedor, whatever the
        // caller passes.
        this.inJalvedor = if (outcomeSuspended || outcomeHidden || !(outcome.price.decimalValue != 0.0)) {
            false
        } else {
            isInJalvedor
        }
    }
}
