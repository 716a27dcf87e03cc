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
import kotlinx.coroutines.flow.flow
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
 * (OpenBetsCountUseCase, OpenBetsCountFlowCollector). BottomBarViewModel and the composables stay out of the build
 * this session (their flow combiners and AppComponent wiring are missing), so the test stops below the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomBarTest {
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
        runCatching { backend.stub.shutdown() }
    }

    private fun repository() = BottomBarRepository(API.retrofit.create(BottomBarService::class.java), PushGatewayBetUpdates(null))

    private fun openBetsCounts(repository: BottomBarRepository, count: Int) = runBlocking {
        flow(OpenBetsCountFlowCollector(OpenBetsCountUseCase(accountManager, repository))).take(count).toList()
    }

    private fun logIn(): String {
        val token = backend.token("testuser", "Passw0rd!")
        accountManager.createTransaction().apply { this.token = token; updateInfo(AccountInfo(id = "1")) }.commit()
        return token
    }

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
        assertTrue(items.all { it.isActive && it.badgeCounter == 0 })

        // The count starts at 0, then the open bets of the account.
        assertEquals(listOf<Any?>(0, 2), openBetsCounts(repository, 2))
    }

    @Test
    fun loggedOutOrFailingCountStopsAtZero() {
        assertEquals(listOf<Any?>(0), openBetsCounts(repository(), 5))
        logIn()
        backend.stub.shutdown()
        assertEquals(listOf<Any?>(0), openBetsCounts(repository(), 5))
        assertTrue(runBlocking { repository().getBottomBarItems() }.isFailure)
    }
}
