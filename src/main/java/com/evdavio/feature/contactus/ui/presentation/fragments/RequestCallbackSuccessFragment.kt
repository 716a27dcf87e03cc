/*
 * Shows the request-callback success screen. setModel titles it from the translations model, and
 * initViews writes the message into a text view. The view binding is created in onCreateView and
 * dropped in onDestroyView.
 */
package com.evdavio.feature.contactus.ui.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.contactus.focus.BaseContactUsFragment
import app.ui.bindings.TextLayoutBinding
import account.domain.interactors.SecurityTranslations

class RequestCallbackSuccessFragment : BaseContactUsFragment() {

    companion object {
        fun newInstance() = RequestCallbackSuccessFragment()
    }

    var binding: TextLayoutBinding? = null

    override fun setModel(model: SecurityTranslations) {
        super.setModel(model)
        setTitle(model.requestCallbackTitle)
    }

    override fun initViews() {
        // requireNotNull throws if this runs before onCreateView or after onDestroyView. A null
        // model leaves the message text null.
        requireNotNull(binding).messageText.text = model?.requestCallbackMessage
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = TextLayoutBinding.inflate(layoutInflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, because the fragment can outlive its
        // view.
        binding = null
    }
}
