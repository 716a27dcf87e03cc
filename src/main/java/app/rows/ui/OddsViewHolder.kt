/*
 * Shows an outcome's formatted price on a toggle button that reflects whether the outcome is
 * selected. On tap it posts the outcome id on the bus as a sticky EntityRef.
 */
package app.rows.ui

import android.view.View
import android.widget.ToggleButton
import app.horse.OutcomeRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.deeplink.model.EntityRef
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra

class OddsViewHolder(view: View, private val bus: Bus) : BaseViewHolder(view), View.OnClickListener {
    private val toggleButton: ToggleButton = view.findViewById(R.id.value)

    init {
        toggleButton.setOnClickListener(this)
    }

    override fun onBindView(renderable: Renderable) {
        val model = renderable as OutcomeRow
        val price = MibeTra.formatDisplayValue(model.outcome.price.decimalValue, model.outcome.price.displayValue)
        toggleButton.run {
            text = price
            // The same price is used for all three texts so the label does not change when the
            // checked state flips.
            textOn = price
            textOff = price
            isChecked = model.selected
        }
    }

    override fun onClick(v: View) {
        val model = item as OutcomeRow
        // A ToggleButton flips its own checked state on click, so resetting it to the model's
        // selected flag leaves the shown state to the next bind.
        toggleButton.isChecked = model.selected
        bus.postSticky(EntityRef(model.outcome.id))
    }
}
