/*
 * A bet-builder price button for an event-level coupon, built on JalvedorOutcomeView from a
 * PellaDexCouponPriceModel. The constructor wraps the price in an OutcomeBaseModel with a random
 * id. It marks the outcome both suspended and hidden when the price is zero and the leg is
 * unselected. The init block needs the lateinit views that initViews assigns, so initViews must
 * have run during superclass construction. A tap toggles the overlay and posts a LegSelectionEvent
 * on the bus carrying the inverse of the model's selection.
 */
package com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.PellaDexCouponPriceModel
import com.evdavio.core.bus.Bus
import kotlin.random.Random
import outcome.ui.JalvedorOutcomeView
import outcome.ui.LegSelectionEvent

class EventLevelPellaDexBetButton(
    context: Context,
    val bus: Bus,
    private val priceData: PellaDexCouponPriceModel,
    eventId: Long
) : JalvedorOutcomeView(
    context, bus,
    OutcomeBaseModel(
        Random.nextLong(),
        null,
        "",
        priceData.decimalPrice,
        priceData.displayPrice,
        null, null, null
    ),
    outcomeSuspended = priceData.decimalPrice == 0.0 && priceData.isSelected == false,
    outcomeHidden = priceData.decimalPrice == 0.0 && priceData.isSelected == false,
    descriptionType = 0,
    eventId = eventId,
    liveEvent = true
) {

    private lateinit var headerTextView: TextView
    private lateinit var selectedOverlay: View
    private lateinit var priceLabel: TextView

    init {
        if (priceData.priceLabel != null) {
            priceLabel.text = priceData.priceLabel
            makeVisible(priceLabel)
        } else {
            makeGone(priceLabel)
        }

        if (priceData.isHeader) {
            makeVisible(headerTextView)
            headerTextView.text = priceData.headerText
        } else {
            makeGone(headerTextView)
        }

        // The overlay reflects the model's selection at construction time.
        if (priceData.isSelected) {
            showSelected()
        } else {
            showUnselected()
        }
        onOutcomeChanged(outcome)

        // Taps on the overlay reach the same onClick as taps on the button itself.
        selectedOverlay.setOnClickListener(this)

        // Empty or zero prices, and legs that are already selected, show a dash in place of the
        // odds.
        if (priceData.displayPrice.isEmpty() || priceData.decimalPrice == 0.0 || priceData.isSelected) {
            oddTextView.text = "-"
            makeVisible(oddTextView)
        }
    }

    /**
     * Declared after init, so its false initializer runs after the init block and after superclass
     * construction. This overwrites any setInJalvedor call made before then.
     */
    private var _selected = false
    override fun isInJalvedor(): Boolean {
        return _selected
    }

    override fun setInJalvedor(inJalvedor: Boolean) {
        _selected = inJalvedor
    }

    override fun showSelected() {
        makeVisible(selectedOverlay)
    }

    override fun showUnselected() {
        makeGone(selectedOverlay)
    }

    override fun onOutcomeChanged(outcome: OutcomeBaseModel) {
        var clickable = true
        // Both flags hold the same condition in this class, so a suspended button is also hidden
        // and gets no click listener here.
        if (outcomeSuspended) {
            clickable = false
            applyTextColor(R.color.suspended_text)

        }
        if (outcomeHidden) {
            clickable = false
            showNoOdds()
        }
        if (clickable) {
            this.setOnClickListener(this)
        }

    }

    override fun initViews(context: Context, layoutId: Int) {
        // Runs the base setup first, then looks up the views this layout adds.
        super.initViews(context, layoutId)

        headerTextView = this.findViewById(R.id.headerTextView)
        selectedOverlay = this.findViewById(R.id.selectedOverlay)
        priceLabel = this.findViewById(R.id.priceLabelTextView)

        // The hidden-outcome view may be null; when present, it shows a dash.
        hiddenOutcomeTextView?.text = "-"
    }

    override fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.jalvedor_builder_button_layout, this,
            true
        )
    }


    override fun onClick(v: View) {
        // Uses the construction-time priceData.isSelected, not _selected. So every click on the
        // same instance shows the same overlay state and posts the same isSelected value.
        if (!priceData.isSelected) {
            showSelected()
        } else {
            showUnselected()
        }

        bus.postSticky(
            LegSelectionEvent(
                selection = priceData.legSelection,
                isSelected = !priceData.isSelected
            )
        )
    }

    companion object

}
