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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 43: the native login chain (start, finish, account, features, licence, stakes) against the
 * backend stand-in; a wrong password ends it with the server's message and no session.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class DoLoginTest {
    private val backend = BackendLogin()
    private val app = RuntimeEnvironment.getApplication()
    private val flag = FeatureFlag.getInstance()
    private val accountManager = AccountManagerProxy.getInstance()
    private val secure = SecurePreferencesStore(app)
    private val events = mutableListOf<DoLogin.LoginEvent>()

    /** The app's bus, recording the login's end (the plain-Java EventBus refuses subscribers under Robolectric). */
    private val bus = object : Bus by EventBusWrapper {
        override fun post(event: Any?) {
            if (event is DoLogin.LoginEvent) events += event else EventBusWrapper.post(event)
        }
    }

    /** Customer chat, set up as the application does on start. */
    private val chat = ChatServiceSelector(flag).apply { init(app) }

    private fun doLogin(): DoLogin {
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

    @Test
    fun rightPasswordSignsInWrongOneShowsTheServersMessage() = runBlocking {
        accountManager.signOut() // the account manager is one per JVM: another test may have left it signed in
        val login = doLogin()

        login.execute(UserDataModel("testuser", "wrong-pass"), "", this)
        yieldUntilDone()
        assertEquals("The username or password is incorrect.", events.single().message)
        assertTrue(accountManager.getCurrentState().settings.token.isEmpty())

        events.clear()
        login.execute(UserDataModel("testuser", "Passw0rd!"), "", this)
        yieldUntilDone()
        assertEquals(null, events.single().message)
        val state = accountManager.getCurrentState()
        assertEquals("testuser", state.accountInfo.username)
        assertTrue(state.settings.token.isNotEmpty())
        assertEquals(state.settings.token, secure.token)
    }

    /** The chain launches each step in the scope it is given; wait until none is left. */
    private suspend fun kotlinx.coroutines.CoroutineScope.yieldUntilDone() {
        val job = coroutineContext[kotlinx.coroutines.Job]!!
        while (true) {
            val running = job.children.toList()
            if (running.isEmpty()) return
            running.forEach { it.join() }
        }
    }
}
