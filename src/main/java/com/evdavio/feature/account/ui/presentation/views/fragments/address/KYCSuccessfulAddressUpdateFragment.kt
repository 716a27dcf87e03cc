/*
 * Shows a success screen after an address step, choosing a confirmation or update text pair by a
 * flag in the arguments. onCreateView reads the translation map and the flag from the arguments,
 * binds the views, wires the close button and then fills the texts. The button finishes the
 * hosting activity.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.vallavex.LeakWatchedFragment

class KYCSuccessfulAddressUpdateFragment : LeakWatchedFragment() {

    private lateinit var closeButton: TextView
    private lateinit var successfulMessageTitle: TextView
    private lateinit var successfulMessageMessage: TextView
    /**
     * Assigned only when arguments are present; without them updateViews reads it before it is set
     * and throws.
     */
    private lateinit var translationsData: Map<String, String>

    private fun initListeners() {
        closeButton.setOnClickListener { activity?.finish() }
    }

    private fun initView(rootView: View) {
        closeButton = rootView.findViewById(R.id.kyc_successfulMessageCloseButton)
        successfulMessageTitle = rootView.findViewById(R.id.kyc_successfulMessageTitle)
        successfulMessageMessage = rootView.findViewById(R.id.kyc_successfulMessageMessage)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Defaults to the update texts when there are no arguments.
        var isConfirmed = false

        val rootView = inflater.inflate(R.layout.kyc_successful_address_update_fragment, container, false)
        arguments?.let { bundle ->

            translationsData = bundle.getSerializable(TRANSLATIONS_DATA) as Map<String, String>
            isConfirmed = bundle.getBoolean(IS_CONFIRMATION)
        }

        initView(rootView)
        initListeners()
        // Must come after initView, since it writes to the views bound there.
        updateViews(isConfirmed)
        return rootView
    }

    private fun updateViews(isConfirmed: Boolean) {
        // For example, isConfirmed true selects "confirm.success.title"; false selects
        // "update.success.title".
        val  titleKey =  if (isConfirmed) CONFIRM_SUCCESS_TITLE else UPDATE_SUCCESS_TITLE
        val  messageKey =  if (isConfirmed) CONFIRM_SUCCESS_MESSAGE else UPDATE_SUCCESS_MESSAGE

        // A key absent from the map yields null as the text.
        successfulMessageTitle.text = translationsData[titleKey]
        successfulMessageMessage.text = translationsData[messageKey]
    }

    companion object {
        const val FRAGMENT_TAG = "Osfl"
        const val TRANSLATIONS_DATA = "translations_data"
        const val IS_CONFIRMATION = "is_confirmation"

        // translation keys
        const val CONFIRM_SUCCESS_MESSAGE = "confirm.success.message"
        const val CONFIRM_SUCCESS_TITLE = "confirm.success.title"
        const val UPDATE_SUCCESS_MESSAGE = "update.success.message"
        const val UPDATE_SUCCESS_TITLE = "update.success.title"

        /**
         * Sets no arguments, so TRANSLATIONS_DATA and IS_CONFIRMATION must be put into arguments
         * before onCreateView runs.
         */
        fun newInstance() =
            KYCSuccessfulAddressUpdateFragment()
    }
}
