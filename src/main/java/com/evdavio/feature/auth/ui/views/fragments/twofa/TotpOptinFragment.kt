/*
 * Shows the screen that invites the user to set up an authenticator app. newInstance stores the
 * app caption, download caption and download link in the fragment arguments, and onResume reads
 * them back and passes them to onSetupDetails, which fills the title, message and buttons. The
 * presenter is injected in onCreate, given this fragment as its view in onResume and detached in
 * onPause, so the screen is filled again on every resume. An empty download link hides the
 * download button.
 */
package com.evdavio.feature.auth.ui.views.fragments.twofa

import android.os.Bundle
import app.account.twofactor.BaseTwoFaFragment
import app.account.twofactor.TotpSetupListener
import app.di15.ComponentRegistry
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.registration.phone.EventBusPresenter
import app.ui.listeners2.ViewClickDispatcher
import auth.injection.TwoFactorInjector
import calrinex.filter.rows.CalrinexFilterActionClickListener
import com.evdavio.feature.auth.ui.R
import com.evdavio.feature.auth.ui.databinding.Account2faTotpOptinBinding
import javax.inject.Inject

class TotpOptinFragment :
    BaseTwoFaFragment<Account2faTotpOptinBinding>(Account2faTotpOptinBinding::inflate),
    TotpSetupListener {
    @Inject
    lateinit var presenter: EventBusPresenter

    companion object {
        /**
         * The argument keys written here must match the ones read in onResume; passing an empty
         * downloadLink later hides the download button.
         */
        fun newInstance(
            caption: String,
            downloadCaption: String,
            downloadLink: String,
        ): TotpOptinFragment {
            val fragment = TotpOptinFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_TOTP_APP_CAPTION", caption)
                    putString("EXTRA_TOTP_APP_DOWNLOAD_CAPTION", downloadCaption)
                    putString("EXTRA_TOTP_APP_DOWNLOAD_LINK", downloadLink)
                }
            }

            return fragment
        }
    }

    /**
     * Reached from onResume through the presenter's view; if the fragment has no context,
     * context?. makes the texts null.
     */
    override fun onSetupDetails(caption: String, downloadCaption: String, downloadLink: String) {
        binding.apply {
            messageView.text = context?.getString(R.string.auth_optin_message)
            // The title is the auth_optin_caption format filled with the app name as the first
            // argument and the caption as the second.
            titleView.text = context?.getString(
                R.string.auth_optin_caption,
                context?.getString(R.string.app_name),
                caption,
            )
            firstButton.setOnClickListener(
                ViewClickDispatcher(
                    this@TotpOptinFragment, 2
                )
            )

            // The download button is only shown when a download link is available
            if (downloadLink.isNotEmpty()) {
                buttonDownload.text = downloadCaption
                makeVisible(buttonDownload)
                buttonDownload.setOnClickListener(
                    CalrinexFilterActionClickListener(
                        1, this@TotpOptinFragment, downloadLink
                    )
                )

            } else {
                makeGone(buttonDownload)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs here, before onResume reads presenter; reading the lateinit field earlier
        // would throw.
        ComponentRegistry.getComponent(TwoFactorInjector::class.java).injectTotpOptin(this)
    }

    override fun onPause() {
        super.onPause()

        presenter.detach()
    }

    override fun onResume() {
        super.onResume()

        // Must be set before the call below, which casts presenter.view back to TotpSetupListener
        // and so reaches this fragment's own onSetupDetails.
        presenter.view = this

        // Missing arguments fall back to empty strings, so a fragment built without newInstance
        // still fills the screen but hides the download button.
        val caption = arguments?.getString("EXTRA_TOTP_APP_CAPTION") ?: ""
        val downloadCaption = arguments?.getString("EXTRA_TOTP_APP_DOWNLOAD_CAPTION") ?: ""
        val downloadLink = arguments?.getString("EXTRA_TOTP_APP_DOWNLOAD_LINK") ?: ""

        (presenter.view as TotpSetupListener?)?.onSetupDetails(
            caption, downloadCaption, downloadLink
        )
    }
}
