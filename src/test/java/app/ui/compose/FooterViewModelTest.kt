/*
 * Builds FooterViewModel over a FooterUseCase made from the shared AccountManagerProxy, a
 * FooterRepository and a licence repository, both from API.retrofit, plus an IO scope the test
 * owns. The taps' CTAs go to a RecordingCtaRegistry whose processed list the test inspects. setUp
 * creates a fresh BackendLogin and signs the account out, so the footer is loaded for a signed-out
 * visitor. tearDown cancels the scope and stops the stub. The test waits for loading to finish
 * through loaded, checks the server's text, links and sponsors, then fires one link event and two
 * logo events and checks the CTAs that were recorded.
 */
package app.ui.compose

import android.os.Looper
import account.registration.api.LicenceRepositoryHolder
import app.auth.usecases.BackendLogin
import app.cta3.CtaAction
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository
import com.evdavio.feature.auth.domain.service.LicenceService
import com.evdavio.feature.footer.domain.api.FooterApi
import footer.FooterRepository
import footer.model.FooterLink
import footer2.FooterUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testkit.RecordingCtaRegistry

/**
 * Footer (job 8) at the screen model: FooterViewModel over FooterUseCase (account state -> licence -> footer of the
 * backend stand-in) and the CTAs its taps hand to the navigator. The footer view: FooterViewTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FooterViewModelTest {
    private lateinit var backend: BackendLogin
    /**
     * The use case runs its work in this scope. Cancelling it in tearDown stops any call still in
     * flight once the test ends.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val navigator = RecordingCtaRegistry()
    private val processed = navigator.processed

    @Before
    fun setUp() {
        backend = BackendLogin()
        // AccountManagerProxy.getInstance() returns the same proxy in every test, so signing out
        // first ensures the use case starts from the signed-out state, whatever an earlier test
        // committed.
        AccountManagerProxy.getInstance().signOut()
    }

    @After
    fun tearDown() {
        scope.cancel()
        // If setUp failed before backend was assigned, reading the lateinit throws. runCatching
        // swallows that throw, or a failing shutdown, so neither hides the test's own failure.
        runCatching { backend.stub.shutdown() }
    }

    private fun viewModel() = FooterViewModel(
        FooterUseCase(
            AccountManagerProxy.getInstance(),
            FooterRepository(API.retrofit.create(FooterApi::class.java)),
            LicenceRepositoryHolder(LicenceRepository(API.retrofit.create(LicenceService::class.java))),
            scope,
        ),
        navigator,
    )

    /**
     * Polls for up to 10 s, idling the main looper every 10 ms. On timeout it returns the state as
     * it stands, even if that state is still loading.
     */
    private fun FooterViewModel.loaded(): FooterState {
        val end = System.currentTimeMillis() + 10_000
        while (state.value.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state.value
    }

    @Test
    fun footerShowsTheServersTextLinksAndLogosAndTapsOpenThem() {
        val viewModel = viewModel()
        // No idle has run yet, so the state straight after construction is the loading one.
        assertTrue(viewModel.state.value.isLoading)
        val state = viewModel.loaded()
        assertFalse(state.isLoading)
        assertEquals("<p>18+ Please gamble responsibly.</p>", state.regulatoryText)
        assertEquals(listOf("terms", "privacy", "responsible-gambling", "help"), state.footerLinks.map(FooterLink::slug))
        assertEquals(1, state.sponsors.size)

        // footerLinks[1] is "privacy" in the slug order above, which is why processed[0] is
        // StaticPagesDetailCta("privacy").
        viewModel.onEvent(FooterEvent.OnFooterLinkClikedEvent(state.footerLinks[1]))
        // A logo without a link (its url is empty) does nothing; one with a link opens it.
        viewModel.onEvent(FooterEvent.OnLogoClicked(state.sponsors.single().url))
        viewModel.onEvent(FooterEvent.OnLogoClicked("https://example.org/partner"))
        // Two entries, not three: the empty-url logo added nothing, so index 1 holds the action
        // for the partner URL.
        assertEquals(2, processed.size)
        assertEquals(StaticPagesDetailCta("privacy"), processed[0])
        assertEquals("https://example.org/partner", (processed[1] as CtaAction.ExternalUrlAction).externalUrl)
    }
}
