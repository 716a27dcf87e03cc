/*
 * Builds EnhancedOutcomeManager on the app's Retrofit offers service, its push gateway and the
 * shared AccountManagerProxy. refreshOffers fills activeOffers in the background, so the tests
 * poll by idling the main looper. An opt-in sent on the server reaches the manager as a push,
 * which calls listener with the outcome id. enhance returns an EnhancedOutcome only for an outcome
 * whose offer has been opted in to, and otherwise returns a plain outcome. setUp and tearDown sign
 * out of the shared account, so each test starts without a session.
 */
package enhanced.outcomes

import android.os.Looper
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.offers.EnhancedOutcomeOfferDto
import com.evdavio.apiclient.data.services.offers.OffersService
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.enhancedoutcomes.EnhancedOffersService
import com.evdavio.enhancedoutcomes.PushGatewayEnhancedOutcomes
import kotlinx.coroutines.runBlocking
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
import java.util.Collections

/**
 * Enhanced odds / price boosts (job 22): the user's offers from 2020/offers-service/eo-list of the backend
 * stand-in, their opt-in pushed on /offers/customer_optins/{account}, and outcomes swapped for their enhanced form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnhancedOutcomeManagerTest {
    /**
     * Set in setUp, so each test gets its own BackendLogin, and tearDown shuts down that test's
     * stub.
     */
    private lateinit var backend: BackendLogin
    private val accountManager = AccountManagerProxy.getInstance()

    @Before
    fun setUp() {
        backend = BackendLogin()
        accountManager.signOut()
    }

    @After
    fun tearDown() {
        accountManager.signOut()
        // A failure while shutting down is swallowed so that it cannot hide the test's own result.
        runCatching { backend.stub.shutdown() }
    }

    private fun manager() = EnhancedOutcomeManager(
        EnhancedOffersUsecase(API.retrofit.create(EnhancedOffersService::class.java)),
        PushGatewayEnhancedOutcomes(API.pushGatewayService), accountManager)

    /**
     * Every outcome shares the sport, event, price 2.5/"6/4" and title. Only the id differs, and
     * the offers are matched on that id.
     */
    private fun outcome(id: Long) = OutcomeBaseModel(id, "Football", "Northtown v Southport", 2.5, "6/4", "Northtown")

    /**
     * Polls every 20 ms until done() holds or the time runs out, running queued main-looper work
     * on each pass. A timeout does not fail the test by itself. The assertions after the call do.
     */
    private fun idleUntil(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun optingInPushesTheBoostAndTheOutcomeShowsItsEnhancedOdds() {
        val token = backend.token("testuser", "Passw0rd!")
        // The token and the account id "1000001" are committed in one transaction. This is the
        // same account id the opt-in is later posted for.
        accountManager.createTransaction().apply { this.token = token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        val manager = manager()
        // Synchronized because the listener may be called from a thread other than the test's.
        val changed = Collections.synchronizedList(mutableListOf<Long>())
        manager.listener = { changed.add(it) }

        manager.refreshOffers()
        idleUntil(5_000) { manager.activeOffers.size == 2 }
        assertEquals(listOf(7000101L, 7000111L), manager.activeOffers.map { it.outcomeId })
        // Not opted in yet: no outcome is enhanced.
        assertFalse(manager.enhance(outcome(7000101)) is EnhancedOutcome)

        // done() is always false, so this always waits the full 2 s.
        idleUntil(2_000) { false } // time for the opt-in topic to be registered on the push gateway
        // Opts account 1000001 in to offer "31". The push that follows names outcome 7000101, and
        // only that one.
        runBlocking { API.retrofit.create(OffersService::class.java).postOfferOptIn("31", "", "1000001") }
        idleUntil(10_000) { changed.isNotEmpty() }
        assertEquals(listOf(7000101L), changed.toList())

        val boosted = manager.enhance(outcome(7000101)) as EnhancedOutcome
        // The enhanced odds and the max stake come from the opted-in offer, while the title stays
        // that of the base outcome.
        assertEquals("3/1", boosted.fractionalEnhancedOdds)
        assertEquals(10.0, boosted.maxStake!!, 0.0)
        assertEquals("Northtown", boosted.title)
        // The other offer was not opted in to, and an outcome without an offer stays as it is.
        assertFalse(manager.enhance(outcome(7000111)) is EnhancedOutcome)
        val plain = outcome(7000103)
        // With no offer for the id, enhance returns the very same instance.
        assertTrue(manager.enhance(plain) === plain)
    }

    @Test
    fun anEndedBoostTurnsTheOutcomeBackAndAFailedLoadLeavesNoOffers() {
        val manager = manager()
        // The offer is put straight into activeOffers, and no opt-in is pushed in this test.
        manager.activeOffers.add(EnhancedOutcomeOfferDto(7000101, "3/1", 10.0, 0.1, false))
        val enhanced = EnhancedOutcome.createFromBaseOutcome(outcome(7000101), 0.1, 10.0, "3/1")
        val back = manager.enhance(enhanced)
        // Enhancing an already enhanced outcome that has no opt-in turns it back into a plain
        // outcome with the same id.
        assertFalse(back is EnhancedOutcome)
        assertEquals(7000101L, back.id)
        assertEquals(null, manager.enhanceOutcome(null))

        // Signed out, the offers service refuses: the held offers are dropped.
        manager.refreshOffers()
        // With no session the refresh fails, and activeOffers ends up empty after holding the
        // offer added above.
        idleUntil(5_000) { manager.activeOffers.isEmpty() }
        assertTrue(manager.activeOffers.isEmpty())
    }
}
