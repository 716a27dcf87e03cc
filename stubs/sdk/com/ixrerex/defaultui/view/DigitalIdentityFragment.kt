// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the digital-identity screen.
// No scan runs here, so the screen has no steps: each of its buttons closes the SDK's screen.
package com.ixrerex.defaultui.view

import android.view.View
import com.ixrerex.sdk.enums.IxrerexScanStep
import androidx.fragment.app.Fragment

open class DigitalIdentityFragment : Fragment() {
    companion object {
        /** A click on one of the screen's buttons: closes the SDK's screen. */
        @JvmStatic
        fun L4(fragment: DigitalIdentityFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A click on one of the screen's buttons: closes the SDK's screen. */
        @JvmStatic
        fun M4(fragment: DigitalIdentityFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A scan step reported by the scan screens; none is ever reported here. */
        @JvmStatic
        fun N4(fragment: DigitalIdentityFragment, step: IxrerexScanStep) {
        }
    }
}
