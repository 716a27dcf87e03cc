/*
 * Rebuilds a row of toggle buttons, one for each filter state in the row's items, on every bind.
 * Old buttons are removed and the list is cleared first, so views from a recycled row never pile
 * up. Each button gets a JalvedorStakeMapper click listener built from this holder, the row and
 * the button's index.
 */
package app.sports.rows

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton
import app.adapters.rows.EventListRow
import app.adapters.rows.FilterState
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import app.recycler.BaseViewHolder

class ToggleGroupViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    val toggleButtons = mutableListOf<ToggleButton>()

    override fun onBindView(renderable: Renderable) {
        val row = renderable as EventListRow
        val rootView = itemView.findViewById<LinearLayout>(R.id.ass)
        rootView.removeAllViews()
        toggleButtons.clear()

        // An absent items list gives an empty group.
        for (index in row.items.orEmpty().indices) {
            val button = (context as Activity).layoutInflater.inflate(R.layout.rf, null) as ToggleButton
            val state = row.items!![index] as FilterState
            button.text = state.name
            button.textOff = state.name
            button.textOn = state.name
            button.isChecked = state.selected
            button.setOnClickListener(JalvedorStakeMapper(this, row, index))
            toggleButtons += button
            rootView.addView(button)
        }
    }
}
