/*
 * Runs a password-reset screen in two modes from ResetPasswordPresenter.Mode: requesting a reset
 * PIN for an email or username, and entering a new password in a two-row validated list.
 * onViewCreated injects dependencies. If both a username and a PIN arrive in the arguments, it
 * switches the presenter to RESET_PASSWORD, and then shows or hides views for the mode. onStart
 * attaches the fragment to the presenter and requests server data, and the presenter answers
 * through the RegistrationView methods. setValidationRules builds the rows, wires the click and
 * text handlers, and subscribes a handler to requestSubject, which every row uses as its observer.
 * Errors appear inline and re-enable submit, while showForm posts a sticky LoginRequiredEvent and
 * closes the activity.
 */
package com.evdavio.feature.auth.ui.views.fragments

import telronor.adapter.BaseOptionsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.web.BaseContentFragment
import app.auth.web.RegistrationView
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.commons.presentation.views.recyclerview.decorators.SpaceItemDecoration
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.R
import com.evdavio.feature.auth.domain.data.models.AccountCreationModel
import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter
import com.evdavio.feature.flags.FeatureFlag
import com.google.android.material.textfield.TextInputEditText
import app.di15.ComponentRegistry
import app.casino.adapter.ClickDispatcher
import io.reactivex.disposables.Disposable as StreamSubscription
import events.LoginRequiredEvent
import app.di4.FactoryLambda
import account.registration.fields.ValidatedField
import app.callbacks5.ActionFunction
import app.callbacks5.ConsumerLambda
import app.clicks.MultiCaseHandler
import auth.injection.ResetPasswordInjector
import app.interactor.InteractorImpl
import javax.inject.Inject
import app.ui.hideFragmentKeyboard
import app.actions.ActionClickListener
import app.actions.TaggedClickListener
import app.core.factory.Logger2 as Logger
import app.rows4.SingleRendererFactory
import app.compose.models.PasswordValidationRules
import app.storage2.KeyValueStore
import subjects.EventSubject
import app.listeners2.LazyFactory
import app.compat.toEditable
import app.registration.validation.BaseValidationItem
import app.registration.validation.PasswordValidationItem
import app.livedata.extensions.addOnTextChanged
import app.livedata.extensions.lazyFindFragmentView as lazyFindView
import app.livedata.extensions.lazyNone as lazyUnsafe
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

class ResetPasswordFragment : BaseContentFragment(), RegistrationView {

    companion object {
    }

    /**
     * Rebuilt on each setValidationRules call; reading it before the first call throws because it
     * is lateinit.
     */
    lateinit var renderableRows: ArrayList<BaseValidationItem>

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    fun resetPasswordPresenter(): ResetPasswordPresenter = presenter

    @Inject
    lateinit var accountManagerProxy: AccountManagerProxy

    @Inject
    lateinit var featureFlag: FeatureFlag

    lateinit var viewRoot: View
    /**
     * Set in onViewCreated from the injector component, not by field injection; setValidationRules
     * reads it, so that call must come after onViewCreated.
     */
    lateinit var localStorage: KeyValueStore

    val submitButton: Button by lazyFindView(R.id.sign_up_button)

    private val resetPasswordEmailOrUsernameField: TextInputEditText by lazyFindView(R.id.email)
    fun emailOrUsernameInput(): TextInputEditText = resetPasswordEmailOrUsernameField
    val errorMessageText: TextView by lazyFindView(R.id.error_message)
    private val recyclerView: RecyclerView by lazyFindView(R.id.sign_up_recycler_view)
    private val logInButton: TextView by lazyFindView(R.id.log_in_button)
    val bus: Bus = Bus.getInstance()
    /**
     * Given to every row from createRenderableRow as its observer; the subscription to it is
     * created in setValidationRules.
     */
    private val requestSubject: EventSubject<ValidatedField<*>> = EventSubject.create()
    /**
     * At most one subscription is kept: the old one is disposed before resubscribing and again
     * when the view is destroyed.
     */
    private var disposable: StreamSubscription? = null

    /**
     * Starts empty, is filled from the arguments in onViewCreated and is copied into the email
     * field when validation rules arrive.
     */
    var username: String = ""
    private var pin: String = ""

    /**
     * A single instance assigned as accountModel to every row, so all rows point at the same
     * model.
     */
    private val accountCreationModel: AccountCreationModel = AccountCreationModel()

    private val passwordResetContainer: ViewGroup? by lazyUnsafe { LazyFactory(this, 1)() as ViewGroup? }
    private val passwordResetLink: ViewGroup? by lazyUnsafe { FactoryLambda(this, 1)() as ViewGroup? }

    /**
     * Shows no form here; instead it posts a sticky LoginRequiredEvent on the bus and closes the
     * hosting activity.
     */
    override fun showForm() {
        bus.postSticky(LoginRequiredEvent())
        activity?.finish()
    }

    private fun createRenderableRow(hint: String, isPassword: Boolean, validation : PasswordValidationRules): BaseValidationItem {

        // Password rows use PasswordValidationItem and other rows use BaseValidationItem, both
        // built with the same flag and rules.
        val renderableRow = if (isPassword) PasswordValidationItem(featureFlag,validation) else BaseValidationItem(featureFlag,validation)

        renderableRow.label = hint
        renderableRow.accountModel = accountCreationModel
        renderableRow.observer = requestSubject
        return renderableRow
    }

