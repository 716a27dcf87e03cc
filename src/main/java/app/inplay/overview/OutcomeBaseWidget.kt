/*
 * Builds one selectable price cell for the in-play overview. The constructor first stores the
 * template, suspension and read-only state. It then inflates a layout through the overridable
 * inflateLayout and looks up the child views. Finally it applies description, price and
 * tradability in that order. The template string drives three separate choices: the layout,
 * whether the description shows, and whether the suspend layout is hidden; subclasses change only
 * the layout.
 */
package app.inplay.overview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.jalvedor.ui.OutcomeView
import colors.ColorResolver
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus

@SuppressLint("ViewConstructor")
open class OutcomeBaseWidget(
    context: Context,
    eventBus: Bus,
    eventId: Long,
    template: String,
    description: String?,
    outcome: OutcomeBaseModel,
    isSuspended: Boolean,
    widget: Boolean,
    inJalvedor: Boolean,
    isReadOnly: Boolean,
) :
    OutcomeView(context, eventBus, outcome, eventId, inJalvedor) {

    internal val template: String
    private val suspended: Boolean
    private val readOnly: Boolean

    /**
     * These fields are assigned before inflateLayout and onOutcomeChanged run because both read
     * them. A subclass override of inflateLayout runs here, before that subclass's own
     * initializers.
     */
    init {
        this.suspended = isSuspended
        this.template = template
        this.widget = widget
        this.description = description
        this.readOnly = isReadOnly

        inflateLayout((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater))

        outcomeLayout = findViewById(
            R.id.outcome_layout
        )
        descriptionTextView = findViewById(
            R.id.outcome_description
        )
        oddTextView = findViewById(
            R.id.outcome_odd
        )

        if (isReadOnly) {
            oddTextView.setTextColor(ColorResolver.getColor(context, R.color.colorTextReadOnly))
        }

        setDescription(outcome)
        setPrice(outcome)
        onOutcomeChanged(outcome)

        // These templates hide the suspend layout
        if (listOf(
                "template_c",
                "template_c3",
                "template_e"
            ).contains(template)
        ) {
            // With the safe call nothing happens when the inflated layout has no suspend_layout.
            // template_e has no layout of its own and uses the default one, yet still hides it.
            findViewById<View>(R.id.suspend_layout)?.makeGone()
        }
    }

    open fun inflateLayout(inflater: LayoutInflater) {
        // Matching here is exact and case-sensitive, unlike setDescription; any unlisted template
        // falls to the default layout.
        when (template) {
            "template_c" -> inflater.inflate(
                R.layout.outcome_widget_c,
                this,
                true
            )

            "template_d" -> inflater.inflate(
                R.layout.outcome_widget_d,
                this,
                true
            )

            "template_c3" -> inflater.inflate(
                R.layout.outcome_widget_c3,
                this,
                true
            )

            else -> inflater.inflate(
                R.layout.outcome_widget_default,
                this,
                true
            )
        }
    }

    /**
     * Widget takes precedence: widget=false with liveEvent=true gives InPlayOverview, and both
     * false gives InPlayOverviewUpcoming.
     */
    override val betType: String
        get() = if (widget) "InPlayWidget" else if (liveEvent) "InPlayOverview" else "InPlayOverviewUpcoming"

    override fun onOutcomeChanged(outcome: OutcomeBaseModel) {
        // A suspended cell or a price of exactly 0.0 is shown without odds and gets no click
        // listener. Otherwise the view becomes its own click handler unless it is read-only.
        if (suspended || outcome.price.decimalValue == 0.0) {
            showNoOdds()
        } else {
            if (!readOnly) {
                this.setOnClickListener(this)
            }
        }
    }

    override fun setDescription(outcome: OutcomeBaseModel) {
        // Case is ignored here, so template_C also hides the description even though inflateLayout
        // gives it the default layout.
        if (template.equals("template_c", true)) {
            descriptionTextView.makeGone()
        } else if (template.equals("template_c3", true)) {
            descriptionTextView.makeGone()
        } else {
            // A null or empty description hides the text view.
            if (description?.isNotEmpty() == true) {
                descriptionTextView.text = description
                descriptionTextView.makeVisible()
            } else {
                descriptionTextView.makeGone()
            }
        }
    }

}
