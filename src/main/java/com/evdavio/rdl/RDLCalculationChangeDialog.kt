/*
 * Shows a dialog whose content-layout buttons stay disabled until the user ticks a checkbox.
 * createDialog sets the dialog data, the label and an optional positive listener. onCreate reads
 * the label from the arguments, falling back to empty when it is absent, and onViewCreated
 * disables every child of contentLayout. The checkbox built in customView re-enables those
 * children on its first ticked click.
 */
package com.evdavio.rdl

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import androidx.fragment.app.DialogFragment
import bindings2.CheckboxBinding
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment

class RDLCalculationChangeDialog : BVDialogFragment() {

    private var checkBoxLabel = ""

    /**
     * Each read inflates a new checkbox binding. requireView throws if the fragment's view does
     * not exist yet, so this getter works only once the view has been created.
     */
    override val customView: View? get() {
        val viewBinding = CheckboxBinding.inflate(layoutInflater, requireView() as ViewGroup, false)
        viewBinding.checkBox.apply {
            text = checkBoxLabel
            isChecked = false
            setOnClickListener { updateUIListenerState(viewBinding) }
        }
        return viewBinding.root
    }

    // Once the checkbox is ticked, the dialog buttons become usable.
    private fun updateUIListenerState(viewBinding: CheckboxBinding) {
        viewBinding.checkBox.let { checkbox ->
            if (checkbox.isChecked) {
                // The dialog's buttons are the views of its content layout.
                for (button in binding.contentLayout) {
                    button.isEnabled = true
                }
                // Clearing the listener makes enabling one-way: unticking the box afterwards
                // leaves the buttons enabled.
                checkbox.setOnClickListener(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkBoxLabel = arguments?.getString(ARG_CHECK_BOX_LABEL).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons stay disabled until the checkbox is ticked.
        binding.apply {
            for (button in binding.contentLayout) {
                button.isEnabled = false
            }
        }
    }

    companion object {
        const val ARG_CHECK_BOX_LABEL = "ARG_CHECK_BOX_LABEL"
        fun createDialog(
            data: BVDialogFragment.DialogData,
            checkBoxLabel: String,
            positiveListener: ((DialogFragment) -> Unit)? = null
        ): BVDialogFragment {
            return RDLCalculationChangeDialog()
                .apply {
                    setData(data)
                    arguments = arguments?.apply {
                        putString(ARG_CHECK_BOX_LABEL, checkBoxLabel)
                    }
                    // The listener is replaced only when one is passed, so a null argument keeps
                    // the fragment's existing positiveListener.
                    positiveListener?.let { this.positiveListener = it }
                }
        }
    }
}
