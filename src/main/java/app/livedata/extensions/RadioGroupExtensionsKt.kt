package app.livedata.extensions

import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

/**
 * Replaces previously set options with provided elements and attempts to check the
 * item matching the provided selector.
 */
fun RadioGroup.setItems(
    layoutId: Int,
    items: List<String>,
    selectedItem: String?
) {
    val inflater = LayoutInflater.from(context)
    removeAllViews()
    items.forEachIndexed { index, text ->
        val view = inflater.inflate(layoutId, null) as RadioButton
        view.apply {
            this.text = text
            // The position is kept as the tag so RadioGroupCheckListener can report it when
            // useChildIndex is false.
            tag = index
            // RadioButton has no addView, so this call resolves to the enclosing RadioGroup.
            addView(this)
        }
    }

    // The first button whose text equals selectedItem is checked. No match, or null, checks
    // nothing here.
    selectedItem?.let { checkedItem ->
        children
            .find { it is RadioButton && it.text == checkedItem }.also { view ->
                view?.let { check(view.id) }
            }
    }
}

/**
 * Checks a particular item using its [index].
 *
 * @param clearOnZero whether to call [clearCheck] if there is no item at [index].
 */
fun RadioGroup.checkItemAt(
    index: Int,
    clearOnZero: Boolean
) {
    children.toList()
        .getOrNull(index)
        .also { view ->
            when {
                view != null -> check(view.id)
                // Clears for any index with no child, negative or at least the child count; for
                // example, index 3 with three children.
                clearOnZero -> clearCheck()
            }
        }
}

/**
 * Reports the checked item to [onClick], see [RadioGroupCheckListener].
 */
fun RadioGroup.setOnItemClickListener(
    onClick: (index: Int) -> Unit,
    useChildIndex: Boolean
) {
    RadioGroupCheckListener(this, onClick, useChildIndex)
        .also { setOnCheckedChangeListener(it) }
}
