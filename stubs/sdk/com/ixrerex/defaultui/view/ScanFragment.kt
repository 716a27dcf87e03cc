// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the document scan screen.
// No scan runs here, so a reported scan step is ignored.
package com.ixrerex.defaultui.view

import androidx.fragment.app.Fragment
import com.ixrerex.sdk.enums.IxrerexScanStep

open class ScanFragment : Fragment() {
    companion object {
        /** The scan reported [step]: ignored (no scan runs). */
        @JvmStatic
        fun N4(fragment: ScanFragment, step: IxrerexScanStep) {}
    }
}
