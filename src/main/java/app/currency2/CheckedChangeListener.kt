package app.currency2

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Kind 0 writes the offers holder's value into its row. Any other kind updates a Chip's group
 * state.
 */
class CheckedChangeListener(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton, p1: Boolean) {
        if (kind == 0) {
            val holder = target as RegistrationOffersViewHolder
            holder.row.value = holder.getValue()
        } else {
            val instance = target as Chip
            val group = instance.parent as? ChipGroup
            if (group != null) {
                // Checking makes the chip the group's checked one; unchecking clears the group's
                // check when this chip held it.
                if (p1) {
                    group.check(instance.id)
                } else if (group.checkedChipId == instance.id) {
                    group.clearCheck()
                }
            }
        }
    }
}
