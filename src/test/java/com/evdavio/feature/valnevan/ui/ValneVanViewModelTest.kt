/*
 * Builds ValneVanViewModel through Koin from ValneVanModule.module plus test definitions. These
 * supply translations, resource texts, the self-close use case, the text formatter, a CTA registry
 * and the bus. setUp starts Koin and the backend; tearDown stops both. The test first checks the
 * texts after placeholder filling. It then closes the account twice, with no token and with the
 * test user's token. close() presses the button and idles the main looper until progress has
 * stopped and one dialog is flagged.
 */
package com.evdavio.feature.valnevan.ui

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.auth.usecases.PostLoginStartResult
import app.valnevan.di.ValneVanModule
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.bus.Bus
import com.evdavio.feature.valnevan.domain.ValneVanApi
import cta.CtaProcessorRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import valnevan.domain.PlaceholderTextFormatter
import valnevan.domain.SelfCloseAccountUseCase
import valnevan.domain.SelfCloseAccountUseCaseImpl
import valnevan.domain.SelfCloseTextFormatter
import valnevan.domain.ValneVanRepository
import testkit.startTestKoin
import testkit.stopTestKoin

/**
 * Job 62 (close account): the self-close view model as ValneVanModule builds it, with the app's use case,
 * repository and formatter against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class ValneVanViewModelTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        val accountManager = AccountManagerProxy.getInstance()
        startTestKoin(ValneVanModule.module, module {
            single { ValneVanTranslations("Close account", "Short", "Your %{brand} account will be closed, see %{link}.",
                "Mail %{email} or see %{sg_link}.", "Take a break\r\nFor %{delay} months", "Sure?", "Close") }
            // Values the formatter puts into the templates: the brand, the privacy and sg links,
            // and the e-mail.
            single { ValneVanViewModel.TextsFromResource("Brand", "https://privacy", "https://sg", "help@example.com") }
            single<SelfCloseAccountUseCase> {
                SelfCloseAccountUseCaseImpl(ValneVanRepository(API.retrofit.create(ValneVanApi::class.java)), accountManager)
            }
            single<SelfCloseTextFormatter> { PlaceholderTextFormatter(accountManager) }
            single<CtaProcessorRegistry> { // not called by the self-close screen
                // A dynamic proxy whose every method throws with the method's name, so any call
                // from the screen fails the test and names what was called.
                java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CtaProcessorRegistry::class.java)) { _, m, _ -> error(m.name) } as CtaProcessorRegistry
            }
            single { Bus.instance }
        })
    }

    @After
    fun tearDown() {
        // Koin is stopped before the backend, so the global context does not carry into the next
        // test.
        stopTestKoin()
        backend.stub.shutdown()
    }

    /**
     * Presses close and waits up to ten seconds. Without a dialog by then, it returns the last
     * state and the assertions fail.
     */
    private fun ValneVanViewModel.close(): ValneVanUiState {
        onAccountCloseButtonClick()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Both parts are needed: progress must have ended and one outcome dialog must be
            // flagged.
            if (!state.value.selfCloseInProgress && (state.value.showErrorDialog || state.value.showSuccessDialog)) break
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun closingNeedsASessionAndThenShutsTheAccount() {
        val viewModel = GlobalContext.get().get<ValneVanViewModel>()
        val texts = viewModel.state.value.translations
        assertEquals("Your Brand account will be closed, see https://privacy.", texts.longDescription)
        assertEquals("Mail help@example.com or see https://sg.", texts.reopeningInfo)
        assertEquals("Take a break", texts.buttonTitle)
        assertEquals("For 3 months", texts.buttonDescription)

        // Signed out: the backend refuses and the error dialog shows.
        Config.updateToken(null)
        // Config.updateToken(null) leaves the request without a session, so the error dialog is
        // expected.
        val refused = viewModel.close()
        assertTrue(refused.showErrorDialog)
        assertFalse(refused.showSuccessDialog)

        // The backend issues the token for the test user, and it is installed before the second
        // attempt.
        Config.updateToken(backend.token("testuser", "Passw0rd!"))
        val closed = viewModel.close()
        assertTrue(closed.showSuccessDialog)
        assertFalse(closed.showErrorDialog)
        // The closed account can no longer sign in.
        assertTrue(backend.login("testuser", "Passw0rd!") is PostLoginStartResult.Failure)
    }
}
