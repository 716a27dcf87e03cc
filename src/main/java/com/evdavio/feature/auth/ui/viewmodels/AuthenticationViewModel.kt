package com.evdavio.feature.auth.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callbacks5.LambdaDispatcher
import callback.ResultCallback
import app.callbacks5.postLoginOauthCoroutine
import app.callbacks5.OauthSignUpCallback
import kotlinx.coroutines.launch
import lifecycle.observe
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.auth.ui.views.authentication.AuthenticationTabs
import com.evdavio.feature.flags.FeatureFlag
import app.compat.SingleLiveEvent
import javax.inject.Inject
import app.auth.usecases.PostLoginOauthUseCase
import app.account.signup.LoginModel
import app.account.signup.SignUpModel
import state.TabState
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import account.registration.api.FetchSignUpInfoUseCase
import account.registration.api.LoginWebUseCase
import account.registration.api.SignUpWebUseCase

class AuthenticationViewModel @Inject constructor(
    private val doPreLoginOauth: LoginWebUseCase,
    internal val postLoginOauthUseCase: PostLoginOauthUseCase,
    private val doPreSignUpAuth: SignUpWebUseCase,
    private val fetchSignUpData: FetchSignUpInfoUseCase,
    internal val accountManager: AccountManagerProxy,
    private val featureFlag: FeatureFlag,
    internal val localStorage: KeyValueStore,
    internal val secureLocalStorage: SecureStorage
) : ViewModel() {
    // Authentication Tab data
    private val mutableTabState = MutableLiveData<TabState>()
    val tabState: LiveData<TabState> = mutableTabState

    val mutableStepState = MutableLiveData<LoginModel>()
    val stepState: LiveData<LoginModel> = mutableStepState

    val mutableAuthSession = MutableLiveData<SignUpModel>()
    val authSession: LiveData<SignUpModel> = mutableAuthSession

    // The current authentication URI when it points to an external domain, to be opened outside
    private val mutableExternalLink = MutableLiveData<ExternalLink>()
    val externalLink: LiveData<ExternalLink> = mutableExternalLink

    /** True when sign-up was chosen from the login tab; sign-up then hides its own log-in links. */
    var isOpenedFromLogIn = false
        private set

    /** Set by the sign-up form: whether it shows its first step (and came from the login tab). */
    val isFirstStep = MutableLiveData<Boolean>()
    val isFirstStepFromLogIn = MutableLiveData<Boolean>()

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    private val mutableNavigationEvents = SingleLiveEvent<Unit>()
    val navigationEvents: SingleLiveEvent<Unit> = mutableNavigationEvents

    /**
     * Read once at construction, so a flag change only affects a new view model.
     */
    val isWebLoginEnabled: Boolean =
        featureFlag.isEnabled("AD_5434_WEB_LOGIN_AND_REGISTRATION")

    fun selectTab(selection: AuthenticationTabs.Tab, code: String? = null, weblink: TabState.Idle? = null) {
        if (selection == AuthenticationTabs.Tab.SIGNUP) {
            isOpenedFromLogIn = mutableTabState.value?.type == AuthenticationTabs.Tab.LOGIN
        }
        mutableTabState.value = when (selection) {
            AuthenticationTabs.Tab.LOGIN -> {
                // With web login enabled, the login tab gets Empty and any code or weblink passed
                // in is dropped.
                if (isWebLoginEnabled) TabState.Empty else TabState.Success(code, null, weblink)
            }

            AuthenticationTabs.Tab.SIGNUP -> {
                // The sign-up tab is always Idle, whatever code and weblink are given.
                TabState.Idle
            }
        }
    }

    fun handleDeepLink(
        uri: Uri,
        data: String?
    ) {
        // Updated before the query parameters are checked, so the flag is set even for a deep link
        // that triggers no fetch.
        updateExternalLinkFlag(uri)
        val authenticationId = uri.getQueryParameter("authentication_id")
        // The action is read only when authentication_id is present.
        val actionType = authenticationId?.let { uri.getQueryParameter("action") }

        // Both parameters are required; otherwise nothing is fetched and no step state changes.
        if (authenticationId != null && actionType != null) {
            // The passed data wins over the current session's forgery state id; if both are null,
            // nothing is fetched.
            val forgeryStateId = data ?: mutableAuthSession.value?.forgeryStatedId

            if (forgeryStateId != null) {
                // Success emits a new step state, failure only clears loading, and error fires a
                // single navigation event.
                fetchSignUpData.observe(
                    params = FetchSignUpInfoUseCase.SignUpParams(
                        authenticationId = authenticationId,
                        forgeryStateId = forgeryStateId,
                        action = actionType
                    ),
                    onSuccess = { signUpInfo ->
                        OauthSignUpCallback(this@AuthenticationViewModel, authenticationId, forgeryStateId, 0)(signUpInfo)
                    },
                    onFailure = { mutableIsLoading.value = false },
                    onError = { mutableNavigationEvents.value = Unit }
                )
            }
        }
    }

    /** The web login page to load: the launch URL of each pre-login answer (stepState). */
    val webLoginUrl: LiveData<String> = stepState.map { it.url }

    /** Fires once when the web login screen is to close (a failed pre-login). */
    val closeScreenEvent: SingleLiveEvent<Unit> get() = mutableNavigationEvents

    /** Starts the web login: the pre-login answer becomes the step state (LambdaDispatcher kind 0), which loads its page. */
    fun prefetchLoginQrCodeAsync() {
        @Suppress("UNCHECKED_CAST")
        val onSuccess = LambdaDispatcher(this, 0) as (Any) -> Unit
        doPreLoginOauth.execute(ResultCallback(onSuccess, { mutableNavigationEvents.value = Unit }), Unit)
    }

    /** A page opened in a new window of the web login: an outside host is handed on as an external link. */
    fun analyzeNewUriLoaded(uri: Uri) = updateExternalLinkFlag(uri)

    /** A sign-up fetch starts for the returned authentication id; its failure clears loading again. */
    fun handleAuthenticationIdResulting() {
        mutableIsLoading.value = true
    }

    /** Finishes a web login that came back with an authentication id; the result lands in stepState. */
    fun postLoginOauth(forgeryStateId: String, authenticationId: String, action: String) {
        mutableIsLoading.value = true
        viewModelScope.launch { postLoginOauthCoroutine(authenticationId, forgeryStateId, action) }
    }

    /**
     * Hands on the current authentication URI as external when its host differs from Global Player.
     */
    internal fun updateExternalLinkFlag(uri: Uri) {
        if (uri.host != "www.globalplayer.com") mutableExternalLink.value = ExternalLink(uri.toString())
    }

    override fun onCleared() {
        doPreLoginOauth.cancel()
        doPreSignUpAuth.cancel()
        fetchSignUpData.cancel()
        super.onCleared()
    }

    /** An authentication link outside the app's own domain. */
    class ExternalLink(val url: String)

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
