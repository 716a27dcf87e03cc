package app.currency2

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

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
            val checkedListener = instance.j
            if (checkedListener != null) {
                val group = (checkedListener as op.a_2).a
                // Checking asks the group to add the chip, and unchecking asks it to remove it.
                // group.e() runs only when that call returns true.
                if (if (p1) group.a(instance) else group.f(instance, group.e)) {
                    group.e()
                }
            }
            // The chip's own listener is still notified after the group update.
            instance.i?.onCheckedChanged(p0, p1)
        }
    }
}
