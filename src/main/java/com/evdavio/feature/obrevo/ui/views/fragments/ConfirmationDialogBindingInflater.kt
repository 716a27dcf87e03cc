/*
 * Builds the confirmation dialog's binding from the fragment_timeout_confirmation layout, as a
 * function object that ConfirmationDialogFragment in TimeOutFragment passes to
 * BindingDialogFragment. invoke inflates the layout, attaches it to the parent only when asked,
 * then resolves each required child by ID and throws a NullPointerException naming the missing
 * resource. The resolved views go positionally into FragmentTimeoutConfirmationBinding.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutConfirmationBinding

class ConfirmationDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeoutConfirmationBinding {
    companion object {
        /**
         * One shared instance is enough because invoke keeps no state between calls.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeoutConfirmationBinding = ConfirmationDialogBindingInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentTimeoutConfirmationBinding {
        // Passing false means parent, when given, only supplies layout params for the root;
        // attaching is left to the check below.
        val rootView = inflater.inflate(
            com.evdavio.feature.obrevo.ui.R.layout.fragment_timeout_confirmation,
            parent,
            false
        )

        if (attachToParent) {
            // attachToParent true requires a non-null parent, or !! throws. The root is added
            // before the lookups, so a missing child throws after rootView is already in parent.
            parent!!.addView(rootView)
        }

        val id = com.evdavio.feature.obrevo.ui.R.id.cancel_button
        val negativeButton = rootView.findViewById<androidx.appcompat.widget.AppCompatButton>(id)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        val id0 = com.evdavio.feature.obrevo.ui.R.id.confirm_button
        val positiveButton = rootView.findViewById<androidx.appcompat.widget.AppCompatButton>(id0)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id0)}")

        val id1 = com.evdavio.feature.obrevo.ui.R.id.message_text
        val messageText = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id1)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id1)}")

        // Required in the layout, but not kept in the binding
        val id2 = com.evdavio.feature.obrevo.ui.R.id.icon_warning
        rootView.findViewById<androidx.appcompat.widget.AppCompatImageView>(id2)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id2)}")

        val id3 = com.evdavio.feature.obrevo.ui.R.id.dialog_title
        val titleText = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id3)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id3)}")

        // The constructor is positional: root, cancel_button as negativeButton, confirm_button as
        // positiveButton, message_text, then dialog_title. The cast throws ClassCastException if
        // the layout root is not a LinearLayout.
        return FragmentTimeoutConfirmationBinding(
            rootView as LinearLayout,
            negativeButton,
            positiveButton,
            messageText,
            titleText,
        )
    }
}
