package filters

import android.view.View
import app.binding6.ToggleRowBinding
import app.renderable2.BetSelectionItem
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import flags.JockeyInFormFlagHolder

/**
 * Click on the calrinex form filter's second toggle ([kind] 1, jockey in form): stores its state on
 * the row's item and posts the filter's flag message.
 */
class FilterToggleClickListener(
    private val kind: Int,
    private val holder: CalrinexFilterTogglesViewHolder,
    private val binding: ToggleRowBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val checked = binding.option2Toggle.isChecked
            (holder.item as BetSelectionItem).option2Selected = checked
            holder.bus.postSticky(JockeyInFormFlagHolder(checked))
        }
    }
}
