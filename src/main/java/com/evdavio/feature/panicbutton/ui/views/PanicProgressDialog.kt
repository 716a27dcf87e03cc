/*
 * Shows a blocking spinner, and takes it away through toggle. The fragment manager's tag is the
 * only record of whether one is showing. showNow adds it synchronously, so a toggle right after it
 * already finds the dialog.
 */
package com.evdavio.feature.panicbutton.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A spinner shown while the panic request runs; not cancellable. */
class PanicProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Making the dialog non-cancellable stops back presses and outside taps from closing it,
        // so only toggle(false) removes it.
        isCancelable = false
        return ProgressBar(inflater.context)
    }

    companion object {
        const val TAG = "PANIC_PROGRESS"

        fun toggle(fragmentManager: FragmentManager, visible: Boolean) {
            val shown = fragmentManager.findFragmentByTag(TAG) as? PanicProgressDialog
            // Showing is skipped when a dialog is already under TAG, and hiding is skipped when
            // none is, so repeated calls are harmless.
            if (visible && shown == null) {
                PanicProgressDialog().showNow(fragmentManager, TAG)
            } else if (!visible && shown != null) {
                // This form still dismisses after the host's state has been saved, where a plain
                // dismiss would throw.
                shown.dismissAllowingStateLoss()
            }
        }
    }
}
