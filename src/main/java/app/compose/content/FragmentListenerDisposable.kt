/*
 * Undoes the effect by unregistering the attach listener and calling removeFragmentByTag with the
 * CtcComponentsFragment tag; does nothing when the host fragment is null.
 */
package app.compose.content

import androidx.compose.runtime.DisposableEffectResult

import androidx.fragment.app.Fragment

import app.livedata.extensions.removeFragmentByTag

class FragmentListenerDisposable(
    private val fragment: Fragment?,
    private val listener: FragmentAttachListener
) : DisposableEffectResult {
    override fun dispose() {
        fragment?.childFragmentManager?.removeFragmentOnAttachListener(listener)
        fragment?.childFragmentManager?.removeFragmentByTag("CtcComponentsFragment_TAG")
    }
}
