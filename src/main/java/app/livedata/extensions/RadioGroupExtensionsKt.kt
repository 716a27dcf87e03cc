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

/**
 * Checks the button at [index]: the child at that position when [useChildIndex] is set, else the
 * child whose tag is [index] (setItems tags each button with its position), as
 * RadioGroupCheckListener reads them back. No such button clears the check.
 */
fun RadioGroup.checkItemAt(index: Int, useChildIndex: Boolean) {
    val button = if (useChildIndex) getChildAt(index) else findViewWithTag<android.view.View>(index)
    if (button == null) clearCheck() else check(button.id)
}

/**
 * Replaces the buttons with one per item, inflated from [itemLayoutRes], tagged with its position;
 * the item equal to [selected] is checked.
 */
fun RadioGroup.setItems(itemLayoutRes: Int, items: List<*>, selected: Any?) {
    removeAllViews()
    val inflater = android.view.LayoutInflater.from(context)
    items.forEachIndexed { position, item ->
        val button = inflater.inflate(itemLayoutRes, this, false) as android.widget.RadioButton
        button.id = android.view.View.generateViewId()
        button.tag = position
        button.text = item?.toString()
        addView(button)
        if (item == selected) check(button.id)
    }
}
