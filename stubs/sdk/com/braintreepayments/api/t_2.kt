// Stand-in for a Braintree drop-in screen under its R8-renamed name `t_2` (a fragment whose button the app's
// merged click handler forwards), which no registry serves under this name. Never paid: the button closes
// the payment screen, cancelled. Called by: app/listeners2/SettingsClickHandler.kt.
package com.braintreepayments.api

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

open class t_2 : Fragment() {
    /** The screen's button: the payment screen closes, cancelled. */
    fun L4(view: View?) {
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
