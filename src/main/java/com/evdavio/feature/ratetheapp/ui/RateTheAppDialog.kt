package com.evdavio.feature.ratetheapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/**
 * The rate-the-app prompt: a Compose dialog (RateTheAppDialogContent) whose clicks
 * (handleRateAppClick) tell [listener] which way the player went and close the dialog.
 */
class RateTheAppDialog : DialogFragment() {

    /** What the player chose: rate the app, not now, or report a problem. */
    enum class DialogAction { CONFIRM, CANCEL, REPORT_PROBLEM }

    var listener: ((DialogAction) -> Unit)? = null
        private set

    fun setListener(listener: (DialogAction) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { RateTheAppDialogContent() }
        }

    companion object {
        fun newInstance(): RateTheAppDialog = RateTheAppDialog()
    }
}
