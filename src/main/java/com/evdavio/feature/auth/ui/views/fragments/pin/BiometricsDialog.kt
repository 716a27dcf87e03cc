/*
 * Shows a dialog offering a PIN button and a cancel button, and reports the choice to an optional
 * listener as true or false. The PIN button reports true; the cancel button and cancelling the
 * dialog report false. When no listener is set, the result is dropped.
 */
package com.evdavio.feature.auth.ui.views.fragments.pin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.vallavex.LeakWatchedSupportFragment as BaseDialogFragment
import com.evdavio.feature.auth.ui.databinding.FragmentBiometricsDialogBinding
import app.listeners3.BiometricsCallback

class BiometricsDialog : BaseDialogFragment() {
    var listener: BiometricsCallback? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onBiometricsResult(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBiometricsDialogBinding.inflate(inflater, container, false)
        with (binding) {
            // The result is reported before dismissing, so the listener hears it while the dialog
            // is still attached.
            pinButton.setOnClickListener {
                listener?.onBiometricsResult(true)
                dismiss()
            }
            cancelButton.setOnClickListener {
                listener?.onBiometricsResult(false)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
