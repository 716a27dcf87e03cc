package app.livedata.extensions

import android.view.View
import android.widget.RadioGroup

/**
 * Reports the checked item of [group] to [onClick].
 *
 * @param useChildIndex whether to report the item's child index in [group] (`true`),
 * or the item's integer tag, `-1` if it has none.
 */
class RadioGroupCheckListener(
    private val group: RadioGroup,
    val onClick: (index: Int) -> Unit,
    val useChildIndex: Boolean,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
        radioGroup: RadioGroup?,
        checkedId: Int
    ) {
        // Looks up the child in `group`, not in the `radioGroup` argument.
        val index = when {
            useChildIndex -> {
                // If no child has checkedId, as with -1 after clearCheck, the lookup gives null
                // and indexOfChild returns -1.
                group.indexOfChild(group.findViewById(checkedId))
            }

            else -> {
                val tag = group.findViewById<View?>(checkedId)?.tag
                // A missing or non-Int tag reports -1. setItems stores the position as the tag.
                if (tag is Int) tag else -1
            }
        }
        onClick.invoke(index)
    }
}
