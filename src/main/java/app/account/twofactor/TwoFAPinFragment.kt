/*
 * Wires the second-factor code screen to the injected presenter, which answers through the
 * TwoFactorView methods below. Injection runs in onAttach and the widgets are wired in
 * onViewCreated. The presenter holds the view and receives bus events only between onResume and
 * onPause. A submit locks the button and sends the trimmed code, the token and the method to
 * verifyCode; showErrorMessage, showCount or onReady unlock it again, and showSuccess or goBack
 * leave the screen.
 */
package app.account.twofactor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.di15.ComponentRegistry
import app.session.TokenFallback
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import auth.injection.AuthViewsInjector
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.ui.presenters.twofa.LoginFactorTwoPresenter
import java.util.Calendar
import javax.inject.Inject
import toast.FeedbackNotifier

/**
 * The login's second factor: the player types the code sent by the method the server chose
 * (arguments TWOFA_TOKEN, TWOFA_METHOD, TWOFA_FALLBACK_METHOD), and the presenter finishes the
 * login with it. Shown by the authentication screen over the login form.
 */
class TwoFAPinFragment : LegacyTwoFaFragment(), TwoFactorView {

    /** The methods a code can come by, as the server names them. */
    enum class VerificationMethod(val key: String) {
        SMS("sms"),
        EMAIL("email"),
        TOTP("totp");

        companion object {
            /**
             * The server's key must match exactly, and a null or unknown key gives null. So "totp"
             * selects the app-code message, while "sms", "email" or an empty method get the
             * sent-code message.
             */
            fun of(key: String?): VerificationMethod? = entries.firstOrNull { it.key == key }
        }
    }

    @Inject
    lateinit var presenter: LoginFactorTwoPresenter

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var feedbackNotifier: FeedbackNotifier

    /** The other method the server offers; null when there is none to try. */
    val fallbackMethod: String? get() = arguments?.getString("TWOFA_FALLBACK_METHOD")

    /**
     * A missing argument becomes an empty string, and resendCode, verifyCode and TokenFallback
     * then receive that empty token.
     */
    val token: String get() = arguments?.getString("TWOFA_TOKEN").orEmpty()

    private val method: String get() = arguments?.getString("TWOFA_METHOD").orEmpty()

    private val messageView by lazyFindFragmentView<TextView>(R.id.twoFaMessage)
    private val codeInput by lazyFindFragmentView<EditText>(R.id.twoFaCode)
    private val submitButton by lazyFindFragmentView<Button>(R.id.twoFaSubmit)
    private val errorView by lazyFindFragmentView<TextView>(R.id.twoFaError)
    private val resendView by lazyFindFragmentView<TextView>(R.id.twoFaResend)
    private val tryAnotherView by lazyFindFragmentView<TextView>(R.id.twoFaTryAnother)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated and onResume, which read the lateinit presenter, bus
        // and notifier; reading them earlier throws.
        ComponentRegistry.getComponent(AuthViewsInjector::class.java).injectConsumer(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_twofa_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageView.text = getString(
            if (VerificationMethod.of(method) == VerificationMethod.TOTP) R.string.two_fa_enter_app_code else R.string.two_fa_enter_sent_code,
        )
        // The button is enabled only while the code is not blank, and it starts disabled because
        // the field is empty at first.
        codeInput.addOnTextChanged { submitButton.isEnabled = !codeInput.text.isNullOrBlank() }
        submitButton.isEnabled = false
        submitButton.setOnClickListener { onSubmitClicked() }
        resendView.setOnClickListener { presenter.resendCode(token) }
        tryAnotherView.updateVisibility(fallbackMethod != null, false)
        tryAnotherView.setOnClickListener {
            // The authentication screen's presenter answers with the screen for the other method.
            fallbackMethod?.let { bus.post(TokenFallback(token, it)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause undoes both setView and register, so the presenter reaches this view only while
        // the fragment is resumed.
        presenter.setView(this)
        bus.register(presenter)
    }

    override fun onPause() {
        super.onPause()
        if (bus.isRegistered(presenter)) bus.unregister(presenter)
        presenter.detach()
    }

    override fun onSubmitClicked() {
        errorView.makeGone()
        // The button stays locked until the presenter answers, which stops a second submission of
        // the same code.
        submitButton.isEnabled = false
        showLoading()
        presenter.verifyCode(token, codeInput.text.toString().trim(), method)
    }

    override fun showErrorMessage(message: String?) {
        submitButton.isEnabled = true
        errorView.makeVisible()
        // A null or empty message falls back to the generic try-again text.
        errorView.text = if (message.isNullOrEmpty()) getString(R.string.An_error_occured_try_again_later) else message
    }

    override fun showCount(count: Int) {
        // With a count of 0 the button stays locked; with a count of 2 it is enabled and the
        // plural text is formatted with 2.
        submitButton.isEnabled = count > 0
        errorView.makeVisible()
        errorView.text = resources.getQuantityString(R.plurals.two_fa_attempts_left, count, count)
    }

    override fun onReady() {
        submitButton.isEnabled = !codeInput.text.isNullOrBlank()
    }

    override fun setDateTime(field: Int, calendar: Calendar) {
        resendView.isEnabled = false
        // The field is taken as seconds, so 30 keeps resend disabled for 30000 ms. The calendar is
        // never read, and the view check skips the re-enable once the fragment's view is gone.
        resendView.postDelayed({ if (view != null) resendView.isEnabled = true }, field * 1000L)
    }

    override fun goBack() {
        parentFragmentManager.popBackStack()
    }

    override fun showSuccess() {
        finish()
    }

    override fun showTitledMessage(title: String, message: String) {
        // Only the message is shown, and the title is dropped.
        feedbackNotifier.showLongMessage(message)
    }
}
