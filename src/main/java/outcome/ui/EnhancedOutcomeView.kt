/*
 * Shows an outcome whose regular odd is struck through, next to a separate text view holding the
 * enhanced odds. It inflates its own layout through inflateLayout and then relies on the base
 * binding. The price view is chosen by description type, the same way the base class picks its
 * views.
 */
package outcome.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.TextView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

class EnhancedOutcomeView @JvmOverloads constructor(
    context: Context,
    bus: Bus,
    outcome: EnhancedOutcome,
    outcomeSuspended: Boolean,
    outcomeHidden: Boolean,
    descriptionType: Int,
    eventId: Long,
    liveEvent: Boolean) : OutcomeView(context, bus, outcome, outcomeSuspended, outcomeHidden, descriptionType, eventId, liveEvent) {

    /**
     * lateinit has no initializer, so the value set while the superclass init runs initViews is
     * not overwritten after it.
     */
    lateinit var enhancedOddsText: TextView

    /**
     * Unlike the base, the description is made invisible rather than gone, so it keeps its space.
     */
    override fun showNoOdds() {
        hiddenOutcomeTextView?.makeVisible()
        descriptionTextView.makeInvisible()
        oddTextView.makeGone()
    }

    override fun initViews(context: Context, descriptionType: Int) {
        super.initViews(context, descriptionType)
        oddTextView.paintFlags = oddTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Types 0 and 2 use the vital enhanced price view, and every other type uses the clock
        // one.
        enhancedOddsText = if (descriptionType != 0 && descriptionType != 2) {
            findViewById(R.id.clock_enhanced_price)
        } else {
            findViewById(R.id.vital_enhanced_price)
        }

        enhancedOddsText.text = MibeTra.formatOddsText((outcome as EnhancedOutcome).fractionalEnhancedOdds)
        // setDescription runs after initViews in the superclass init and sets this text again
        // according to the description type.
        descriptionTextView.text = outcome.jalveDorTitle
    }

    override fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.enhanced_outcome_view_layout, this, true)
    }
}
