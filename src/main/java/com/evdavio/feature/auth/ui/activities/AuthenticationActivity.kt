/*
 * Hosts the login and sign-up tabs and the two-factor steps that can follow a login. The view
 * model's tab state sets the title, the tab strip and the fragment in the container. Tab clicks go
 * back to the view model, and onCreate picks the first tab from the Auth extra. Between onResume
 * and onPause the activity is the presenter's view. The AuthView callbacks showConfirmation and
 * showError stack 2FA fragments and keep token, method and fallback method in fields. Back goes to
 * the fragment back stack first, then the tabs, then the registration steps, and finally asks
 * before leaving.
 */
package com.evdavio.feature.auth.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import app.account.twofactor.BaseView
import app.account.twofactor.TwoFAPinFragment
import app.analytics.LimitAnalytics
import app.auth.binding.AuthView
import app.customerchat.CustomerChat
import app.customerchat.CustomerChatSync
import app.di15.ComponentRegistry
import app.vallavex.LeakWatchedFragment
import app.livedata.extensions.findView
import app.livedata.extensions.lazyNone
import app.livedata.extensions.makeVisible
import app.parcel2.CallToAction
import app.phone.country.StateStore
import app.storage2.KeyValueStore
import auth.injection.AuthViewsInjector
import address.NextStepPresenter
import navigation.Auth
import viewmodel.ViewModelFactory
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs.Tab.LOGIN
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs.Tab.SIGNUP
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.TryAnotherMethodFragment
import com.evdavio.feature.flags.FeatureFlag
import javax.inject.Inject

class AuthenticationActivity : BaseAuthActivity(), AuthView {

    /**
     * Factory that viewModelLazy uses to create AuthenticationViewModel.
     */
    @Inject
    lateinit var authRepository: ViewModelFactory

    @Inject
    lateinit var featureFlag: FeatureFlag

    /**
     * The 2FA fragment last added by showConfirmation or showError. showBanner sends error
     * messages to it and does nothing while it is null.
     */
    var messageView: BaseView? = null
    /**
     * Set by both showConfirmation and showError and passed on to their fragments. It can become
     * null only through showConfirmation.
     */
    var fallbackMethod: String? = null

    @Inject
    lateinit var presenter: NextStepPresenter

    @Inject
    lateinit var customerChat: CustomerChat

    @Inject
    lateinit var chatSettings: KeyValueStore

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var accountManager: AccountManagerProxy

    /**
     * Temp token received from 2FA verification requirement.
     */
    var token: String = ""

    /**
     * Auth method of the pending 2FA verification.
     */
    var method: String = ""

    /**
     * Evaluated once, on first access, and read only by onBackPressed. With no Auth extra in the
     * intent it takes openingMode, which defaults to a Login with all-null arguments.
     */
    private val auth: Auth by lazyNone {
        intent.getParcelableExtra<Auth>(ARG_OPENING_MODE) ?: openingMode
    }

    /**
     * True when the landscape_canvas resource is set for the current configuration. In that mode
     * the toolbar title is left alone and a custom back button replaces the up arrow.
     */
    private val pane: Boolean by lazyNone { resources.getBoolean(R.bool.landscape_canvas) }

    /**
     * Only used if auth is first read while the intent has no Auth extra. Changing it after that
     * first read has no effect.
     */
    var openingMode: Auth = Auth.Login(null, null, null)

    /**
     * Scoped to this activity's viewModelStore, so the same view model and its tab state survive
     * configuration changes.
     */
    private val viewModelLazy: ViewModelLazy<AuthenticationViewModel> = ViewModelLazy(
        AuthenticationViewModel::class,
        { viewModelStore },
        { authRepository },
        { defaultViewModelCreationExtras },
    )

    val tabs: AuthenticationTabs by findView(R.id.tabs)

    private val rootLayout: ViewGroup by findView(R.id.root_layout)

