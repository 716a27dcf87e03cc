// Stand-in for the identity-verification (ID document) SDK's default UI (not served here): the face-scan help screen.
// No scan runs here, so the screen has no steps: its button closes the SDK's screen.
package com.ixrerex.defaultui.view

import android.view.View
import androidx.fragment.app.Fragment

open class FaceHelpFragment : Fragment() {
    companion object {
        /** A click on the screen's button: closes the SDK's screen. */
        @JvmStatic
        fun L4(fragment: FaceHelpFragment, view: View?) {
            fragment.activity?.finish()
        }
    }
}
