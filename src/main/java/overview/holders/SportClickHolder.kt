/*
 * Makes the item clickable and posts a TimeWithFlag with the bound slider item's id and selected
 * state as a sticky bus event.
 */
package overview.holders

import android.view.View
import app.overview.rows.SliderItemRow
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import inplay.overview.params.TimeWithFlag
import viewholder.BaseViewHolder

class SportClickHolder(
    view: View,
    private val bus: Bus
) : BaseViewHolder<Renderable>(view), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        item as SliderItemRow
    }

    override fun onClick(v: View) {
        // Both values are read at click time, so the posted state is whatever the row holds at the
        // moment of the click.
        val parameter = TimeWithFlag(
            (item as SliderItemRow).sliderItemId,
            (item as SliderItemRow).isSelected
        )
        bus.postSticky(parameter)
    }
}
