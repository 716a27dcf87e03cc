/*
 * Shows a low-balance prompt whose title, description and call to action come from the fragment
 * arguments set by getInstance, and reports clicks to callbacks set with
 * setLowBalancePromptActions. The close button goes through the overridden dismiss, which calls
 * onDismiss. A CTA click runs executeCta and clears mTriggerEvent, so the next dismiss skips
 * onDismiss. Every dismiss sets the flag back to true.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.account.ui.databinding.DialogLowBalanceBinding
import app.parcel2.CallToAction

class LowBalancePromptDialog : BindingDialogFragment<DialogLowBalanceBinding>(DialogLowBalanceBinding::inflate) {
    /**
     * Both callbacks are kept only in fields, not in the arguments, so a new instance has them
     * null until setLowBalancePromptActions is called, and the ?.invoke calls then do nothing.
     */
    private var executeCta: ((CallToAction) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    // Cleared by the CTA so that the dismiss that follows it does not report onDismiss
    private var mTriggerEvent = true

    /**
     * Calls onDismiss only if no CTA click came before, then re-arms the flag so a later dismiss
     * reports again. For example, a CTA click then a dismiss gives no onDismiss, while a plain
     * close gives one.
     */
    override fun dismiss() {
        super.dismiss()
        if (mTriggerEvent) {
            onDismiss?.invoke()
        }
        mTriggerEvent = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.titleText.text = requireArguments().getString(ARG_LOW_BALANCE_TITLE_TEXT, "")
        binding.descriptionText.text = requireArguments().getString(ARG_LOW_BALANCE_DESCRIPTION_TEXT, "")
        // If this argument is missing or is not a CallToAction, the button gets no listener and
        // keeps its layout text.
        val ctaModel = requireArguments().get(ARG_LOW_BALANCE_CTA) as? CallToAction
        if (ctaModel != null) {
            with(binding.ctaButton) {
                setOnClickListener {
                    setTriggerEvent(false)
                    executeCta?.invoke(ctaModel)
                }
                // An empty name leaves the button's layout text in place.
                ctaModel.name.takeIf { it.isNotEmpty() }?.let { text = it }
            }
        }
    }

    fun setLowBalancePromptActions(executeCta: (CallToAction) -> Unit, onDismiss: () -> Unit) {
        this.executeCta = executeCta
        this.onDismiss = onDismiss
    }

    fun setTriggerEvent(triggerEvent: Boolean) {
        mTriggerEvent = triggerEvent
    }

    companion object {
        private const val ARG_LOW_BALANCE_TITLE_TEXT = "ARG_LOW_BALANCE_TITLE_TEXT"
        private const val ARG_LOW_BALANCE_DESCRIPTION_TEXT = "ARG_LOW_BALANCE_DESCRIPTION_TEXT"
        private const val ARG_LOW_BALANCE_CTA = "ARG_LOW_BALANCE_CTA"

        /** The CTA button's click: runs the CTA, and the dismiss that follows does not report onDismiss. */
        fun onPromptButtonClicked(dialog: LowBalancePromptDialog, cta: CallToAction, view: View) {
            dialog.setTriggerEvent(false)
            dialog.executeCta?.invoke(cta)
        }

        fun getInstance(titleText: String, descriptionText: String, ctaModel: CallToAction): LowBalancePromptDialog {
            return LowBalancePromptDialog().apply {
                // bundleOf accepts the CallToAction only if it is a type a Bundle can hold, and
                // throws otherwise.
                arguments = bundleOf(
                    ARG_LOW_BALANCE_TITLE_TEXT to titleText,
                    ARG_LOW_BALANCE_DESCRIPTION_TEXT to descriptionText,
                    ARG_LOW_BALANCE_CTA to ctaModel
                )
            }
        }
    }
}
