package app.clicks

import android.text.Editable
import android.text.TextWatcher
import app.binding.ShimmerItemBinding

/**
 * Forwards user edits of the amount field to the fragment's view model.
 */
class AmountTextWatcher(val binding: ShimmerItemBinding, val fragment: ObbeVikDialogFragment): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only edits made while the field has focus are forwarded. A text that is no number clears
        // the amount; the selected period is then validated again.
        if (binding.includedBinding.llAmount.isFocused) {
            fragment.viewModel.amount = (s?.toString() ?: "").toDoubleOrNull()
            fragment.viewModel.refreshSelectedPeriod()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // not used
    }
}
