/*
 * Base view for one outcome, which picks vital or clock views and a description field by
 * description type. Its init block runs initViews, setDescription, setPrice and onOutcomeChanged
 * in that order, and subclasses change single steps by overriding them. Because these calls run
 * during superclass construction, subclass overrides run before the subclass's own property
 * initializers. A hidden or zero-price outcome shows the hidden-outcome text in place of the
 * description and odd.
 */
package outcome.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import colors.ColorResolver
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus
import app.jalvedor.ui.OutcomeView as BaseOutcomeView

open class OutcomeView @JvmOverloads constructor(
    context: Context,
    bus: Bus,
    outcome: OutcomeBaseModel,
    val outcomeSuspended: Boolean,
    val outcomeHidden: Boolean,
    private val descriptionType: Int,
    eventId: Long,
    liveEvent: Boolean) : BaseOutcomeView(context, bus, outcome, eventId, liveEvent) {

    /**
     * These are nullable because a layout may lack hidden_outcome or horizontal_divider, and all
     * uses are safe calls.
     */
    internal var hiddenOutcomeTextView: TextView? = null
    internal var horizontalDivider: View? = null

    override val betType: String
        get() = if (liveEvent) "InPlayEventLevel" else "PreEventLevel"

    /**
     * Both texts use GONE, which frees their space for the hidden-outcome text.
     */
    override fun showNoOdds() {
        descriptionTextView.makeGone()
        hiddenOutcomeTextView?.makeVisible()
        oddTextView.makeGone()
    }

    override fun onOutcomeChanged(outcome: OutcomeBaseModel) {
        // A hidden outcome, or a decimal price of exactly 0.0, shows no odds and gets no click
        // listener.
        if (outcomeHidden || !(outcome.price.decimalValue != 0.0)) {
            showNoOdds()
        } else {
            // A suspended outcome keeps its odds on screen but gets muted text and divider colors
            // and no click listener.
            if (outcomeSuspended) {
                applyTextColor(R.color.cms_text_stroke_z_index_112_color)
                horizontalDivider?.setBackgroundColor(ColorResolver.getColor(context, R.color.cms_text_stroke_z_index_113_color))
            } else {
                setOnClickListener(this)
            }
        }
    }

    init {
        // Views must be bound before setDescription and setPrice write to them, and
        // onOutcomeChanged may then hide them again.
        initViews(context, descriptionType)
        setDescription(outcome)
        setPrice(outcome)
        onOutcomeChanged(outcome)
    }

    /**
     * Subclasses can swap the layout through inflateLayout and keep this binding, as long as their
     * layout has the same ids.
     */
    open fun initViews(context: Context, descriptionType: Int) {
        inflateLayout(context)
        hiddenOutcomeTextView = findViewById(R.id.hidden_outcome)
        outcomeLayout = findViewById(R.id.outcome_layout)
        val clockLayout = findViewById<View>(R.id.clock_layout)
        val vitalLayout = findViewById<View>(R.id.vital_layout)
        // Types 0 and 2 bind the vital views and every other value binds the clock views.
        when (descriptionType) {
            0, 2 -> {
                clockLayout.makeGone()
                vitalLayout.makeVisible()
                descriptionTextView = findViewById(R.id.vital_description)
                oddTextView = findViewById(R.id.vital_price)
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

    open fun inflateLayout(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.outcome_view_layout, this, true)
    }

    override fun setDescription(outcome: OutcomeBaseModel) {
        // Type 3 prefers title and falls back to jalveDorTitle. Types 1 and 2 use one field each,
        // and any other type gets an empty description, which hides the text view.
        description = when (descriptionType) {
            3 -> outcome.title ?: outcome.jalveDorTitle
            1 -> outcome.jalveDorTitle
            2 -> outcome.title
            else -> ""
        }
        // A null or empty description hides the view. The hidden-outcome text is hidden in either
        // case until showNoOdds shows it again.
        if (description != null && description!!.length > 0) {
            descriptionTextView.text = description
            descriptionTextView.makeVisible()
        } else {
            descriptionTextView.makeGone()
        }

        hiddenOutcomeTextView?.makeGone()
    }
}
