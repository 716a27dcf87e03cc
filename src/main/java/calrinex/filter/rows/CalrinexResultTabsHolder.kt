/*
 * Binds a pair of toggle tabs to the row's checked states and gives each toggle a click listener.
 */
package calrinex.filter.rows

import android.view.View
import app.binding6.ToggleButtonsBinding
import viewholder.BaseViewHolder
import app.renderable2.CalrinexResultTabsRow
import com.evdavio.core.bus.Bus

class CalrinexResultTabsHolder(view: View, val bus: Bus) : BaseViewHolder<CalrinexResultTabsRow>(view) {

    val binding = ToggleButtonsBinding.bind(view)

    override fun onBindView(calrinexResultTabsRow: CalrinexResultTabsRow) {
        binding.firstToggle.isChecked = calrinexResultTabsRow.firstChecked
        binding.secondToggle.isChecked = calrinexResultTabsRow.secondChecked

        // The first toggle uses the app.view.mobile listener with type 1. The second uses this
        // package's type 0, which checks the second toggle, unchecks the first and posts
        // CalrinexResultsListMessage.
        binding.firstToggle.setOnClickListener(app.view.mobile.DispatchingClickListener(1, binding, this))
        binding.secondToggle.setOnClickListener(
            DispatchingClickListener(
                0,
                binding,
                this
            )
        )
    }
}
