/*
 * Binds a row that holds both a last name and a first name in two inputs and exchanges them with
 * the row as a `NameValues` pair. It shares one `NameFocusListener` between the fields, which
 * submits, warns about identical names and drives the clear icon. Validation errors are applied to
 * each field separately. A dirty row moves focus once to the field that needs attention.
 * `lastSubmittedName` holds the name the user last confirmed in the warning dialog.
 */
package app.currency2

import account.registration.fields.NameRow
import account.registration.fields.NameRow.NameField
import account.registration.fields.NameRow.NameValues
import account.registration.fields.ValidatedField
import android.view.View
import android.widget.ImageView
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import com.evdavio.core.view.input.CustomTextInputView

internal class NameRowHolder(itemView: View) : BaseFieldHolder<Any, ValidatedField<*>>(itemView) {
    val lastNameField by lazyFindView<CustomTextInputView>(R.id.last_name_field)
    val firstNameField by lazyFindView<CustomTextInputView>(R.id.first_name_field)
    val clearIcon by lazyFindView<ImageView>(R.id.clear_icon)
    /**
     * Set only by the dialog's confirm button and read by the focus listener to skip a repeat
     * warning.
     */
    var lastSubmittedName: String = ""

    override fun getValue(): Any {
        // The trim drops leading and trailing spaces and control characters (code points up to
        // space).
        val lastNameString = lastNameField.text.trim { it <= ' ' }
        val firstNameString = firstNameField.text.trim { it <= ' ' }
        return NameValues(lastNameString, firstNameString)
    }

    override fun bindText() {
        lastNameField.text = (row.value as NameValues).lastName
        firstNameField.text = (row.value as NameValues).firstName
    }

    override fun getFocusView(): View? {
        return null
    }

    override fun requestFocusView() {
        lastNameField.requestFocus()
    }

    /**
     * A field with no entry in the results gets a null error message.
     */
    override fun validate(row: ValidatedField<*>) {
        val results = (row as NameRow).validationResults
        applyError(lastNameField, results[NameField.LAST_NAME]?.getErrorMessage(context.resources))
        applyError(
            firstNameField,
            results[NameField.FIRST_NAME]?.getErrorMessage(context.resources)
        )
    }

    /**
     * Errors are shown per field through `validate`, so the row-level hook does nothing.
     */
    override fun showError(errorText: String?) {}

    fun onBindView(renderable: Renderable) {
        onBindView(renderable as NameRow)
    }

    override fun onBindView(row: ValidatedField<*>) {
        onBindView(row as NameRow)
    }

    fun onBindView(row: NameRow) {
        super.onBindView(row)

        val focusListener = NameFocusListener(this, row)
        lastNameField.onFocusChangeListener = focusListener
        firstNameField.onFocusChangeListener = focusListener

        // The dirty flag is cleared here, so focus moves only on the first bind after it was set.
        if (row.isDirty) {
            row.isDirty = false
            // request focus on invalid fields
            val results = row.validationResults
            if (results.isNotEmpty()) {
                // Last name takes focus only when its result exists and failed; otherwise the
                // first name does, even if it passed.
                if (results[NameField.LAST_NAME]?.isSuccessful == false) {
                    lastNameField.requestFocus()
                } else {
                    firstNameField.requestFocus()
                }
            }
        }

        // The icon shows if either field has focus after binding.
        clearIcon.updateVisibility(
            lastNameField.hasFocus() || firstNameField.hasFocus(),
            keepOriginalVisibility = false
        )
    }
}