    /**
     * Synchronized on the fragment instance. An IllegalStateException from the notify call, which
     * RecyclerView throws if notified while computing a layout or scrolling, is logged rather than
     * propagated.
     */
    @Synchronized
    fun refreshRecyclerView() {
        try {
            recyclerView.adapter?.notifyDataSetChanged()
        } catch (e: IllegalStateException) {
            Logger.error(e)
        }

    }

    /**
     * Hands the received translations back to the presenter, replacing the content text with this
     * fragment's own reset-password string resource.
     */
    override fun showTranslations(model: RegistrationTranslationsModel) {
        presenter.setTranslations(
            RegistrationTranslationsModel(
                model.translations,
                getString(R.string.create_account_resetpassword_content)
            )
        )
    }

    override fun finish() {
        activity?.finish()
    }

    override fun setValidationRules(rules: PasswordValidationRules) {
        // The list is replaced rather than appended to, so repeated calls keep exactly two rows:
        // the plain reset row and the new-password row.
        renderableRows = ArrayList()

        val value = getString(R.string.reset_password)
        val createRenderableRow = createRenderableRow(value, false, rules)

        // Only the first row starts out marked dirty; the password row keeps its default.
        createRenderableRow.dirty = true
        renderableRows.add(createRenderableRow)

        val value1 = getString(R.string.new_password)
        val createRenderableRow1 = createRenderableRow(value1, true, rules)
        renderableRows.add(createRenderableRow1)

        val layoutManager = LinearLayoutManager(activity)

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // The count check stops repeated calls from stacking spacing decorations; the dimension is
        // truncated to whole pixels by toInt.
        if (recyclerView.itemDecorationCount == 0) recyclerView
            .addItemDecoration(
                SpaceItemDecoration(
                    recyclerView.resources
                        .getDimension(R.dimen.default_inter_item_space)
                        .toInt()
                )
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = BaseOptionsAdapter(renderableRows, InteractorImpl(SingleRendererFactory()))

        submitButton.setOnClickListener(TaggedClickListener(this, 3))

        logInButton.setOnClickListener(ActionClickListener(this, 2))

        resetPasswordEmailOrUsernameField.addOnTextChanged(MultiCaseHandler(this, 3)::invoke)
        // Runs after the text listener is attached, so filling in the stored username also reaches
        // that handler.
        resetPasswordEmailOrUsernameField.text = username.toEditable()

        // The stored flag decides whether the reset container is shown and its link gets a click
        // handler; when false the container is hidden with makeGone, and a null container or link
        // is skipped.
        val canResetPassword: Boolean = localStorage.getBooleanOrTrue("chatSettingsPasswordReset")
        if (canResetPassword) {
            passwordResetContainer?.makeVisible()
            passwordResetLink?.setOnClickListener(
                ClickDispatcher(this, 2)
            )
        } else {
            passwordResetContainer?.makeGone()
        }

        // Disposing first means a second setValidationRules call does not leave two subscriptions
        // that would each handle every emission.
        disposable?.dispose()
        disposable = requestSubject.subscribe(ConsumerLambda(ActionFunction(this, 3), 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        viewRoot = view;
        return viewRoot;
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so emissions from rows no longer reach the handler
        // afterwards.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onError(error: String?) {
        var statusText = error
        // A null, empty or whitespace-only error falls back to the generic message, e.g. "  "
        // shows the something_went_wrong string.
        if (statusText.isNullOrBlank()) statusText = getString(R.string.something_went_wrong)
        errorMessageText.text = statusText ?: ""
        errorMessageText.makeVisible()
        hideLoading()
        // Re-enabled so the user can submit again after a failure.
        submitButton.setEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // The view is attached before start and the data request, so callbacks the presenter makes
        // during these calls have a view to reach.
        presenter.view = this
        presenter.start()
        requestDataFromServer()
    }

    override fun onStop() {
        presenter.stop()
        hideFragmentKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The proxy and storage come from the component's provider. injectResetPassword then fills
        // the @Inject fields, including presenter, which the rest of this method uses.
        ComponentRegistry.getComponent(ResetPasswordInjector::class.java).apply {
            accountManagerProxy = provide().getAccountManagerProxy()
            localStorage = provide().getLocalStorage()
            injectResetPassword(this@ResetPasswordFragment)
        }

        arguments?.let { arguments ->
            username = arguments.getString("EXTRA_RESET_PASSWORD_USERNAME", "")
            pin = arguments.getString("EXTRA_RESET_PASSWORD_PIN", "")
            // Both values must be non-blank to switch to RESET_PASSWORD; otherwise the presenter
            // keeps the mode it already had.
            if (!username.isBlank() && !pin.isBlank()) {
                presenter.mode = ResetPasswordPresenter.Mode.RESET_PASSWORD
                submitButton.setEnabled(true)
            }
        }

        // Each mode shows its own input, either the rows list or the email field, and its own
        // submit label. The log-in link is visible only while requesting a PIN.
        when (presenter.mode) {
            ResetPasswordPresenter.Mode.REQUEST_RESET_PASSWORD_PIN -> {
                recyclerView.makeGone()
                resetPasswordEmailOrUsernameField.makeVisible()
                submitButton.setText(getString(R.string.just_send_email))
                logInButton.makeVisible()
            }
            ResetPasswordPresenter.Mode.RESET_PASSWORD -> {
                recyclerView.makeVisible()
                resetPasswordEmailOrUsernameField.makeGone()
                submitButton.setText(getString(R.string.create_account_resetpassword_button))
                logInButton.makeGone()
            }
        }
    }

    override fun requestDataFromServer() {
        presenter.requestDataFromServer()
    }

    override fun showMessage(error: String) {
        toastSnackbarNotifier.showLongMessage(error)
    }

}
