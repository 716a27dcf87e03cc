/*
 * Submits each spinner choice. A real question (position above 0) goes through the holder's
 * focus-lost path, which also notifies the row's observer, while position 0 only writes the value
 * back.
 */
package app.currency2

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(private val holder: SecurityQuestionHolder) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position > 0) {
            holder.onFocusChanged(holder.binding.registrationAccountSpinSecurityQuestion, false)
        } else
            holder.submitValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
