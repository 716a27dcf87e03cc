/*
 * Checks ManageCasinoTickers against the push gateway reached through API.pushGatewayService. A
 * jackpot request subscribes the given ids, and the JackpotTickerHolder events it posts are
 * collected from the shared Bus by a subscriber registered in setUp. The tests wait with idleUntil
 * and then examine the newest holder per jackpot. tearDown stops every ticker before unregistering
 * the subscriber and ignores a failed stub shutdown.
 */
package com.evdavio.feature.casino.domain.usecases

import android.app.Application
import app.auth.usecases.BackendLogin
import app.format.formatCurrency
import app.ticker.TickerParams
import casino.ticker.JackpotTickerHolder
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.API
import com.evdavio.core.bus.Bus
import java.util.Collections
import org.greenrobot.eventbus.Subscribe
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
 * Casino tickers / jackpots (job 34): ManageCasinoTickers subscribes the requested jackpots on the backend stand-in's
 * push gateway, which answers each jackpot topic with its amount and growth per second; the once-a-second tick then
 * posts every jackpot on the bus, grown and in its own currency. A request that carries the -1 id starts no ticks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ManageCasinoTickersTest {
    private lateinit var backend: BackendLogin
    private val bus = Bus.getInstance()
    /**
     * A synchronized list, so holders posted from another thread can be added while the test
     * thread reads the list.
     */
    private val posted = Collections.synchronizedList(mutableListOf<JackpotTickerHolder>())
    private val subscriber = object {
        @Subscribe
        fun on(holder: JackpotTickerHolder) {
            posted += holder
        }
    }
    private lateinit var tickers: ManageCasinoTickers

    @Before
    fun setUp() {
        testkit.startFirebase(RuntimeEnvironment.getApplication())
        backend = BackendLogin()
        bus.register(subscriber)
        // The account manager is the shared instance; no token is set in this test.
        tickers = ManageCasinoTickers(bus, API.pushGatewayService, AccountManagerProxy.getInstance())
    }

    @After
    fun tearDown() {
        tickers.stopAll()
        bus.unregister(subscriber)
        runCatching { backend.stub.shutdown() }
    }

    @Test
    fun requestedJackpotsTickUpwardInTheirCurrency() {
        tickers.handleTickerRequest(TickerParams.JackpotParams(setOf(5L, 6L)))
        // The wait ends only when both ids have posted and the newest holder's value is above
        // 1000.05.
        idleUntil { posted.map { it.data.jackpotId }.toSet() == setOf(5L, 6L) && posted.last().data.value > 1000.05 }

        // groupBy keeps posting order, so last() picks each jackpot's newest tick.
        val latest = posted.groupBy { it.data.jackpotId }.mapValues { it.value.last() }
        val big = latest.getValue(5L).data
        assertEquals(listOf("GBP", 0.05), listOf(big.currencyCode, big.increment))
        assertTrue(big.value > 1000.0 && big.value < 1001.0)
        // The label must equal the value formatted in the jackpot's own currency code.
        assertEquals(formatCurrency(big.value, "GBP"), latest.getValue(5L).label)
        assertEquals(0.10, latest.getValue(6L).data.increment, 1e-9)
        assertTrue(latest.getValue(6L).data.value > 250.5)
    }

    @Test
    fun aRequestCarryingTheNoJackpotIdStartsNoTicks() {
        // 5 is a valid id, yet the -1 in the same set is expected to stop every tick.
        tickers.handleTickerRequest(TickerParams.JackpotParams(setOf(-1L, 5L)))
        idleUntil { false }
        assertTrue(posted.isEmpty())
    }
}
