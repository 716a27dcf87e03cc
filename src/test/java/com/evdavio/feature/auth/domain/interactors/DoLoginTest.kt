/*
 * Runs the native login chain through LoginPresenter under Robolectric against a BackendLogin
 * server, using a fake form, fraud service and bus. doLogin builds DoLogin from backend.start,
 * backend.finish and real repositories over API.retrofit; presenter() wraps it and attaches the
 * form as its view. The bus intercepts each DoLogin.LoginEvent, records it and passes it to the
 * presenter, which is how the form learns the outcome. untilLoginEnds polls the main looper until
 * a new event appears. tearDown signs out, clears flag overrides and shuts down the server,
 * because the account manager and flags outlive the test instance.
 */
package com.evdavio.feature.auth.domain.interactors

import account.registration.api.FetchPersonalStakesUseCase
import account.registration.api.LicenceRepositoryHolder
import account.registration.api.PushyRegistrationUseCase
import account.registration.api.TrackingService
import android.app.Application
import app.auth.usecases.BackendLogin
import app.bus3.EventBusWrapper
import app.auth.usecases.GetAccountUseCase
import app.auth.usecases.Resend2FACodeUseCase
import app.chat.ChatServiceSelector
import app.factory.PushDataStorage
import app.storage2.SecurePreferencesStore
import app.storage2.SharedPreferencesStore
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.pushy.PushyApiServices
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.data.models.UserDataModel
import com.evdavio.feature.auth.domain.data.repository.AccountRepository
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository
import com.evdavio.feature.auth.domain.data.repository.TwoFactorCodeRepository
import com.evdavio.feature.auth.domain.service.LicenceService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.features.ComparableVersion
import com.evdavio.features.data.api.FeaturesApiService
import com.evdavio.enhancedoutcomes.EnhancedOffersService
import enhanced.outcomes.EnhancedOffersUsecase
import enhanced.outcomes.EnhancedOutcomeManager
import com.evdavio.enhancedoutcomes.PushGatewayEnhancedOutcomes
import features.BuildTimeFeatureFlags
import features.FeatureFlipperFactory
import features.flags.FeatureFlagSource
import features.flags.FeatureFlagTarget
import features.flags.GetFeaturesUseCase
import featuresdata.FeaturesRepositoryImpl
import android.net.ConnectivityManager
import android.os.Looper
import app.account.twofactor.BaseView
import app.network.connectivity.NetworkConnectivityReceiver
import app.registration.phone.LoginPresenter
import fraud.FraudService
import io.reactivex.Single
import org.robolectric.Shadows.shadowOf
import validation.Validator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 43: the login form's presenter starts the native login chain (start, finish, account,
 * features, licence, stakes) against the backend stand-in; a wrong password ends it with the
 * server's message on the form and no session, the right one closes the form signed in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class DoLoginTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, events
     * list and form.
     */
    private val backend = BackendLogin()
    private val app = RuntimeEnvironment.getApplication()
    private val flag = FeatureFlag.getInstance()
    private val accountManager = AccountManagerProxy.getInstance()
    /**
     * The same secure store is passed to DoLogin, so the test can compare the saved token with the
     * account manager's.
     */
    private val secure = SecurePreferencesStore(app)
    /**
     * Every LoginEvent posted so far, in order; untilLoginEnds waits for this list to grow.
     */
    private val events = mutableListOf<DoLogin.LoginEvent>()

    /** The app's bus, recording the login's end (the plain-Java EventBus refuses subscribers under Robolectric). */
    private val bus = object : Bus by EventBusWrapper {
        // A LoginEvent never reaches EventBusWrapper; any other event is passed through unchanged.
        // presenter must already be set by presenter(), or the lateinit read throws.
        override fun post(event: Any?) {
            // The presenter is registered on the bus while its form is shown.
            if (event is DoLogin.LoginEvent) events += event.also { presenter.onEvent(it) } else EventBusWrapper.post(event)
        }
    }

    /**
     * Set only by presenter(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: LoginPresenter

    /** The login form as its presenter sees it. */
    private val form = object : BaseView {
        // Records each showErrorMessage argument, null included; the offline test expects a single
        // null entry.
        val errors = mutableListOf<String?>()
        // Reflects only the most recent showLoading or hideLoading call.
        var loading = false
        var closed = false
        override fun dismiss() = Unit
        override fun onResult() = Unit
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        override fun showErrorMessage(message: String?) { errors += message }
        override fun finish() { closed = true }
        override fun refresh() = Unit
    }

    /** The device check's token source; the login sends what it last answered (none here). */
    private val fraud = object : FraudService {
        override fun start() = Unit
        override fun refresh() = Unit
        override val blackbox: String? = null
        // Single.never() neither emits nor errors, so the null blackbox is the only value this
        // service ever offers.
        override fun blackboxObservable(): Single<String?> = Single.never()
    }

    /** Customer chat, set up as the application does on start. */
    private val chat = ChatServiceSelector(flag).apply { init(app) }

    private fun doLogin(): DoLogin {
        // A fresh SharedPreferencesStore is made on each call and shared by DoLogin,
        // GetAccountUseCase and PushDataStorage. accountApi serves both AccountRepository and
        // PersonalStakesRepository.
        val store = SharedPreferencesStore(app)
        val accountApi = API.retrofit.create(AccountApiService::class.java)
        return DoLogin(
            store, secure, accountManager, bus, backend.start, backend.finish,
            GetAccountUseCase(AccountRepository(accountApi), MibeTra, store),
            GetFeaturesUseCase(
                FeaturesRepositoryImpl(API.retrofit.create(FeaturesApiService::class.java)),
                FeatureFlipperFactory(ComparableVersion(Config.clientData.apiAppVersion), FeatureFlagSource(flag), FeatureFlagTarget(flag), flag),
            ),
            Resend2FACodeUseCase(TwoFactorCodeRepository(API.retrofit.create(AuthApiService::class.java))),
            FetchPersonalStakesUseCase(PersonalStakesRepository(accountApi), accountManager),
            LicenceRepositoryHolder(LicenceRepository(API.retrofit.create(LicenceService::class.java))),
            flag, GetJwtTokenKeyUseCase(), TrackingService(app), PushDataStorage(store), chat,
            PushyRegistrationUseCase(API.retrofit.create(PushyApiServices::class.java)),
            EnhancedOutcomeManager(EnhancedOffersUsecase(API.retrofit.create(EnhancedOffersService::class.java)),
                PushGatewayEnhancedOutcomes(API.pushGatewayService), accountManager),
        )
    }

    @After
    fun tearDown() {
        accountManager.signOut()
        (flag as BuildTimeFeatureFlags).overrides.value = emptyMap()
        backend.stub.shutdown()
    }

    /**
     * Each call builds a new DoLogin and presenter and replaces the presenter field, so the bus
     * forwards to the latest one.
     */
    private fun presenter() = LoginPresenter(Validator(), doLogin(), NetworkConnectivityReceiver(app), fraud, bus)
        .also { presenter = it; it.view = form }

    @Test
    fun rightPasswordSignsInWrongOneShowsTheServersMessage() {
        accountManager.signOut() // the account manager is one per JVM: another test may have left it signed in
        presenter()

        // Loading is switched on synchronously inside processLogin, before any network reply.
        presenter.processLogin("testuser", "wrong-pass")
        assertTrue(form.loading)
        untilLoginEnds()
        assertEquals(listOf("The username or password is incorrect."), form.errors)
        assertFalse(form.loading || form.closed)
        // An empty token after the failed attempt shows that no session was stored.
        assertTrue(accountManager.getCurrentState().settings.token.isEmpty())

        presenter.processLogin("testuser", "Passw0rd!")
        untilLoginEnds()
        assertTrue(form.closed)
        val state = accountManager.getCurrentState()
        assertEquals("testuser", state.accountInfo.username)
        assertTrue(state.settings.token.isNotEmpty())
        // A successful login must write the same token to the account manager and to the secure
        // store.
        assertEquals(state.settings.token, secure.token)
    }

    @Test
    fun withoutAConnectionTheFormShowsAnErrorAndNothingIsSent() {
        presenter()
        // Cleared after presenter() and before processLogin, so the connectivity check sees no
        // active network when the login is attempted.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        presenter.processLogin("testuser", "Passw0rd!")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>(null), form.errors)
        assertFalse(form.loading)
        // No LoginEvent means the chain never started.
        assertTrue(events.isEmpty())
    }

    /** The chain's steps resume on the main thread: run it until the chain has posted its end. */
    private fun untilLoginEnds() {
        // Exits as soon as one new event arrives, or after 20 s without failing; the caller's
        // assertions catch a timeout. The last idle runs main-thread work queued after the event
        // was posted.
        val before = events.size
        val deadline = System.currentTimeMillis() + 20_000
        while (events.size == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
