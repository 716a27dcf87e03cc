/*
 * Wraps two callbacks as one single-argument function, chosen by kind. It casts caller, n and the
 * argument to the types that branch expects.
 */
package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.feature.account.ui.presentation.views.dialogs.LowBalancePromptDialog
import app.parcel2.CallToAction
import app.signup.model.FormField
import androidx.compose.runtime.State as StateScope

class ActivityCallback(
    val kind: Int,
    val caller: Any,
    val n: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // kind 0 forwards a low-balance prompt CTA; any other kind reports a form field value
        return when (kind) {
            // If kind and the arguments are paired wrongly, the casts throw ClassCastException
            // when the callback is invoked, not when it is constructed.
            0 -> MainActivity.lowBalanceCtaClicked(caller as MainActivity, n as LowBalancePromptDialog, arg as CallToAction)
            else -> {
                (caller as (String, Boolean?) -> Unit).invoke((n as FormField.Bool).name, (arg as StateScope<Boolean?>).value)
                Unit
            }
        }
    }
}
