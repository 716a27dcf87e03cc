/*
 * Runs BottomBarRepository and the open-bets-count flow against a server started by BackendLogin,
 * with the shared AccountManagerProxy signed out before and after each test. Bets are placed with
 * raw HTTP posts so the server's open list changes, and counts are collected from
 * flow(OpenBetsCountFlowCollector(...)) either by taking a fixed number of values or by collecting
 * in the background while a new bet is pushed. Order matters in each test: logIn must run before
 * placeSingle, and the count use case is given the same singleton the login wrote to.
 */
package com.evdavio.bottombar.data

import app.auth.usecases.BackendLogin
import app.cta3.ProductPageAction
import app.cta3.DefaultEvent
import bottombar.di.OpenBetsCountFlowCollector
import bottombar.di.OpenBetsCountUseCase
import com.evdavio.apiclient.data.services.bottombar.BottomBarService
import com.evdavio.bottombar.data.model.BottomBarItem.Type
import com.evdavio.bottombar.data.model.Section
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bottom bar / floating nav (job 4): navigation/floatingnavigation and 2023/my-bets/open-list/count of the backend
 * stand-in through BottomBarService, BottomBarRepository (its mapper) and the open-bets-count flow
 * (OpenBetsCountUseCase, OpenBetsCountFlowCollector); the view model above them: bottombar.ui.BottomBarViewModelTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomBarTest {
    /**
     * Recreated in setUp, so each test starts with a fresh server holding no bets.
     */
    private lateinit var backend: BackendLogin
    /**
     * A process-wide singleton, so its signed-in state would leak between tests without the
     * signOut calls in setUp and tearDown.
     */
    private val accountManager = AccountManagerProxy.getInstance()

    @Before
    fun setUp() {
        backend = BackendLogin()
        accountManager.signOut()
    }

    @After
    fun tearDown() {
        accountManager.signOut()
        // Wrapped in runCatching so a failing shutdown, as after a test that already shut the
        // server down, does not fail the teardown.
        runCatching { backend.stub.shutdown() }
    }

    /**
     * Built without a push gateway, so counts come only from what the repository fetches.
     */
    private fun repository() = BottomBarRepository(API.retrofit.create(BottomBarService::class.java), PushGatewayBetUpdates(null))

    /**
     * take(count) stops after that many values; if the flow completes sooner, toList returns what
     * arrived, which is how the failing cases yield a single 0 when 5 are asked for.
     */
    private fun openBetsCounts(repository: BottomBarRepository, count: Int) = runBlocking {
        flow(OpenBetsCountFlowCollector(OpenBetsCountUseCase(accountManager, repository))).take(count).toList()
    }

    /**
     * Gets a token for the test user from the server and commits it with an account id in one
     * transaction, so the count use case sees a signed-in account.
     */
    private fun logIn(): String {
        val token = backend.token("testuser", "Passw0rd!")
        accountManager.createTransaction().apply { this.token = token; updateInfo(AccountInfo(id = "1000001")) }.commit()
        return token
    }

    /**
     * Posts one single bet with stake 2.0 and the bearer token; the response is closed unread, so
     * a refused placement shows up only as a wrong count later.
     */
    private fun placeSingle(token: String, outcomeId: Long, price: Double) {
        val body = """{"singles":[{"outcomeId":$outcomeId,"decimalPrice":$price,"stake":2.0,"eachWay":0}]}"""
        OkHttpClient().newCall(Request.Builder().url(backend.stub.baseUrl() + "_lang_//v5/jalvedor")
            .header("Authorization", "Bearer $token").post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
    }

    @Test
    fun barShowsTheServersItemsAndTheOpenBetsCount() {
        val token = logIn()
        placeSingle(token, 7000101, 2.5)
        placeSingle(token, 7000103, 2.75)
        val repository = repository()

        // getBottomBarItems returns a Result; getOrThrow turns a failure into this test's error.
        val items = runBlocking { repository.getBottomBarItems() }.getOrThrow()
        assertEquals(listOf(Type.HOME, Type.MENU, Type.OPEN_BETS, Type.OFFERS, Type.MENU_AND_SEARCH, Type.UNKNOWN),
            items.map { it.type })
        assertEquals(listOf("Home", "A-Z", "My Bets", "Offers", "Search", "Lounge"), items.map { it.label })
        assertEquals(ProductPageAction.NavigateToProductPage("sports"), items.first().cta)
        assertEquals(mapOf(Section.SPORTS to 0, Section.CASINO to 0), items.first().positions)
        // An icon the app has no type for stays (as UNKNOWN), a position key with no section is dropped, and an item
        // without a cta gets the default event.
        assertEquals(mapOf(Section.SPORTS to 5), items.last().positions)
        assertEquals(DefaultEvent, items.last().cta)
        // Badges stay at 0 here; the open-bets count is checked separately through the flow.
        assertTrue(items.all { it.isActive && it.badgeCounter == 0 })

        // The count starts at 0, then the open bets of the account.
        assertEquals(listOf<Any?>(0, 2), openBetsCounts(repository, 2))
    }

    @Test
    fun pushedNewBetsAddToTheFetchedCount() {
        val token = logIn()
        placeSingle(token, 7000101, 2.5)
        // Unlike repository(), this one gets the app's push gateway service, so a bet placed after
        // the first fetch can raise the count.
        val repository = BottomBarRepository(API.retrofit.create(BottomBarService::class.java),
            PushGatewayBetUpdates(API.pushGatewayService))
        // Synchronized because it is written on the IO dispatcher and read on the test thread.
        val counts = Collections.synchronizedList(mutableListOf<Any?>())
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { flow(OpenBetsCountFlowCollector(OpenBetsCountUseCase(accountManager, repository))).collect { counts.add(it) } }
        // Polls done every 20 ms until it holds or time runs out, draining the main looper on each
        // pass; on timeout it just returns, leaving the assertion to fail.
        fun idleUntil(millis: Long, done: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        try {
            // Waits for the starting 0 and the fetched count of 1.
            idleUntil(5_000) { counts.size >= 2 }
            // Time for the account-bets topic to be registered on the push gateway.
            idleUntil(2_000) { false }
            placeSingle(token, 7000103, 2.75)
            idleUntil(10_000) { counts.size >= 3 }
            // 0 at start, 1 from the fetch, 2 after the second bet arrives by push.
            assertEquals(listOf<Any?>(0, 1, 2), counts.toList())
        } finally {
            // Stops the background collection, which would otherwise keep running on IO after the
            // test.
            scope.cancel()
        }
    }

    @Test
    fun loggedOutOrFailingCountStopsAtZero() {
        // No account is signed in, so the flow gives 0 and ends.
        assertEquals(listOf<Any?>(0), openBetsCounts(repository(), 5))
        logIn()
        // With the server down, the signed-in fetch fails and the count also stays at 0.
        backend.stub.shutdown()
        assertEquals(listOf<Any?>(0), openBetsCounts(repository(), 5))
        // A failed item fetch comes back as a failed Result rather than a thrown exception.
        assertTrue(runBlocking { repository().getBottomBarItems() }.isFailure)
    }
}
