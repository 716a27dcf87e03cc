/*
 * Implements the first login step: a username and password form whose submit button is enabled
 * only while both fields hold text. Login, forgot-password and help actions go to the injected
 * LoginPresenter. Dependencies are injected in onAttach, and the preferences store and fraud
 * checker are set up in onCreate. Views are wired in onViewCreated, and the presenter is attached
 * in onResume and detached in onPause. Failures come back through showErrorMessage, which
 * re-enables submit and shows the message.
 */
package com.evdavio.feature.auth.ui.views.fragments.twofa

import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account.twofactor.LegacyTwoFaFragment
import app.compat.toSpannedHtml
import app.di15.ComponentRegistry
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.registration.phone.LoginPresenter
import app.storage2.SharedPreferencesStore
import com.evdavio.feature.auth.ui.views.validation.TextInputLayoutValidator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import colors.ColorResolver
import disposables.DisposableHolder
import javax.inject.Inject
import screens.ScreenTracker
import viewmodel.ViewModelFactory
import auth.injection.AuthViewsInjector

class LoginFactorOneFragment : LegacyTwoFaFragment() {

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Null until onCreate, which is why onViewCreated reads it with a safe call.
     */
    private var store: SharedPreferencesStore? = null

    private val viewModelProvider by lazyNone {
        ViewModelProvider(this, viewModelFactory)
    }

    /** The activity's authentication view model, which switches between the log-in and sign-up tabs. */
    val authViewModel: AuthenticationViewModel by lazyNone {
        // Uses the default provider with the activity as owner, so this instance is shared with
        // the activity and its other fragments.
        ViewModelProvider(requireActivity())[AuthenticationViewModel::class.java]
    }

    private val usernameLayout by lazyFindFragmentView<TextInputLayout>(R.id.usernameWrapper)
    private val passwordLayout by lazyFindFragmentView<TextInputLayout>(R.id.passwordWrapper)
    val usernameInput by lazyFindFragmentView<TextInputEditText>(R.id.usernameEdit)
    val passwordInput by lazyFindFragmentView<TextInputEditText>(R.id.passwordEdit)
    private val submitButton by lazyFindFragmentView<Button>(R.id.submitButton)
    private val errorView by lazyFindFragmentView<TextView>(R.id.errorView)
    private val forgotPasswordView by lazyFindFragmentView<TextView>(R.id.forgotPassword)
    private val helpView by lazyFindFragmentView<TextView>(R.id.help)

    private var usernameValidator: TextInputLayoutValidator? = null
    private var passwordValidator: TextInputLayoutValidator? = null

    /**
     * Tint for the password end icon while the field is empty; filledTint applies once it has
     * text.
     */
    private val emptyTint by lazyNone {
        ColorResolver.getColor(requireContext(), R.color.backgroundTertiary)
    }

    private val filledTint by lazyNone {
        ColorResolver.getColor(requireContext(), R.color.secondaryColor)
    }

    private fun updateButtonState() {
        val username = usernameInput.text
        val password = passwordInput.text
        // Whitespace counts as text: username "a" with an empty password disables the button,
        // while " " and " " enable it.
        submitButton.isEnabled = !username.isNullOrEmpty() && !password.isNullOrEmpty()
    }

    /**
     * Does not undo the text colour that showErrorMessage applies to both inputs.
     */
    fun clearError() {
        errorView.makeGone()
        usernameLayout.isErrorEnabled = false
        passwordLayout.isErrorEnabled = false
    }

    /** Submit is allowed only when both fields hold text. */
    fun validateInput() {
        updateButtonState()
    }

    private fun updateEndIconTint() {
        val password = passwordInput.text
        passwordLayout.setEndIconTintList(ColorStateList.valueOf(if (password.isNullOrEmpty()) emptyTint else filledTint))
    }

