/*
 * Shows regulatory deposit terms in an alert dialog and reports the outcome through a
 * RegulatoryReturnListener. onCreateDialog injects the presenter and makes this dialog its view.
 * It then builds the layout, and stores and displays the terms passed to newInstance. Accept shows
 * progress and hands off to the presenter. Decline and cancel both report false.
 * regulatoryDepositError falls back to the terms last saved in preferences. showProgress and
 * showRegulatoryDepositMessage switch the accept button and progress bar between them.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs

import app.analytics.AnalyticsEvents
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evdavio.commons.presentation.views.custom.ExpandableTextView
import com.evdavio.feature.account.domain.data.preferences.RegulatoryDepositPreferences
import com.evdavio.feature.account.ui.R
import com.evdavio.feature.account.ui.presentation.views.custom.LinkMovementMethodExt
import account.di.RegulatoryDepositComponent
import app.compat.toSpannedHtml
import javax.inject.Inject
import account.presenter.async.RegulatoryDepositPresenter
import app.di15.ComponentRegistry

class RegulatoryDepositDialog : DialogFragment() {

    /**
     * Read on first use in onCreateDialog. A missing argument or a non-String value throws there,
     * so dialog creation fails.
     */
    private val regulatoryTerms: String by lazy {
        val value = arguments?.get(REGULATORY_TERMS)
            ?: throw IllegalArgumentException("Argument '$REGULATORY_TERMS' is missing")
        value as? String ?: throw IllegalArgumentException("Type mismatch for argument '$REGULATORY_TERMS'")
    }
    /**
     * Cleared in onDetach, so results reported after detach reach no one.
     */
    private var listener: RegulatoryReturnListener? = null
    /**
     * These views are null until onCreateDialog finds them, which is why the methods that touch
     * them use safe calls.
     */
    private var progressBar: View? = null
    private var messageTextView: ExpandableTextView? = null
    private var acceptButton: Button? = null

    @Inject
    lateinit var presenter: RegulatoryDepositPresenter

    private fun injectDependencies() {
        ComponentRegistry.getComponent(RegulatoryDepositComponent::class.java).injectRegulatoryDeposit(this)
    }

    /**
     * Saves the terms before showing them, so regulatoryDepositError has a stored copy to fall
     * back on.
     */
    private fun regulatoryDepositSuccess(snippet: String) {
        RegulatoryDepositPreferences.setRegulatoryDepositTerms(activity, snippet)
        showRegulatoryDepositMessage(snippet)
    }

    private fun showRegulatoryDepositMessage(regulatoryDepositMessage: String) {
        progressBar?.visibility = View.GONE
        // Without a message view there is nothing to show, so the accept button is hidden instead
        // of enabled.
        if (messageTextView != null) {
            val contents: Spanned = regulatoryDepositMessage.toSpannedHtml()
            messageTextView?.let {
                with(it) {
                    text = contents
                    movementMethod = LinkMovementMethodExt()
                }
            }
            acceptButton?.let {
                it.isEnabled = true
                it.visibility = View.VISIBLE
            }
        } else {
            acceptButton?.visibility = View.GONE
        }
    }

    /**
     * A back press counts as declining. Touches outside cannot cancel, as set in onCreateDialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onRegulatoryResult(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection must come first, since the next line uses the presenter.
        injectDependencies()
        presenter.view = this
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.user_regulatory_deposit_dialog, null, false)
        val title = dialogView.findViewById<TextView>(R.id.regulatory_dialog_message)
        title.text = getString(R.string.regulatory_dialog_title, getString(R.string.account_terms_and_conditions))
        acceptButton = dialogView.findViewById<Button>(R.id.accept_button)?.apply {
            setOnClickListener {
                // Goes through presenter.view, which was set to this dialog above, so this
                // disables accept and shows the progress bar.
                presenter.view?.showProgress()
                presenter.acceptRegulatoryDeposit()
            }
        }

        dialogView.findViewById<Button>(R.id.decline_button).setOnClickListener { onRegulatoryResult(false) }

        with(dialogView.findViewById<View>(R.id.terms_and_conditions_link)) {
            // An empty link string hides the link instead of opening an empty URI.
            val termsLink = getString(R.string.account_terms_and_conditions_link).takeIf { it.isNotEmpty() }
            if (termsLink == null) {
                visibility = View.GONE
            } else {
                setOnClickListener {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(termsLink)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    requireActivity().startActivity(browserIntent)
                }
            }
        }

        progressBar = dialogView.findViewById(R.id.progress_bar)
        messageTextView = dialogView.findViewById(R.id.regulatory_terms_and_conditions_message)

        // Shows the argument terms at once, which also hides the progress bar and enables accept.
        regulatoryDepositSuccess(regulatoryTerms)

        dialogBuilder.setView(dialogView)
        return dialogBuilder.create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Tells the listener first, then dismisses. With no listener it only dismisses.
     */
    fun onRegulatoryResult(successful: Boolean) {
        listener?.onRegulatoryResult(successful)
        dismiss()
    }

    fun regulatoryDepositError() {
        // With nothing saved, only a non-fatal event is logged and the views are left unchanged.
        val regulatoryDepositTerms = RegulatoryDepositPreferences.getRegulatoryDepositTerms(activity)
        if (regulatoryDepositTerms != null) {
            showRegulatoryDepositMessage(regulatoryDepositTerms)
        } else {
            AnalyticsEvents.logNonFatal("Could not get Regulatory Deposit", Exception("RD Error"))
        }
    }

    fun setRegulatoryListener(listener: RegulatoryReturnListener?) {
        this.listener = listener
    }

    /**
     * Disables accept so repeated taps do nothing until showRegulatoryDepositMessage enables it
     * again.
     */
    fun showProgress() {
        acceptButton?.isEnabled = false
        progressBar?.visibility = View.VISIBLE
    }

    companion object {
        private const val REGULATORY_TERMS = "REGULATORY_TERMS"

        fun newInstance(regulatoryTerms: String) = RegulatoryDepositDialog().apply {
            arguments = bundleOf(REGULATORY_TERMS to regulatoryTerms)
        }
    }
}
