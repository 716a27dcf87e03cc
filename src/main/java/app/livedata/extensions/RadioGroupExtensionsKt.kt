package app.livedata.extensions

import android.widget.RadioGroup

/**
 * Calls [listener] with the index of the checked button among the group's children. A cleared
 * group (no button checked) reaches the listener as -1 only when [notifyCleared] is set.
 */
fun RadioGroup.setOnCheckedItemListener(listener: (Int) -> Unit, notifyCleared: Boolean) {
    setOnCheckedChangeListener { group, checkedId ->
        val index = if (checkedId == -1) -1 else group.indexOfChild(group.findViewById(checkedId))
        if (index != -1 || notifyCleared) listener(index)
    }
}
