/*
 * Shows one outcome as a bet-builder card with an odds button, an optional edit link and a list of
 * leg descriptions. Construction inflates the layout, looks up the views and wires both clicks.
 * Each click posts a sticky bus message after AppConstants.CLICK_DELAY. While the view is attached
 * to a window it is registered on the bus, and each OutcomeIdSet it receives decides whether the
 * odds button shows as selected. The selected field mirrors the button state, so a set that brings
 * no change does nothing.
 */
package app.elrevia

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import colors.ColorResolver
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import jalvedor.model.OutcomeBaseMessage
import messages.OutcomeIdSet
import org.greenrobot.eventbus.Subscribe

class JalveDorOutcomeView(context: Context,
                         val bus: Bus,
                         val outcome: OutcomeBaseModel,
                         val sportId: Long,
                         val compact: Boolean = false,
                         val sourceTag: String? = null,
                         hideEdit: Boolean = false) : FrameLayout(context) {

    /**
     * Starts false, so the button stays unselected until an OutcomeIdSet containing this outcome's
     * id arrives.
     */
    private var selected: Boolean = false

    /**
     * This init block must stay above the view properties below. Kotlin runs initializers in
     * textual order, and those findViewById calls need the inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.d_bet_slip_d, this, true)
    }

    private val outcomePiuEdit: TextView = findViewById(R.id.bet_slip_piu_edit)
    private val btAddOutcomeToJalveDor: Button = findViewById(R.id.outcome_odds)

    private val priceItUpLegsContainer: LinearLayout = findViewById(R.id.bet_slip_legs_container)

    @ColorRes
    private fun getOutcomePiuEditTextColor() = R.color.ff373540

    init {
        outcomePiuEdit.setTextColor(ColorResolver.getColor(context, getOutcomePiuEditTextColor()))

        btAddOutcomeToJalveDor.setOnClickListener {
            postDelayed({
                // The outcome goes to the jalvedor as a bet tagged TAG_BUILDER_PIU.
                bus.postSticky(OutcomeBaseMessage(outcome, sportId, TAG_BUILDER_PIU))
            }, AppConstants.CLICK_DELAY)
        }
        // The edit link needs both a non-empty edit URI and hideEdit false. In the other case it
        // stays invisible and keeps its space.
        if (outcome.editUri.isNotEmpty() && !hideEdit) {
            makeVisible(outcomePiuEdit)
            outcomePiuEdit.setOnClickListener {
                postDelayed({
                    bus.postSticky(PellaDexLegacyMessage(outcome.editUri, sportId, PellaDexSource.EDIT_BET))
                }, AppConstants.CLICK_DELAY)

            }
        } else {
            makeInvisible(outcomePiuEdit)
        }
        // Populate legs
        val inflater = LayoutInflater.from(context)
        val legs = outcome.legDescriptions

        // Clearing first leaves the container holding only the legs inflated below. With an empty
        // leg list, the container ends up empty.
        priceItUpLegsContainer.removeAllViews()

        legs.forEachIndexed { index, leg ->
            val legTextView = inflater.inflate(R.layout.leg_item, priceItUpLegsContainer, false) as TextView
            legTextView.text = leg

            // Every leg except the last gets the separator background. With three legs, indices 0
            // and 1 get it and index 2 does not.
            if (index != legs.lastIndex) {
                legTextView.background = ColorResolver.getDrawable(context, R.drawable.bg_shape_selector_shape_leg)
            }
            priceItUpLegsContainer.addView(legTextView)
        }
        btAddOutcomeToJalveDor.isSelected = selected
        btAddOutcomeToJalveDor.text = oddValue
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach limits OutcomeIdSet delivery to the
        // time the view is in a window.
        bus.registerSticky(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering before the superclass call stops the bus from holding this view after it
        // leaves the window.
        bus.unregister(this)
        super.onDetachedFromWindow()
    }

    private val oddValue: String
        get() {
            val price = outcome.price
            // MibeTra receives both the decimal value and the display value and chooses the
            // text.
            return MibeTra.formatDisplayValue(price.decimalValue, price.displayValue)
        }

    @Subscribe(sticky = true)
    fun onEvent(event: OutcomeIdSet) {
        // Selected means this outcome's id is in the posted set. The button changes only when that
        // differs from the stored state; a new set that still contains the id leaves it alone.
        val selected = event.outcomeIds.contains(this.outcome.id)
        if (this.selected != selected) {
            this.selected = selected
            btAddOutcomeToJalveDor.isSelected = selected
        }
    }

}
