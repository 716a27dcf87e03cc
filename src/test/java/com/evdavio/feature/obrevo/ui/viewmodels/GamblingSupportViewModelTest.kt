/*
 * Builds GamblingSupportViewModel from the real use case, repository and Retrofit service, a toast
 * notifier on the Robolectric application, and a RecordingCtaRegistry, then checks its state and
 * the CTAs it posts. Each test gets a new BackendLogin, whose stub tearDown shuts down. One test
 * loads the support cards and sends two events. The other shuts the stub down before the model is
 * built, so loading fails.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import testkit.idleUntil
import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.api.API
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.obrevo.domain.data.repository.GamblingSupportRepositoryImpl
import java.lang.ref.WeakReference
import obrevo.usecase.GetSupportCardsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowToast
import toast.ToastSnackbarNotifier
import testkit.RecordingCtaRegistry

/**
 * The portal's gambling-support card: its view model loads the support organisations from the backend stand-in
 * through the app's use case and repository, opens an organisation's site or the contact-us screen on a tap, and
 * tells the user when the list can't be had.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class GamblingSupportViewModelTest {
    private lateinit var backend: BackendLogin
    private val navigator = RecordingCtaRegistry()
    private val posted = navigator.processed

    @Before
    fun setUp() {
        backend = BackendLogin()
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Makes a new view model on each call. Loading is polled through state.isLoading, not assumed
     * to be done on return.
     */
    private fun viewModel() = GamblingSupportViewModel(
        GetSupportCardsUseCase(GamblingSupportRepositoryImpl(API.retrofit.create(SaferGamblingPortalApiService.SupportCards::class.java))),
        ToastSnackbarNotifier(WeakReference(RuntimeEnvironment.getApplication())),
        navigator,
    )

    @Test
    fun supportCardsLoadAndATapOpensTheSiteOrContactUs() {
        val support = viewModel()
        idleUntil { !support.state.value.isLoading }
        val state = support.state.value
        assertFalse(state.error)
        assertEquals("Support line", state.portalSupportCards.first().name)

        support.onEvent(GamblingSupportEvent.navigateToSupportSite(state.portalSupportCards.first().link))
        // Each event is waited for on its own, so posted[0] is the site CTA and posted[1] the
        // contact-us one.
        idleUntil { posted.size == 1 }
        support.onEvent(GamblingSupportEvent.LaunchContactUs)
        idleUntil { posted.size == 2 }
        assertEquals(state.portalSupportCards.first().link, (posted[0] as ContactUsCta.OpenExternalUrl).url)
        assertTrue(posted[1] is ContactUsCta.LaunchContactUs)
    }

    @Test
    fun withoutTheBackendTheErrorIsShownAndToldToTheUser() {
        // Shutting the stub down before the model exists makes its first load fail, so the error
        // path runs.
        backend.stub.shutdown()
        val support = viewModel()
        idleUntil { !support.state.value.isLoading }
        assertTrue(support.state.value.error)
        assertTrue(support.state.value.portalSupportCards.isEmpty())
        // The expected toast text is read from the app's resources by numeric id, so the check
        // follows whatever that string holds.
        assertEquals(RuntimeEnvironment.getApplication().getString(2132083392), ShadowToast.getTextOfLatestToast())
    }
}