    /**
     * Swaps the container content with fade animations and adds no back stack entry, so back never
     * returns to the previous tab's fragment. commitAllowingStateLoss lets this run after state is
     * saved, but the change may then be lost on restore.
     */
    fun replaceFragment(fragment: LeakWatchedFragment, tag: String?) {
        with(supportFragmentManager) {
            beginTransaction().run {
                setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                )
                replace(R.id.fragment_container, fragment, tag)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Puts TryAnotherMethodFragment on top of the current content. The method it receives is the
     * field stored by an earlier showConfirmation, not a parameter, so it is empty if
     * showConfirmation has not run.
     */
    override fun showError(token: String, fallbackMethod: String) {
        this.token = token
        this.fallbackMethod = fallbackMethod
        val tryAnotherMethodFragment = TryAnotherMethodFragment.newInstance(
            token,
            method,
            fallbackMethod,
        )

        with(supportFragmentManager) {
            beginTransaction().run {
                // Using add rather than replace keeps the fragment underneath. The back stack
                // entry lets back pop this fragment alone.
                addToBackStack(null)
                add(R.id.fragment_container, tryAnotherMethodFragment)
                commit()
            }
        }
        messageView = tryAnotherMethodFragment
    }

    override fun showBanner(message: String?) {
        messageView?.showErrorMessage(message)
    }

    /**
     * Stores the 2FA values for later calls, then stacks TwoFAPinFragment with them as arguments.
     * Outside pane mode the toolbar gets the 2FA title and is set again as the action bar.
     */
    override fun showConfirmation(token: String, method: String, fallbackMethod: String?) {
        this.token = token
        this.method = method
        this.fallbackMethod = fallbackMethod

        if (!pane) {
            toolbar.setTitle(R.string.two_fa_action_title)
            setSupportActionBar(toolbar)
        }

        val messageFragment = TwoFAPinFragment()

        // The fallback method may be null here; bundleOf stores a null string as null.
        val bundle = bundleOf(
            "TWOFA_TOKEN" to token,
            "TWOFA_METHOD" to method,
            "TWOFA_FALLBACK_METHOD" to fallbackMethod,
            "VERIFICATION_TYPE" to 1,
        )
        messageFragment.arguments = bundle

        with(supportFragmentManager) {
            beginTransaction().run {
                addToBackStack(null)
                add(R.id.fragment_container, messageFragment)
                commit()
            }
        }
        messageView = messageFragment
    }

    /**
     * Shown when back has nowhere else to go on the sign-up side. Only the positive button has a
     * handler, and it finishes the activity.
     */
    private fun showRegistrationCloseDialog() {
        DefaultNotificationDialog.newInstance(
            getString(R.string.exit_registration),
            getString(R.string.are_you_sure_you_want_to_discontinue_account_opening),
            getString(R.string.yes),
        )
            .setListener(object : DefaultNotificationDialog.DefaultNotificationDialogListener {
                override fun onPositiveClick() {
                    finish()
                }
            })
            .show(supportFragmentManager, "RegistrationCloseConfirmationDialog")
    }

    /**
     * Does nothing in pane mode, where onCreate sets the title to empty.
     */
    fun setTitleRes(@StringRes titleRes: Int) {
        if (!pane) {
            toolbar.setTitle(titleRes)
        }
    }

    /**
     * Builds a new StateStore on every call, carrying only the given next step.
     */
    override fun getStateStore(nextStep: CallToAction): StateStore =
        StateStore().apply { this.nextStep = nextStep }

    /**
     * Only logs a login analytics event with method Form; it does not navigate.
     */
    override fun onBack() {
        val bundle = Bundle().apply { putString("method", "Form") }
        LimitAnalytics.firebaseAnalytics.logEvent("login", bundle)
    }

    /**
     * The presenter's last call once the user is signed in (after onBack and the next step's state):
     * the authentication screen has done its work and closes.
     */
    override fun onRetry() {
        finish()
    }

    /** Shows the login tab. */
    fun switchToLoginTab() = viewModelLazy.value.selectTab(LOGIN)

    /**
     * Back is handled in this order. A stacked 2FA fragment is popped first. On the login tab,
     * back switches to sign-up or closes. On sign-up, a registration fragment within its step
     * range goes back one step. Anything else asks before leaving.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
            return
        }
        if (tabs.selectedType == LOGIN) {
            // Example: opened with Auth.Signup and then switched to login, back returns to
            // sign-up. Opened with Auth.Login, back closes the activity.
            if (auth is Auth.Signup || intent.getParcelableExtra<Auth>(ARG_OPENING_MODE) == null) {
                viewModelLazy.value.selectTab(SIGNUP)
            } else {
                finish()
            }
            return
        }
        val registrationFragment =
            supportFragmentManager.findFragmentByTag(RegistrationFragment.TAG) as? RegistrationFragment
        if (registrationFragment != null) {
            // Example: with stepsCount 5, maxPositionReached 3 falls in 2..6. It is lowered to 2,
            // goToStep(1) runs and the rows are rebuilt. At 1, or at 7 and above, the exit dialog
            // appears instead.
            if (registrationFragment.accountCreationModel.maxPositionReached in 2..registrationFragment.stepsCount + 1) {
                val regFragment =
                    supportFragmentManager.findFragmentByTag(RegistrationFragment.TAG) as? RegistrationFragment
                if (regFragment != null && regFragment.accountCreationModel.maxPositionReached > 1) {
                    val updateModel = regFragment.accountCreationModel
                    // The decrement comes first. goToStep then gets the new value minus one, and
                    // createRows gets the updated model.
                    updateModel.maxPositionReached = updateModel.maxPositionReached - 1
                    regFragment.goToStep(regFragment.accountCreationModel.maxPositionReached - 1)
                    val rows = regFragment.createRows(
                        regFragment.rowFactory,
                        regFragment.accountCreationModel,
                        regFragment.fields,
                    )
                    regFragment.rows = rows
                    regFragment.showRows(rows)
                }
                return
            }
        }
        showRegistrationCloseDialog()
    }

    /**
     * Injection happens before super.onCreate restores fragments, so the injected fields are set
     * before anything restored can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentRegistry.getComponent(AuthViewsInjector::class.java)
            .injectAuthentication(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)

        // With no extra the title falls back to sign-up, matching the tab that the end of onCreate
        // selects.
        when (intent.getParcelableExtra<Auth>(ARG_OPENING_MODE)) {
            is Auth.Login -> {
                setTitleRes(R.string.splash_sign_in_button)
            }

            is Auth.Signup -> {
                setTitleRes(R.string.sign_up_action)
            }
            else -> {
                setTitleRes(R.string.sign_up_action)
            }
        }

        // The phone layout uses the standard up arrow. In pane mode the toolbar's own back button
        // is shown, routed through onBackPressed, and the title is cleared.
        if (!pane) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else {
            toolbar.findViewById<ImageButton>(R.id.back).apply {
                makeVisible()
                setOnClickListener { onBackPressed() }
            }
            setSupportActionBar(toolbar)
            supportActionBar?.title = ""
        }

        // Draws edge to edge. The listener pads the toolbar by the top bar height and the root by
        // the side and bottom bars, then returns the insets unconsumed so children still receive
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbar.setPadding(0, bars.top, 0, 0)
            view.setPadding(bars.left, 0, bars.right, bars.bottom)
            insets
        }

        // A next step passed by the caller reaches the presenter before onResume attaches it.
        intent?.extras?.getParcelable<CallToAction>(EXTRA_NEXT_STEP)?.let {
            presenter.nextStep = it
        }

        // Also turns pull-to-refresh off; see setRefreshColors.
        setRefreshColors(R.color.colorPrimaryDark)

        // Tab clicks do not change the UI directly; the tabState observer below applies them.
        tabs.setListener(viewModelLazy.value::selectTab)

        viewModelLazy.value.tabState.observe(
            this@AuthenticationActivity,
        ) { state ->
            setTitleRes(
                if (state.type == LOGIN) R.string.splash_sign_in_button else R.string.sign_up_action,
            )
            tabs.showTab(state.type)
            // After recreation the restored fragment is kept while it matches the selected tab
            val tabTag = if (state.type == LOGIN) LoginFactorOneFragment.TAG else RegistrationFragment.TAG
            // Example: if the activity is recreated on sign-up with RegistrationFragment restored,
            // nothing is replaced. If only the login fragment was restored, a new
            // RegistrationFragment replaces it.
            if (savedInstanceState == null || supportFragmentManager.findFragmentByTag(tabTag) == null) {
                if (state.type == LOGIN) {
                    replaceFragment(LoginFactorOneFragment.newInstance(), LoginFactorOneFragment.TAG)
                } else {
                    replaceFragment(RegistrationFragment(), RegistrationFragment.TAG)
                }
            }
        }

        // Each link event from the view model starts an external ACTION_VIEW intent.
        viewModelLazy.value.externalLink.observe(
            this@AuthenticationActivity,
        ) { eventLink ->
            startBrowserIntent(eventLink.url)
        }

        // The tab is selected last so that the observer above handles it. Only an Auth.Login extra
        // opens on the login tab.
        viewModelLazy.value.selectTab(
            if (intent.getParcelableExtra<Auth>(ARG_OPENING_MODE) is Auth.Login) LOGIN else SIGNUP,
        )
    }

    override fun onPause() {
        super.onPause()
        presenter.detach()
    }

    /**
     * Customer chat is synced after every resume, once the fragments have resumed as well.
     */
    override fun onPostResume() {
        super.onPostResume()
        CustomerChatSync.sync(accountManager, customerChat, featureFlag)
    }

    /**
     * Pairs with onPause: each resume makes this activity the presenter's view and registers the
     * presenter on its bus, and each pause calls detach.
     */
    override fun onResume() {
        super.onResume()
        presenter.view = this
        presenter.bus.register(presenter)
    }

    companion object {
        private const val EXTRA_NEXT_STEP = "next_step"

        private const val ARG_OPENING_MODE = "ARG_OPENING_MODE"

        /**
         * The intent carries no ARG_OPENING_MODE extra. The activity therefore opens on sign-up,
         * and back from the login tab switches to sign-up.
         */
        fun createRegistrationIntent(
            context: Context,
        ): Intent =
            Intent(
                context,
                AuthenticationActivity::class.java,
            )
    }
}
