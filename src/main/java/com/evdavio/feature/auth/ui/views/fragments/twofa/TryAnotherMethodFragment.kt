/*
 * Shows the choice of another two-factor method, with one description group for SMS and one for
 * TOTP. newInstance puts a token, method and fallback method into the arguments. onResume copies
 * them onto the presenter and then, depending on the fallback value, calls the AuthFlowListener
 * methods through presenter.view, which only change the visibility of those two groups. The
 * presenter is injected in onCreate, attached in onResume and detached in onPause. The three
 * option views get their click listeners in onViewCreated.
 */
package com.evdavio.feature.auth.ui.views.fragments.twofa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.account.twofactor.AuthFlowListener
import app.account.twofactor.LegacyTwoFaFragment
import app.clicklisteners.RowClickListener
import app.clicklisteners.ViewActionClickListener
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.registration.phone.TryAnotherMethodPresenter
import app.velderio.listeners.ClickDispatcher
import auth.injection.AuthViewsInjector
import com.evdavio.feature.auth.ui.R
import javax.inject.Inject

class TryAnotherMethodFragment : LegacyTwoFaFragment(), AuthFlowListener {
    @Inject
    lateinit var presenter: TryAnotherMethodPresenter

    /**
     * These views are resolved lazily from the fragment's view, so they must not be read before
     * onCreateView has produced it.
     */
    private val smsGroup: Group by lazyFindFragmentView(R.id.verificationDescriptionGroup)
    private val totpGroup: Group by lazyFindFragmentView(R.id.totpDescriptionGroup)
    private val primaryOptionView: TextView by lazyFindFragmentView(R.id.primaryOptionView)
    private val secondaryOptionView: TextView by lazyFindFragmentView(R.id.secondaryOptionView)
    private val tertiaryOptionView: TextView by lazyFindFragmentView(R.id.tertiaryOptionView)

    companion object {
        fun newInstance(
            token: String, method: String, fallbackMethod: String,
        ): TryAnotherMethodFragment {
            val fragment = TryAnotherMethodFragment().apply {
                arguments = Bundle().apply {
                    putString("TWOFA_TOKEN", token)
                    putString("TWOFA_METHOD", method)
                    putString("TWOFA_FALLBACK_METHOD", fallbackMethod)
                }
            }
            return fragment
        }
    }

    /**
     * These four callbacks only toggle visibility: navigateBack and navigateToTotp hide or show
     * the TOTP group, while navigateToSms and navigateToComplete hide or show the SMS group.
     */
    override fun navigateBack() {
        makeGone(totpGroup)
    }

    override fun navigateToTotp() {
        makeVisible(totpGroup)
    }

    override fun navigateToSms() {
        makeGone(smsGroup)
    }

    override fun navigateToComplete() {
        makeVisible(smsGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComponentRegistry.getComponent(AuthViewsInjector::class.java)
            .injectTryAnotherMethod(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_try_another_method, container, false)
    }

    override fun onPause() {
        super.onPause()

        presenter.detach()
    }

    override fun onResume() {
        super.onResume()

        presenter.view = this

        // requireArguments throws when no arguments were set and each !! throws on a missing key,
        // so this screen must be created through newInstance. The token goes to methodId, the
        // method to sessionId and the fallback to operationToken.
        requireArguments().getString("TWOFA_TOKEN")!!.also { presenter.methodId = it }
        requireArguments().getString("TWOFA_METHOD")!!.also { presenter.sessionId = it }
        requireArguments().getString("TWOFA_FALLBACK_METHOD")!!
            .also { presenter.operationToken = it }

        // Only the group of the fallback method is shown
        if ("sms" == presenter.operationToken) {
            // With fallback "sms", the SMS group is shown and the TOTP group is hidden.
            presenter.view?.navigateToComplete()
            presenter.view?.navigateBack()
        } else if ("totp" == presenter.operationToken) {
            // With "totp", the SMS group is hidden and the TOTP group is shown; any other value
            // matches neither branch and leaves both groups as the layout set them.
            presenter.view?.navigateToSms()
            presenter.view?.navigateToTotp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        primaryOptionView.setOnClickListener(ViewActionClickListener(this, 3))
        secondaryOptionView.setOnClickListener(ClickDispatcher(this, 2))
        tertiaryOptionView.setOnClickListener(RowClickListener(this, 6))
    }
}