    /**
     * Also called from onResume, so a returning user never sees a stale error and the button
     * reflects the current fields.
     */
    override fun onResult() {
        errorView.makeGone()
        updateButtonState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreate, because onCreate already uses presenter.
        ComponentRegistry.component(AuthViewsInjector::class.java).injectLoginFactorOne(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the view exists so that onViewCreated can read the forgot-password URL
        // from it.
        store = SharedPreferencesStore(requireContext())
        // Started once per fragment creation; each onResume subscribes to its blackbox tokens.
        presenter.fraudChecker.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_step_one, container, false)

    override fun onPause() {
        super.onPause()
        // Pairs with the attachment in onResume, so the presenter holds this view only while it is
        // resumed.
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()

        ScreenTracker.trackFragment(3, this, null)
        // The view and callbacks are set again on every resume, because onPause detached the
        // presenter.
        presenter.view = this
        presenter.callbacks.register(presenter)
        hideLoading()
        onResult()

        // map is used only for its side effect: each emitted token is passed to checkFraud, and
        // the subscription is handed to DisposableHolder.
        val fraudCheck = presenter.fraudChecker.blackboxObservable().map { token ->
            presenter.checkFraud(token)
        }.subscribe()
        DisposableHolder.hold(fraudCheck)

        // Runs on every resume, so it overwrites any edits to the username; the text listener
        // added in onViewCreated then refreshes the button.
        arguments?.getString("username")?.let { username ->
            usernameInput.setText(username)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The validator receives a map from key 1 to the required-field message.
        usernameValidator = TextInputLayoutValidator(
            usernameLayout,
            hashMapOf(1 to R.string.Registration_appsflyer_inputErrorRequiredField),
        )

        // The link is shown only when the stored value matches Patterns.WEB_URL.
        store?.getStringOrEmpty("forgotPasswordUrl")?.let { url ->
            forgotPasswordView.updateVisibility(Patterns.WEB_URL.matcher(url).matches(), false)
        }

        passwordValidator = TextInputLayoutValidator(
            passwordLayout,
            hashMapOf(1 to R.string.Registration_appsflyer_inputErrorRequiredField),
        )

        submitButton.setOnClickListener {
            // Disabled at once so repeated taps cannot send duplicate logins; showErrorMessage
            // turns it back on.
            submitButton.isEnabled = false
            presenter.processLogin(usernameInput.text.toString(), passwordInput.text.toString())
        }

        forgotPasswordView.setOnClickListener {
            presenter.processForgotPassword()
        }

        helpView.setOnClickListener {
            presenter.boVChat()
        }

        usernameInput.addOnTextChanged {
            updateButtonState()
        }

        passwordInput.addOnTextChanged {
            updateButtonState()
            // Only password changes affect the end icon, so only this listener retints it.
            updateEndIconTint()
        }

        // Sets the initial state for any text the views already hold, for example restored input.
        updateButtonState()
        updateEndIconTint()
    }

    override fun showErrorMessage(loginErrorMessage: String?) {
        submitButton.isEnabled = true
        passwordLayout.clearFocus()
        passwordLayout.isErrorEnabled = false
        usernameLayout.isErrorEnabled = false
        // Both inputs keep this colour afterwards, because clearError only hides the errors.
        val color = ColorResolver.getColor(requireContext(), R.color.secondaryLightColor)
        usernameInput.setTextColor(color)
        passwordInput.setTextColor(color)
        errorView.makeVisible()
        // A null or empty message falls back to the generic string; otherwise the message is
        // rendered as HTML.
        errorView.text = if (loginErrorMessage.isNullOrEmpty()) {
            getString(R.string.An_error_occured_try_again_later)
        } else {
            loginErrorMessage.toSpannedHtml()
        }
    }

    companion object {
        const val TAG = "LoginFactorOneFragment"

        /**
         * Null arguments leave their keys absent, so onResume fills in a username only when one
         * was given.
         */
        fun newInstance(username: String? = null, password: String? = null) = LoginFactorOneFragment().apply {
            arguments = Bundle().apply {
                username?.let { putString("username", it) }
                password?.let { putString("password", it) }
            }
        }
    }
}
