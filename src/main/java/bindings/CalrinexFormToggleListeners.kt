package bindings

import android.view.View
import app.binding6.ToggleRowBinding
import app.renderable2.BetSelectionItem
import calrinex.filter.rows.CalrinexFilterTogglesViewHolder
import flags.BeatenFavoriteLastTimeFlagHolder
import flags.HasWonLastRaceFlagHolder

/*
 * Clicks on the calrinex form filter's toggles: each stores the toggle's new state on the row's
 * BetSelectionItem and posts the filter's flag message for CalriNexFiltersPresenter.
 */

/** [kind] 2: the fourth toggle, won last race. */
class BindingClickListener(
    private val kind: Int,
    private val holder: CalrinexFilterTogglesViewHolder,
    private val binding: ToggleRowBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) {
            val checked = binding.option4Toggle.isChecked
            (holder.item as BetSelectionItem).option4Selected = checked
            holder.bus.postSticky(HasWonLastRaceFlagHolder(checked))
        }
    }
}

/** [kind] 1: the third toggle, beaten favourite last time. */
class BindingToggleListener(
    private val holder: CalrinexFilterTogglesViewHolder,
    private val binding: ToggleRowBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val checked = binding.option3Toggle.isChecked
            (holder.item as BetSelectionItem).option3Selected = checked
            holder.bus.postSticky(BeatenFavoriteLastTimeFlagHolder(checked))
        }
    }
}
