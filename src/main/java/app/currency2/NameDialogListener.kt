/*
 * Handles the two buttons of the same-name warning dialog for a `NameRowHolder`. Cancel wipes both
 * names everywhere and marks the row dirty, while confirm records the accepted name, and both then
 * notify the row's observer.
 */
package app.currency2

import account.registration.fields.NameRow
import account.registration.fields.NameRow.NameValues
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog

internal class NameDialogListener(val owner: NameRowHolder, val name: String) :
    DefaultNotificationDialog.DefaultNotificationDialogListener {
    override fun onNegativeClick() {
        owner.lastNameField.text = ""
        owner.firstNameField.text = ""
        val row = owner.row as NameRow
        row.accountModel.setLastName("")
        row.accountModel.setFirstName("")
        row.value = NameValues("", "")
        // Dirty makes the next bind of `NameRowHolder` move focus to the invalid field.
        row.isDirty = true
        row.observer.onNext(row)
    }

    override fun onPositiveClick() {
        // The focus listener compares against this value, so the same name is not questioned
        // again.
        owner.lastSubmittedName = name
        owner.row.observer.onNext(owner.row)
    }
}
