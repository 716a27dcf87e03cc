/*
 * Builds ResetPasswordPresenter from AuthRepository instances over one AuthApiService and a
 * registration service. The view logs its calls as strings, and the registry collects each CTA.
 * ResetPasswordFetchData and ResetPasswordSubmit run the presenter's two steps, and the tests read
 * the log and CTA list afterwards. JUnit makes a new instance for each test, so each test has its
 * own stub, log and presenter. The failure test shuts the stub down before submitting.
 */
package address

import account.registration.api.AuthRepositoryHolder
import account.registration.api.PasswordValidationMessagesService
import android.app.Application
import app.auth.usecases.BackendLogin
import app.auth.usecases.UpdatePasswordUseCase
import app.auth.web.RegistrationView
import app.compose.models.PasswordValidationRules
import app.cta3.AccountCta
import app.parcel2.CallToAction
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.account.CustomerInboxApiService
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.core.api.API
import com.evdavio.feature.auth.domain.data.repository.AuthRepository
import com.evdavio.feature.auth.domain.usecases.ResetPasswordUseCase
import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import parcel.EventType2

/**
 * Job 47, reset password: the presenter's data step reads the password rules from the stand-in, and
 * the request step asks the stand-in to send a reset code to the account, then opens the PIN step
 * for that username and closes the screen. A failed request shows its message and keeps the screen.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class ResetPasswordFlowTest {
    /**
     * Declared first: property initialisers run in order, and BackendLogin's init points Config at
     * the stub before presenter creates its services from API.retrofit.
     */
    private val backend = BackendLogin()
    private val ctas = mutableListOf<CallToAction>()
    /**
     * Logs only some view calls. showLoading, showTranslations and hideErrorView are not recorded,
     * so the expected lists leave them out.
     */
    private val shown = mutableListOf<String>()

    private val view = object : RegistrationView {
        override fun showLoading() {}
        override fun hideLoading() { shown += "hideLoading" }
        override fun showErrorView(error: String?) { shown += "errorView" }
        override fun finish() { shown += "finish" }
        override fun showForm() { shown += "form" }
        override fun showTranslations(translations: RegistrationTranslationsModel) {}
        // Logs the sizes of the rules the presenter received, so the test can check the values
        // that came from the server.
        override fun setValidationRules(validationRules: PasswordValidationRules) { shown += "rules ${validationRules.minSize}-${validationRules.maxSize}" }
        override fun hideErrorView() {}
        override fun onError(error: String?) { shown += "error $error" }
    }

    private val presenter = run {
        val auth = API.retrofit.create(AuthApiService::class.java)
        // The three AuthRepository instances all wrap the same AuthApiService.
        ResetPasswordPresenter(
            ResetPasswordUseCase(AuthRepository(auth)),
            UpdatePasswordUseCase(AuthRepository(auth)),
            PasswordValidationMessagesService(API.retrofit.create(RegistrationApiService::class.java)),
            AuthRepositoryHolder(AuthRepository(auth)),
            object : CtaProcessorRegistry {
                override fun remove(processorClazz: Class<out CtaProcessor>) {}
                override fun register(ctaProcessor: CtaProcessor) {}
                // processCta is the only registry call that records anything; register and remove
                // do nothing.
                override fun processCta(cta: CallToAction) { ctas += cta }
            },
        ).apply { view = this@ResetPasswordFlowTest.view }
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun rulesThenResetCodeSentAndPinStepOpened() = runBlocking {
        ResetPasswordFetchData(presenter).run()
        // The fetch step logs exactly two entries: rules of 8 to 64, then hideLoading.
        assertEquals(listOf("rules 8-64", "hideLoading"), shown)

        ResetPasswordSubmit(presenter, "testuser").run()
        // Exactly one CTA, and it must be a TwoFactorCta; single() or the cast throws otherwise.
        val cta = ctas.single() as AccountCta.TwoFactorCta
        assertEquals(EventType2.OPTIN_PIN, cta.method)
        assertTrue(cta.pinSection)
        assertEquals("testuser", cta.username)
        // finish is the last view call, so the screen closed after the CTA was sent.
        assertEquals("finish", shown.last())

        // The stand-in delivered the reset code to the account's inbox.
        backend.signIn()
        // Reads the first five inbox messages under the session that signIn set. The first one
        // must be the reset code's message.
        val inbox = API.retrofit.create(CustomerInboxApiService::class.java).getMessages(0, 5).blockingGet().body()!!
        assertEquals("Your code", inbox.result!!.messages!!.first().subject)
    }

    @Test
    fun aFailedRequestShowsItsMessageAndKeepsTheScreen() = runBlocking {
        // With the stub shut down before the submit, the request fails.
        backend.stub.shutdown()
        ResetPasswordSubmit(presenter, "testuser").run()
        assertTrue(ctas.isEmpty())
        // Exactly one log entry, the error. So neither hideLoading nor finish was called on this
        // path.
        assertTrue(shown.single().startsWith("error "))
        assertFalse("finish" in shown)
    }
}
