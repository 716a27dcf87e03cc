/*
 * Binds a dropdown row into a radio group by rebuilding one radio button per dropdown item on
 * every bind. Each button gets its item as tag, its index as id, its item's selected state, and a
 * ClickDispatcher built from this holder and a fixed click code. The helper then sets the row
 * background, which can depend on where the row sits among its neighbours.
 */
package app.elrovik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import app.pelladex.rows2.PellaDexDropdownRow
import app.binding6.RadioScrollBinding
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import app.velderio.listeners.ClickDispatcher
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper

class DropDownViewHolder(itemView: View, val bus: Bus, private val helper: FirstLastElementRowHelper) :
        BaseViewHolder(itemView) {

    private val binding = RadioScrollBinding.bind(itemView)

    override fun onBindView(item: Renderable) {
        val rows = item as PellaDexDropdownRow
        setItem(rows)
        val dropdown = rows.dropdown
        // Recycled holders would keep the buttons from earlier binds without this clear.
        binding.radioGroup.removeAllViews()
        dropdown.items.forEachIndexed { idx, it ->
            val layout = LayoutInflater.from(context).inflate(2131624425, null, false) as AppCompatRadioButton
            // Ids follow list order, so a dropdown with three items gives ids 0, 1 and 2.
            layout.id = idx
            layout.text = it.title
            layout.tag = it
            layout.isChecked = it.isSelected
            layout.setOnClickListener(ClickDispatcher(this, ON_DROPDOWN_CLICK))

            val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            // Both start and end margins get this size, so adjacent buttons are separated by twice
            // the margin.
            val margin = context.resources.getDimensionPixelSize(R.dimen.bet_builder_coupon_row_inner_margin)
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            binding.radioGroup.addView(layout, layoutParams)
        }
        helper.setViewBackground(binding.root, rows)
    }

    private companion object {
        private const val ON_DROPDOWN_CLICK = 3
    }
}
