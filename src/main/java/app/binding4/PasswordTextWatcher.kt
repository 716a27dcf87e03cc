/*
 * Copies each finished edit of the field into the timeout view model's account id, then recomputes
 * whether submit is enabled. The before-change and on-change callbacks do nothing.
 */
package app.binding4

import android.text.Editable
import android.text.TextWatcher
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment

class PasswordTextWatcher(
    val fragment: TimeOutFragment,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val value = (fragment.viewModel)
        value as TimeoutViewModel
        // A null Editable becomes the string "null" through toString.
        value.accountId = editable.toString()
        value.isEditable.setValue(value.isSubmitEnabled())
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
