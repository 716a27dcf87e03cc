/*
 * Keeps the timeout view model in step with the horizontal scroller. A valid index updates the
 * selection and its two labels, and submit availability is recomputed on every change.
 */
package app.binding4

import com.evdavio.components.horizontalScrollable.HorizontalScroller
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment

class OptionSelectListener(
    val fragment: TimeOutFragment,
) : HorizontalScroller.OnSelectionChangeListener {
    override fun onSelectionChanged(selectedIndex: Int) {
        val value = fragment.viewModel
        value as TimeoutViewModel
        val item = value.timeoutOptions.getOrNull(selectedIndex)
        // An out-of-range index leaves the previous selection and labels unchanged, for example
        // index 5 with three options.
        if (item != null) {
            value.selectedIndex = selectedIndex
            value.selectedOptionLabel.setValue(item.text)
            value.infoText.setValue(item.buttonText)
        }
        // Runs even when the index was rejected.
        value.isEditable.setValue(value.isSubmitEnabled())
    }
}
