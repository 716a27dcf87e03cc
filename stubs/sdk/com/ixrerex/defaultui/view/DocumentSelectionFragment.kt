// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the document
// selection screen. No scan runs here, so there is no document to pick: its buttons close the SDK's screen.
package com.ixrerex.defaultui.view

import android.view.View
import androidx.fragment.app.Fragment

open class DocumentSelectionFragment : Fragment() {
    companion object {
        /** A click on a document choice: closes the SDK's screen. */
        @JvmStatic
        fun M4(fragment: DocumentSelectionFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A click on the screen's other button: closes the SDK's screen. */
        @JvmStatic
        fun N4(fragment: DocumentSelectionFragment, view: View) {
            fragment.activity?.finish()
        }
    }
}
