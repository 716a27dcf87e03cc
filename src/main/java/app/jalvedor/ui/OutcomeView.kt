/*
 * Base view for one selectable outcome that shows its description and odds and colours itself by
 * whether the outcome is in the jalvedor. While attached it is registered on the bus, so the
 * sticky OutcomeIdSet event drives setInJalvedor, the selected or unselected colours, and the
 * subclass hook onOutcomeChanged. A click posts a sticky OutcomeBaseMessage built from the
 * outcome, the event id and the subclass's betType. Subclasses must assign the three lateinit
 * views before any colour, price or no-odds method runs.
 */
package app.jalvedor.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jalvedor.model.OutcomeBaseMessage
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import messages.OutcomeIdSet

abstract class OutcomeView(
        context: Context,
        bus: Bus,
        outcome: OutcomeBaseModel,
        eventId: Long,
        liveEvent: Boolean
) : LinearLayout(context, null), View.OnClickListener {

    abstract val betType: String
    internal val outcome: OutcomeBaseModel
    private val eventId: Long
    var liveEvent: Boolean

    /**
     * These are lateinit, so reading any of them before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outcomeLayout: View
    lateinit var descriptionTextView: TextView
    lateinit var oddTextView: TextView
    var description: String? = null
    /**
     * This is the backing flag for isInJalvedor and setInJalvedor, and showNoOdds reads it
     * directly.
     */
    private var inJalvedor: Boolean = false
    var widget: Boolean = false

    private val bus: Bus

    // Updates the selection state when the outcome joins or leaves the jalvedor
    @Subscribe(sticky = true)
    fun onEvent(e: OutcomeIdSet) {

        // Only a change in membership recolours the view and calls onOutcomeChanged, so repeated
        // sticky events with the same set do nothing. For example, with outcome id 5, the set {5,
        // 7} and a current value of false, the flag becomes true and showSelected runs.
        val isInJalvedor = isInJalvedor()
        val inIdSet = outcome.id in e.outcomeIds

        if (isInJalvedor != inIdSet) {
            setInJalvedor(outcome.id in e.outcomeIds)

            // The state is read back through isInJalvedor() so that a subclass override decides
            // which colour is shown.
            if (isInJalvedor()) {
                showSelected()
            } else {
                showUnselected()
            }

            onOutcomeChanged(outcome)
        }
    }

    init {

        this.outcome = outcome
        this.eventId = eventId
        this.liveEvent = liveEvent
        // The description starts as the outcome's jalveDorTitle.
        description = outcome.jalveDorTitle
        this.bus = bus
    }

    private fun setOutcomeBackgroundColor(colorId: Int) {
        outcomeLayout.setBackgroundColor(ColorResolver.resolveColor(context, colorId))
    }

    open fun applyTextColor(colorId: Int) {
        descriptionTextView.setTextColor(ColorResolver.resolveColor(context, colorId))
        oddTextView.setTextColor(ColorResolver.resolveColor(context, colorId))
    }

    open fun showUnselected() {
        setOutcomeBackgroundColor(R.color.outcome_selector_unselected_bg)
        applyTextColor(R.color.outcome_selector_unselected_text)
    }

    open fun showSelected() {
        setOutcomeBackgroundColor(R.color.outcome_selector_selected_bg)
        applyTextColor(R.color.outcome_selector_selected_text)
    }

    /**
     * The colour depends on the inJalvedor field itself, not on isInJalvedor(), so a subclass
     * override of isInJalvedor() does not affect it. The description is hidden as well.
     */
    open fun showNoOdds() {
        oddTextView.text = "-"
        if (inJalvedor) {
            oddTextView.setTextColor(ColorResolver.resolveColor(context, R.color.outcome_selector_no_odds_selected_text))
        } else {
            oddTextView.setTextColor(ColorResolver.resolveColor(context, R.color.outcome_selector_no_odds_unselected_text))
        }
        descriptionTextView.makeGone()
    }

    open fun setPrice(outcome: OutcomeBaseModel?) {
        val price = outcome?.price
        // With a price, the formatted odds are shown. Without an outcome or a price, the odds view
        // is hidden.
        if (price != null) {
            oddTextView.text = MibeTra.formatDisplayValue(price.decimalValue, price.displayValue)
            oddTextView.makeVisible()
        } else {
            oddTextView.makeGone()
        }
    }

    open fun isInJalvedor(): Boolean {
        return inJalvedor
    }

    open fun setInJalvedor(inJalvedor: Boolean) {
        this.inJalvedor = inJalvedor
    }

    abstract fun onOutcomeChanged(outcome: OutcomeBaseModel)

    abstract fun setDescription(outcome: OutcomeBaseModel)

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because onEvent is a sticky subscriber, the last posted OutcomeIdSet is delivered as
        // soon as the view registers, so the colours catch up on attach.
        bus.register(this)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bus.unregister(this)
    }

    override fun onClick(v: View) {
        // The message is posted sticky, so the most recent click stays available to subscribers
        // that register later.
        bus.postSticky(OutcomeBaseMessage(outcome, eventId, betType))
    }
}
