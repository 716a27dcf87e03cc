/*
 * Shows a dialog with an icon, a message and a label, all taken from the arguments bundle that
 * newInstance fills. Injection runs in onCreateView, where the binding is also kept, and
 * onViewCreated reads the bundle back and fills the views. onResume sizes the window to full width
 * and turns off dismissal by touching outside, so tapping the label is the way out.
 */
package com.evdavio.feature.obrevo.ui.views.dialog

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import app.binding2.LabelIconBinding
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedSupportFragment
import app.obrevo.di.AllowanceQuestionnaireInjector
import com.evdavio.core.bus.Bus
import com.evdavio.feature.obrevo.ui.R
import colors.ColorResolver
import javax.inject.Inject

class AllowanceQuestionnaireSuccessDialogFragment : LeakWatchedSupportFragment() {

    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated, which runs after it.
     */
    private var binding: LabelIconBinding? = null

    @Inject
    lateinit var bus: Bus

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, state: Bundle?): View {
        ComponentRegistry.getComponent(AllowanceQuestionnaireInjector::class.java)
            .injectAllowanceSuccessDialog(this)
        return LabelIconBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // If arguments is null these defaults stay; getString gives null for a missing key, and
        // getBoolean gives false.
        var message: String? = ""
        var buttonText: String? = ""
        var actionSuccess: Boolean? = null
        arguments?.run {
            message = getString(KEY_MESSAGE)
            buttonText = getString(KEY_MESSAGE_BUTTON)
            actionSuccess = getBoolean(KEY_MESSAGE_ACTION)
        }

        // Only a stored true picks the check icon: newInstance(true, ...) gives the check, while
        // false or no arguments (actionSuccess stays null) give the info icon.
        binding!!.iconImage.setImageDrawable(
                ColorResolver.getDrawable(requireContext(),
                        if (actionSuccess == true) R.drawable.ic_bg_check_circle else R.drawable.ic_bg_info_circle))

        binding!!.iconImage.apply {
            // SRC_IN keeps the drawable's shape and replaces its colour with the brand colour.
            setColorFilter(ColorResolver.getColor(context, R.color.ss_brand_active), PorterDuff.Mode.SRC_IN)
        }
        binding!!.valueText.text = message
        binding!!.labelText.text = buttonText
        binding!!.labelText.setOnClickListener {
            //Dismiss the dialog
            if (actionSuccess == true) {
                dismissNow()
            } else {
                dismissNow()
            }
        }
    }

    companion object {

        private const val KEY_MESSAGE = "mssg"
        private const val KEY_MESSAGE_BUTTON = "mssgbtn"
        private const val KEY_MESSAGE_ACTION = "mssgact"

        /**
         * The fail argument is stored under KEY_MESSAGE_ACTION, the key onViewCreated reads as
         * actionSuccess.
         */
        fun newInstance(fail: Boolean, message: String?, button: String?): AllowanceQuestionnaireSuccessDialogFragment {
            return AllowanceQuestionnaireSuccessDialogFragment().apply {
                arguments = bundleOf(
                    KEY_MESSAGE to message, KEY_MESSAGE_BUTTON to button,KEY_MESSAGE_ACTION to fail)
            }
        }
    }
}
