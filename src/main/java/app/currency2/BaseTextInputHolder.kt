/*
 * Specializes the field holder for string text inputs: the input view is both the focus view and
 * the value source, its text is trimmed before being written to the row, and errors go through
 * applyError.
 */
package app.currency2

import account.registration.fields.BaseValidatedField
import account.registration.fields.ValidatedField
import android.view.View
import android.widget.ProgressBar
import app.livedata.extensions.updateVisibility
import com.evdavio.core.view.input.CustomTextInputView

// viewType 0 binds through bindRow, which also updates the progress bar
abstract class BaseTextInputHolder(private val viewType: Int, itemView: View) : BaseFieldHolder<String, ValidatedField<*>>(itemView) {

    abstract fun getTextInput(): CustomTextInputView

    override fun getFocusView(): View? {
        return getTextInput()
    }

    /**
     * trim { it <= ' ' } strips spaces and control characters at both ends, so "  bob\n" submits
     * "bob".
     */
    override fun getValue2(): String {
        return getTextInput().text.trim { it <= ' ' }
    }

    override fun bindText() {
        getTextInput().setText(row.value as String?)
    }

    override fun showError(s: String?) {
        applyError(getTextInput(), s)
    }

    override fun onBindView(field: ValidatedField<*>) {
        when (viewType) {
            0 -> bindRow(field as BaseValidatedField<*>)
            else -> super.onBindView(field)
        }
    }

    open fun bindRow(row: BaseValidatedField<*>) {
        super.onBindView(row)
        // Subclasses without a progress bar return null, so this step is skipped.
        getProgressBar2()?.updateVisibility(row.touched, false)
    }

    open fun getProgressBar2(): ProgressBar? {
        return null
    }

}
