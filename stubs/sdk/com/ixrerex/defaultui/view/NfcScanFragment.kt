// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the NFC chip scan screen.
// No scan runs here, so the screen has no steps: each of its buttons closes the SDK's screen.
package com.ixrerex.defaultui.view

import android.view.View
import androidx.fragment.app.Fragment

open class NfcScanFragment : Fragment() {
    companion object {
        /** A click on one of the screen's buttons: closes the SDK's screen. */
        @JvmStatic
        fun L4(fragment: NfcScanFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A click on one of the screen's buttons: closes the SDK's screen. */
        @JvmStatic
        fun N4(fragment: NfcScanFragment, view: View) {
            fragment.activity?.finish()
        }

    }
}
