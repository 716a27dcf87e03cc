package toggles

import android.view.View
import app.binding6.ToggleRowBinding
import app.renderable2.BetSelectionItem
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import flags.TrainerInFormFlagHolder

/**
 * Click on the calrinex form filter's first toggle ([kind] 2, trainer in form): stores its state on
 * the row's item and posts the filter's flag message.
 */
class ToggleClickListener(
    private val kind: Int,
    private val holder: CalrinexFilterTogglesViewHolder,
    private val binding: ToggleRowBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            val checked = binding.option1Toggle.isChecked
            (holder.item as BetSelectionItem).option1Selected = checked
            holder.bus.postSticky(TrainerInFormFlagHolder(checked))
        }
    }
}
