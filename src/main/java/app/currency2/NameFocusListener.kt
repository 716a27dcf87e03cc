/*
 * Reacts when either name field loses focus. It submits the holder's value and, if the row
 * changed, either asks the user to confirm identical first and last names or passes the row
 * straight to its observer. It also updates the clear icon on every focus change. One instance is
 * shared by both fields of a `NameRowHolder`.
 */
package app.currency2

import account.registration.fields.NameRow
import account.registration.fields.NameRow.NameValues
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.livedata.extensions.updateVisibility
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog

internal class NameFocusListener(val owner: NameRowHolder, val row: NameRow) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val lastNameFocused = owner.lastNameField.hasFocus()
        val firstNameFocused = owner.firstNameField.hasFocus()
        // Despite its name, this is true unless both fields report focus at the same moment.
        val bothFieldsNotFocused = !lastNameFocused || !firstNameFocused

        // Submitting and checking happen only on focus loss while the holder is attached.
        if (!hasFocus && owner.attached) {
            owner.submitValue()

            if (row.hasChanged() && bothFieldsNotFocused) {
                val values = row.value as NameValues
                val lastName = values.lastName
                val firstName = values.firstName
                // Example: "Ann" and "Ann" with `lastSubmittedName` empty show the dialog; after a
                // confirm sets it to "Ann", the same pair goes to the observer instead.
                if (
                    lastName.isNotEmpty() &&
                    firstName.isNotEmpty() &&
                    lastName == firstName &&
                    owner.lastSubmittedName != firstName
                ) {
                    val context = owner.context
                    val dialogTitle = context.getString(R.string.errors_name_same_title)
                    val dialogMessage =
                        context.resources.getString(
                            R.string.errors_name_same_message,
                            firstName,
                            firstName
                        )
                    val positive = context.getString(R.string.errors_name_warning_positive_button_text)
                    val negative = context.getString(R.string.btn_cancel)
                    val dialog =
                        DefaultNotificationDialog.newInstance(
                            dialogMessage,
                            positive,
                            negative,
                            dialogTitle
                        ).setListener(NameDialogListener(owner, firstName))
                    val fragmentManager =
                        (context as? FragmentActivity)?.supportFragmentManager
                    // If the context is not a `FragmentActivity`, no dialog appears and the
                    // observer is not notified either.
                    fragmentManager?.let {
                        dialog.show(it, "RegistrationConfirmationDialog")
                    }
                } else {
                    row.observer.onNext(row)
                }
            }
        }

        // The icon shows only when the view that fired gained focus, and it is hidden on loss.
        owner.clearIcon.updateVisibility(
            (hasFocus && bothFieldsNotFocused),
            keepOriginalVisibility = false
        )
    }
}
