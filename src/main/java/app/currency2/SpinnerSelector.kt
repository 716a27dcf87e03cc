package app.currency2

import com.evdavio.core.view.input.CustomSpinnerWithTitleView

// Selects the first item whose text equals s, or the first item when none matches.
fun selectByText(v: CustomSpinnerWithTitleView, s: String) {
    for (i in 0 until v.getCount()) {
        if (v.getItem(i).toString() == s) {
            v.setSelection(i)
            return
        }
    }
    // No item matched, or the spinner is empty, so position zero is selected.
    v.setSelection(0)
}
