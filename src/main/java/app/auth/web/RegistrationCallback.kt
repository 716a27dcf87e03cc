/*
 * A single-argument callback whose kind chooses between revalidating a changed registration row
 * and forwarding a currency choice. Other kinds invoke the target as a two-string function,
 * passing the currency field's name and the picked ISO code.
 */
package app.auth.web

import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import app.signup.model.FormField
import signup.ui.SignUpCurrencyDropdownItem
import account.registration.fields.ValidatedField
import app.core.factory.Logger2

class RegistrationCallback(private val kind:Int, val target:Any,val payload:Any) : (Any?)->Unit{
    override fun invoke(it: Any?) {
        when(kind){
            0 -> {
                // The one-element array is shared across calls as a mutable flag.
                val rowChanged = payload as BooleanArray
                val row = it as ValidatedField
                (target as RegistrationFragment).apply {
                    presenter.validateRows(listOf(row), accountCreationModel)
                    try {
                        notifyRowChanged(row)
                    } catch (ex: IllegalStateException) {
                        Logger2.e(ex)
                        // The row is re-emitted only if the previous call finished, and the flag
                        // is cleared first so a repeated failure cannot loop.
                        if (rowChanged[0]) {
                            rowChanged[0] = false
                            rowsSubject.onNext(row)
                        }
                    }
                    rowChanged[0] = true
                    // The stepper is refreshed with whether every row is now valid.
                    refreshStepper(presenter.allRowsValid(rows))
                }
            }
            else -> {

                (target as Function2<String,String,Unit>).invoke(
                    (payload as FormField.Currency2).name1,
                    (it as SignUpCurrencyDropdownItem).isoCode
                )

            }
        }
    }
}
