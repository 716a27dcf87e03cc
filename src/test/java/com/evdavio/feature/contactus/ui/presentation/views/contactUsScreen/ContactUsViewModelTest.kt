/*
 * Builds ContactUsViewModel over ContactUsRepositoryImpl and a CtaProcessorRegistry that only
 * records the CTAs it is asked to process. The tests then check which contact cards load for a
 * signed-out account, a signed-in account and an unreachable server. tap() finds a card by label
 * across both card lists and calls onContactUsElementClick with four lambdas that record which
 * in-app screen was requested. CTAs land in processed and screen requests in opened. Each test
 * starts and ends signed out, because AccountManagerProxy is a shared instance.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen

import android.app.Application
import app.auth.usecases.BackendLogin
import app.parcel2.CallToAction
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.contactus.domain.data.repository.ContactUsRepositoryImpl
import contactus.ContactUsRepositoryRef
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testkit.idleUntil

/**
 * Contact us (job 68): the contact screen's ContactUsViewModel over ContactUsRepositoryImpl, as ContactUsViewModel_Factory
 * joins them, against the backend stand-in's contact links: the cards shown follow the account's login state, links
 * with an address form the second group, and a tap turns into the card's navigation (email form, text, callback form,
 * chat, web page). ContactUsActivity and its fragments do not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ContactUsViewModelTest {
    private lateinit var backend: BackendLogin
    private val accountManager = AccountManagerProxy.getInstance()
    private val processed = mutableListOf<CallToAction>()
    /**
     * register and remove do nothing; only processCta records anything.
     */
    private val navigator = object : CtaProcessorRegistry {
        override fun remove(processorClazz: Class<out CtaProcessor>) {}
        override fun register(ctaProcessor: CtaProcessor) {}
        override fun processCta(cta: CallToAction) { processed += cta }
    }
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        testkit.startFirebase(RuntimeEnvironment.getApplication())
        backend = BackendLogin()
        // Signing out first keeps a token left on the shared account manager from adding the
        // callback card.
        accountManager.signOut()
    }

    @After
    fun stop() {
        accountManager.signOut()
        runCatching { backend.stub.shutdown() }
    }

    private fun loadedViewModel(): ContactUsViewModel {
        val viewModel = ContactUsViewModel(
            accountManager, ContactUsRepositoryRef(ContactUsRepositoryImpl(API.retrofit.create(ContactUsService::class.java))), navigator
        )
        // No load call is made here, so the wait relies on the view model starting its load when
        // constructed. Once isLoading clears, the state holds either cards or the error.
        idleUntil { !viewModel.state.value.isLoading }
        return viewModel
    }

    private fun ContactUsViewModel.tap(label: String) {
        val state = state.value
        // single fails if no card, or more than one card, has the label. The lambdas record, in
        // order, callback, help, message and chat.
        onContactUsElementClick((state.contactUsCards + state.contactUsUrlCards).single { it.label == label },
            { opened += "callback" }, { opened += "help" }, { opened += "message" }, { opened += "chat" })
    }

    @Test
    fun signedOutShowsItsCardsAndEachTapNavigates() {
        val viewModel = loadedViewModel()
        val state = viewModel.state.value
        // Signed out, the three cards without an address form the first group, and the website
        // link forms the second.
        assertEquals(listOf("Email us", "Live chat", "Text us"), state.contactUsCards.map { it.label })
        assertEquals(listOf("Visit our website"), state.contactUsUrlCards.map { it.label })
        assertEquals(false, state.error)

        viewModel.tap("Email us")
        viewModel.tap("Text us")
        viewModel.tap("Visit our website")
        viewModel.tap("Live chat")
        // The email, text and website taps each produce one CTA, in tap order. Live chat goes
        // through the chat lambda instead.
        val email = processed[0] as ContactUsCta.ContactFormCta
        assertEquals(listOf("help@example.com", "Help"), listOf(email.firstText, email.secondText))
        val text = processed[1] as ContactUsCta.ContactDetailsCta
        assertEquals(listOf("0800000001", "Hello"), listOf(text.primaryText, text.secondaryText))
        // The website card's address is the server's base URL followed by "help".
        assertEquals(backend.stub.baseUrl() + "help", (processed[2] as ContactUsCta.OpenExternalUrl).url)
        assertEquals(listOf("chat"), opened)
    }

    @Test
    fun signedInAlsoSeesTheCallbackCard() {
        val token = backend.token("testuser", "Passw0rd!")
        // With a token and account id committed, the callback card appears between "Email us" and
        // "Live chat".
        accountManager.createTransaction().apply { this.token = token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        val viewModel = loadedViewModel()
        assertEquals(listOf("Email us", "Request a callback", "Live chat", "Text us"), viewModel.state.value.contactUsCards.map { it.label })

        // The callback card opens its screen through the lambda and sends no CTA.
        viewModel.tap("Request a callback")
        assertEquals(listOf("callback"), opened)
        assertTrue(processed.isEmpty())
    }

    @Test
    fun unreachableServiceEndsLoadingWithTheError() {
        // Stopping the server before the view model is built makes the load fail, leaving error
        // true and both card lists empty.
        backend.stub.shutdown()
        val state = loadedViewModel().state.value
        assertEquals(true, state.error)
        assertTrue(state.contactUsCards.isEmpty() && state.contactUsUrlCards.isEmpty())
    }
}
