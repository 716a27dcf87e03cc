/*
 * Builds BottomBarViewModel the way it is composed in the app. A BottomBarRepository over
 * API.retrofit's BottomBarService and a PushGatewayBetUpdates feeds a BottomBarUseCaseImpl with an
 * OpenBetsCountUseCase, and all of it is wrapped in a BottomBarFacade. The test then collects
 * bottomBarItems on Dispatchers.Main into a local list. Bets are posted straight to the stub over
 * OkHttp so the open-bets count has something to count. idleUntil idles the Robolectric main
 * looper, which is what runs the Main collector, until a condition holds or 10 s pass. The
 * navigator records each CTA it is handed and ignores register and remove.
 */
package bottombar.ui

import android.os.Looper
import app.auth.usecases.BackendLogin
import app.cta3.ProductPageAction
import app.parcel2.CallToAction
import bottombar.BottomBarFacade
import bottombar.BottomBarUseCaseImpl
import bottombar.di.OpenBetsCountUseCase
import com.evdavio.apiclient.data.services.bottombar.BottomBarService
import com.evdavio.bottombar.data.BottomBarRepository
import com.evdavio.bottombar.data.model.BottomBarItem
import com.evdavio.bottombar.data.model.BottomBarItem.Type
import com.evdavio.bottombar.data.model.Section
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Bottom bar (job 4) through its view model, built as AppComponent2.bottomBarViewModel() builds it, on the backend
 * stand-in: the server's items with the account's open bets on My Bets, ordered for the current section, and a tap
 * handing the item's CTA to the navigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomBarViewModelTest {
    /**
     * lateinit because setUp creates a new BackendLogin before each test.
     */
    private lateinit var backend: BackendLogin
    private val accountManager = AccountManagerProxy.getInstance()
    private val processed = mutableListOf<CallToAction>()
    /**
     * Only processCta does anything. Every CTA handed to it is appended to processed in order, so
     * a test can compare the whole list.
     */
    private val navigator = object : CtaProcessorRegistry {
        override fun remove(processorClazz: Class<out CtaProcessor>) {}
        override fun register(ctaProcessor: CtaProcessor) {}
        override fun processCta(cta: CallToAction) { processed += cta }
    }

    @Before
    fun setUp() {
        backend = BackendLogin()
        // Signing out first ensures no token from an earlier test is still in the shared account
        // proxy.
        accountManager.signOut()
    }

    @After
    fun tearDown() {
        accountManager.signOut()
        // runCatching keeps a failed shutdown, or an unassigned backend, from replacing the test's
        // own failure.
        runCatching { backend.stub.shutdown() }
    }

    /**
     * Posts a single bet with a 2.0 stake and eachWay 0 for one outcome at the given decimal
     * price. The response is closed without its status being checked.
     */
    private fun placeSingle(token: String, outcomeId: Long, price: Double) {
        val body = """{"singles":[{"outcomeId":$outcomeId,"decimalPrice":$price,"stake":2.0,"eachWay":0}]}"""
        // The Bearer token is the one returned by backend.token, and execute blocks until the stub
        // answers.
        OkHttpClient().newCall(Request.Builder().url(backend.stub.baseUrl() + "_lang_//v5/jalvedor")
            .header("Authorization", "Bearer $token").post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    /**
     * On timeout this returns silently, and the asserts that follow report what was actually
     * shown.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun barShowsItemsWithOpenBetsInTheSectionsOrderAndATapNavigates() {
        val token = backend.token("testuser", "Passw0rd!")
        // The token and the account id are committed in one transaction, so the use case sees both
        // together.
        accountManager.createTransaction().apply { this.token = token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        placeSingle(token, 7000101, 2.5)
        // Two bets are placed, so the My Bets badge is expected to reach 2.
        placeSingle(token, 7000103, 2.75)
        val repository = BottomBarRepository(API.retrofit.create(BottomBarService::class.java), PushGatewayBetUpdates(API.pushGatewayService))
        val viewModel = BottomBarViewModel(
            BottomBarFacade(repository, BottomBarUseCaseImpl(repository, accountManager, OpenBetsCountUseCase(accountManager, repository))),
            navigator)
        var shown = emptyList<BottomBarItem>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.bottomBarItems.collect { shown = it } }
        try {
            // The items can arrive before the count. Waiting for a badge of 2 ensures both bets
            // have been counted before the order is checked.
            idleUntil { shown.firstOrNull { it.type == Type.OPEN_BETS }?.badgeCounter == 2 }
            assertEquals(listOf("Home", "A-Z", "My Bets", "Offers", "Search", "Lounge"), shown.map { it.label })
            // Only My Bets carries a count; every other item shows 0.
            assertEquals(listOf(0, 0, 2, 0, 0, 0), shown.map { it.badgeCounter })

            // In the casino the items take their casino places; those with none follow.
            repository.updateCurrentSection(Section.CASINO)
            // The wait ends once the first two items are no longer Home then A-Z, the default
            // section's order.
            idleUntil { shown.first().type != Type.HOME || shown[1].type != Type.MENU }
            assertEquals(listOf("Home", "My Bets", "Offers", "Search", "A-Z", "Lounge"), shown.map { it.label })

            // The first item in the casino order is Home, and its CTA opens the "sports" product
            // page.
            viewModel.onItemSelected(shown.first())
            assertEquals(listOf<CallToAction>(ProductPageAction.NavigateToProductPage("sports")), processed)
        } finally {
            // Restores the default section even when an assert fails, then stops the collector.
            repository.updateCurrentSection(Section.DEFAULT)
            scope.cancel()
        }
    }

    @Test
    fun signingOutClearsTheOpenBetsBadge() {
        val token = backend.token("testuser", "Passw0rd!")
        accountManager.createTransaction().apply { this.token = token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        placeSingle(token, 7000101, 2.5)
        val repository = BottomBarRepository(API.retrofit.create(BottomBarService::class.java), PushGatewayBetUpdates(API.pushGatewayService))
        val viewModel = BottomBarViewModel(
            BottomBarFacade(repository, BottomBarUseCaseImpl(repository, accountManager, OpenBetsCountUseCase(accountManager, repository))),
            navigator)
        var shown = emptyList<BottomBarItem>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.bottomBarItems.collect { shown = it } }
        try {
            // A local function, so each call reads the current value of shown.
            fun myBets() = shown.firstOrNull { it.type == Type.OPEN_BETS }?.badgeCounter
            idleUntil { myBets() == 1 }
            assertEquals(1, myBets())
            // The count starts again for the new account state: logged out, it is 0.
            accountManager.signOut()
            // After sign-out the badge is recomputed for the new account state and falls from 1 to
            // 0.
            idleUntil { myBets() == 0 }
            assertEquals(0, myBets())
            // Signing out changes only the count; all six items are still shown.
            assertEquals(6, shown.size)
        } finally {
            scope.cancel()
        }
    }
}
