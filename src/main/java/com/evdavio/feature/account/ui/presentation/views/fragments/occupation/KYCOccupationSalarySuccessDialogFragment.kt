/*
 * Shows a success message with a single button that finishes the hosting activity. The message and
 * button texts come from the arguments set by newInstance. The views are found lazily after
 * onCreateView inflates the layout, then filled in onViewCreated.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import app.livedata.extensions.lazyFindFragmentView
import app.vallavex.LeakWatchedSupportFragment

class KYCOccupationSalarySuccessDialogFragment : LeakWatchedSupportFragment() {

    /**
     * Resolved on first access, so it is only read from onViewCreated onward.
     */
    private val messageView by lazyFindFragmentView<TextView>(R.id.message)
    private val backHomeView by lazyFindFragmentView<Button>(R.id.btnMakeDeposit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kyc_occupation_salary_success_dialog_f, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Widens the window to the full width on each resume; when dialog is null the call is
        // skipped.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap outside the window does not dismiss it, so the button is the way out.
        dialog?.setCanceledOnTouchOutside(false)
        // A missing or null argument leaves the text null.
        messageView.text = arguments?.getString(ARG_DIALOG_MESSAGE)
        backHomeView.text = arguments?.getString(ARG_DIALOG_BUTTON)
        backHomeView.setOnClickListener { activity?.finish() }
    }

    companion object {
        private const val ARG_DIALOG_MESSAGE = "msg"
        private const val ARG_DIALOG_BUTTON = "btn"
        const val FRAGMENT_TAG = "ossdf"

        @JvmStatic
        fun newInstance(message: String?, buttonText: String?) = KYCOccupationSalarySuccessDialogFragment().apply {
            arguments = bundleOf(ARG_DIALOG_MESSAGE to message, ARG_DIALOG_BUTTON to buttonText)
        }
    }
}
