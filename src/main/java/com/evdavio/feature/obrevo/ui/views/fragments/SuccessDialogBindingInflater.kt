/*
 * Builds the success dialog's binding from fragment_timeout_success in the same way as the
 * confirmation inflater: inflate without attaching, attach only when asked, resolve each required
 * child by ID or throw a NullPointerException with the resource name, then construct
 * FragmentTimeoutSuccessBinding.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutSuccessBinding

class SuccessDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeoutSuccessBinding {
    companion object {
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeoutSuccessBinding = SuccessDialogBindingInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentTimeoutSuccessBinding {
        val rootView = inflater.inflate(
            com.evdavio.feature.obrevo.ui.R.layout.fragment_timeout_success,
            parent,
            false
        )

        if (attachToParent) {
            // Throws via !! when attachToParent is true and parent is null.
            parent!!.addView(rootView)
        }

        val id = com.evdavio.feature.obrevo.ui.R.id.action_button
        // Looked up as a plain Button rather than an AppCompat type, so the layout view only has
        // to be a Button or a subclass of it.
        val actionButton = rootView.findViewById<android.widget.Button>(id)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        // Required in the layout, but not kept in the binding
        val id0 = com.evdavio.feature.obrevo.ui.R.id.icon_warning
        rootView.findViewById<androidx.appcompat.widget.AppCompatImageView>(id0)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id0)}")

        val id1 = com.evdavio.feature.obrevo.ui.R.id.message_text
        val messageText = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id1)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id1)}")

        // Unlike the other two bindings, the button comes before the root here; the constructor is
        // positional, so this order must match it.
        return FragmentTimeoutSuccessBinding(
            actionButton,
            rootView as LinearLayout,
            messageText,
        )
    }
}
