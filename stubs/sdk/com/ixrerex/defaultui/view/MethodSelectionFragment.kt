// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the verification-method choice screen.
// No scan runs here, so the screen has no steps: each of its buttons closes the SDK's screen.
package com.ixrerex.defaultui.view

import android.view.View
import androidx.fragment.app.Fragment

open class MethodSelectionFragment : Fragment() {
    companion object {
        /** A click on one of the screen's buttons: closes the SDK's screen. */
        @JvmStatic
        fun L4(fragment: MethodSelectionFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A click on one of the screen's buttons: closes the SDK's screen. */
        @JvmStatic
        fun M4(fragment: MethodSelectionFragment, view: View) {
            fragment.activity?.finish()
        }

    }
}
