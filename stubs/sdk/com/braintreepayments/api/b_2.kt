// Stand-in for Braintree's R8-renamed drop-in screen fragment `b_2`, which no registry serves under this name.
// Never paid: its button action `A` closes the screen with RESULT_CANCELED, as the other drop-in screens here do.
// Used by: app/velderio/listeners/ClickDispatcher.kt, app/ui/listeners3/ViewClickListener.kt.
package com.braintreepayments.api

import android.app.Activity
import androidx.fragment.app.Fragment

open class b_2 : Fragment() {
    /** The screen's button action: the screen closes; no payment flow runs. */
    fun A() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }
}
