/*
 * Rebuilds a radio group on every bind with one button per market group. The button at
 * selectedIndex is checked, and each button gets its own FilterClickListener.
 */
package app.sports.rows

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import app.adapters.rows.MarketGroupRow
import viewholder.BaseViewHolder
import com.evdavio.commons.presentation.views.custom.FilterRadioButton
import com.evdavio.core.bus.Bus

class FilterRadioGroupViewHolder(
        view: View?,
        val bus: Bus
) : BaseViewHolder<MarketGroupRow>(view) {

    private val radioGroup: RadioGroup = itemView.findViewById(R.id.radio_group)

    override fun onBindView(item: MarketGroupRow) {
        // Clears earlier buttons so a recycled holder does not pile up duplicates.
        radioGroup.removeAllViews()

        for (i in 0 until item.groups.size) {
            val radioButton = LayoutInflater
                    .from(context)
                    .inflate(R.layout.list_item_radio_button, radioGroup, false) as FilterRadioButton
            // The button id is its index 0 to size-1, and FilterClickListener writes it back as
            // selectedIndex. For example, tapping the third button stores 2.
            radioButton.id = i
            radioButton.text = item.getNameAt(i)
            radioButton.isChecked = (i == item.selectedIndex)
            radioButton.setOnClickListener(FilterClickListener(this, radioButton, item))

            radioGroup.addView(radioButton)
        }
    }
}
