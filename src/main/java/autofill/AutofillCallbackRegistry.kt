/*
 * One shared callback object that each AndroidAutofill registers with, and unregisters from, its
 * own AutofillManager.
 */
package autofill

import android.view.autofill.AutofillManager

internal object AutofillCallbackRegistry : AutofillManager.AutofillCallback() {
    fun register(autofill: AndroidAutofill) {
        autofill.autofillManager.registerCallback(this)
    }

    fun unregister(autofill: AndroidAutofill) {
        autofill.autofillManager.unregisterCallback(this)
    }
}
