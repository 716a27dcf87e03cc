/*
 * Outcome view with green gradient backgrounds and an icon marking suspension. initViews inflates
 * image_outcome_view_layout itself and binds every view field the base class uses, plus the icon.
 * onOutcomeChanged adds suspended and active styling on top of the base handling. Selection state
 * is shown by swapping the background drawable and setting the selected flag on both text views.
 */
package outcome.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus

class ImageOutcomeView @JvmOverloads constructor(
    context: Context,
    bus: Bus,
    outcome: OutcomeBaseModel,
    outcomeSuspended: Boolean,
    outcomeHidden: Boolean,
    descriptionType: Int,
    eventId: Long,
    liveEvent: Boolean) : OutcomeView(context, bus, outcome, outcomeSuspended, outcomeHidden, descriptionType, eventId, liveEvent) {

    /**
     * It is nullable and always used through safe calls, so a layout without suspendedOddsIcon
     * leaves it null without failing.
     */
    private var suspendedIcon: ImageView? = null

    /**
     * Selected and unselected differ only in the gradient drawable and the isSelected flag on both
     * text views.
     */
    override fun showSelected() {
        outcomeLayout.setBackgroundResource(R.drawable.symbol_feature_enum_background_masking_gradient_selected_green)
        descriptionTextView.isSelected = true
        oddTextView.isSelected = true
    }

    override fun showUnselected() {
        outcomeLayout.setBackgroundResource(R.drawable.symbol_feature_enum_background_masking_gradient_standard_green)
        descriptionTextView.isSelected = false
        oddTextView.isSelected = false
    }

    override fun onOutcomeChanged(outcome: OutcomeBaseModel) {
        // super runs first, so the base handling of hidden outcomes, zero prices and the click
        // listener comes before the styling below.
        super.onOutcomeChanged(outcome)
        if (outcomeSuspended) {
            // The suspended branch applies even when the base has already shown no odds for a
            // hidden outcome.
            suspendedIcon?.setImageDrawable(ColorResolver.getDrawable(context, R.drawable.ic_suspended_odds))
            outcomeLayout.setBackgroundResource(R.drawable.symbol_feature_enum_background_masking_gradient_disabled_green)
        } else {
            // When not suspended, the icon image is cleared and the icon gets the base gradient as its background.
            suspendedIcon?.setImageDrawable(null)
            suspendedIcon?.setBackgroundResource(R.drawable.symbol_feature_enum_background_masking_gradient_base_green)
        }
    }

    /**
     * super is not called, so inflateLayout is not used here. Every view the base class reads is
     * assigned below instead.
     */
    override fun initViews(context: Context, descriptionType: Int) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.image_outcome_view_layout, this, true)

        suspendedIcon = findViewById(R.id.suspendedOddsIcon)
        hiddenOutcomeTextView = findViewById(R.id.hidden_outcome)
        outcomeLayout = findViewById(R.id.outcome_layout)
        val clockLayout = findViewById<View>(R.id.clock_layout)
        val vitalLayout = findViewById<View>(R.id.vital_layout)
        // Types 0 and 2 show the vital views and any other value shows the clock views. For
        // example, type 3 binds clock_description and clock_price.
        when (descriptionType) {
            0, 2 -> {
                clockLayout.makeGone()
                vitalLayout.makeVisible()
                descriptionTextView = findViewById(R.id.vital_description)
                oddTextView = findViewById(R.id.vital_price)
                descriptionTextView.isSelected
            }
            else -> {
                clockLayout.makeVisible()
                vitalLayout.makeGone()
                descriptionTextView = findViewById(R.id.clock_description)
                oddTextView = findViewById(R.id.clock_price)
            }
        }

        horizontalDivider = findViewById(R.id.horizontal_divider)
    }
}
