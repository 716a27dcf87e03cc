package tables

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TableLayout
import androidx.core.view.children

/** Checks or clears every checkbox in the table, in whichever row or nested group it sits. */
fun TableLayout.setAllCheckBoxes(checked: Boolean) = setCheckBoxes(this, checked)

private fun setCheckBoxes(group: ViewGroup, checked: Boolean) {
    group.children.forEach {
        when (it) {
            is CompoundButton -> it.isChecked = checked
            is ViewGroup -> setCheckBoxes(it, checked)
        }
    }
}
