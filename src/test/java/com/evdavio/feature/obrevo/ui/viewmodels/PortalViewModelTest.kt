/*
 * Builds PortalViewModel from PortalCardUseCase over PortalCardRepositoryImpl and the ObreVo
 * Retrofit service, with a RecordingCtaRegistry and a toast notifier, and checks the card list and
 * the posted CTAs. A fresh BackendLogin per test is shut down in tearDown. One test loads the
 * cards, then asks for cards by name through onStringExtra. The other stops the backend first and
 * expects the generic error toast, a my-account CTA and no cards.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import app.limits3.PortalCardUseCase
import app.parcel2.CallToAction
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.API
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.domain.data.repository.PortalCardRepositoryImpl
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowToast
import toast.ToastSnackbarNotifier
import testkit.RecordingCtaRegistry

/**
 * Job 57 (safer-gambling portal): the portal's view model loads its cards from the backend stand-in through the
 * app's repository, and a card asked for by name (the screen's string extra) is posted as that card's CTA.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class PortalViewModelTest {
    private lateinit var backend: BackendLogin
    private val navigator = RecordingCtaRegistry()
    private val posted = navigator.processed

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun viewModel() = PortalViewModel(
        PortalCardUseCase(PortalCardRepositoryImpl(API.retrofit.create(SaferGamblingPortalApiService.ObreVo::class.java))),
        navigator, ToastSnackbarNotifier(WeakReference(RuntimeEnvironment.getApplication())),
    )

    /**
     * Polls against a 10-second deadline, draining the main looper and sleeping 10 ms between
     * checks. It returns silently on timeout, leaving the following assertions to report the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun cardsLoadAndACardAskedForByNameIsOpened() {
        val portal = viewModel()
        idleUntil { portal.portalCards.value.isNotEmpty() }
        val cards = portal.portalCards.value
        // Pins both the count and the order: more than one card must load, and the deposit limit
        // card must come first.
        assertTrue(cards.size > 1)
        // single fails if the stake limits card is missing or listed more than once.
        val stake = cards.single { it.card == SaferGamblingCard.DAILY_STAKE_LIMITS }
        assertEquals("Stake limits", stake.title)
        assertEquals(SaferGamblingCard.DAILY_DEPOSIT_LIMIT, cards.first().card)

        // A name that is no card of the portal opens nothing; a card's name opens that card.
        portal.onStringExtra("no_such_card")
        // Both names are passed before waiting, and the expected list holds exactly one CTA, so
        // the unknown name must post nothing.
        portal.onStringExtra("stake_limit")
        idleUntil { posted.isNotEmpty() }
        assertEquals(listOf(SaferGamblingCta.ObreVoCard(SaferGamblingCard.DAILY_STAKE_LIMITS, "Stake limits", true)), posted)
    }

    @Test
    fun withoutCardsTheUserIsToldAndSentToMyAccount() {
        // With the stub down the load fails, which must post CashierCta.MyAccountCta and show the
        // generic error toast instead of cards.
        backend.stub.shutdown()
        val portal = viewModel()
        idleUntil { posted.isNotEmpty() }
        assertEquals(listOf<CallToAction>(CashierCta.MyAccountCta), posted)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.evdavio.feature.obrevo.R.string.iapi_generic_error),
            ShadowToast.getTextOfLatestToast())
        assertTrue(portal.portalCards.value.isEmpty())
    }
}
