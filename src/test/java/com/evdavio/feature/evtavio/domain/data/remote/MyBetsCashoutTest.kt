/*
 * Places bets through the backend's jalvedor call, then reads them back with EvtaVioApiService and
 * maps the responses to entities with toEntity and mapToBetResult. The first test follows one bet
 * from open, through cash out, to settled. The other two tests run the mappers on hand-built
 * models without the network. setUp signs in before creating the service from API.retrofit, and
 * tearDown shuts the server down.
 */
package com.evdavio.feature.evtavio.domain.data.remote

import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.models.evtavio.cashout.CashoutResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.Result
import com.evdavio.core.api.API
import com.evdavio.feature.evtavio.domain.data.remote.mappers.mapToBetResult
import com.evdavio.feature.evtavio.domain.data.remote.mappers.toEntity
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My bets and cash out (jobs 27, 28) through the app's own EvtaVioApiService and its mappers, against the backend
 * stand-in. The screens (EvtaVioActivity, PlacedBetsFragment) and EvtaVioRepositoryImpl do not compile yet (they
 * need the core request/ApiResult mappers), so this checks the layer they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyBetsCashoutTest {
    private lateinit var backend: BackendLogin
    private lateinit var service: EvtaVioApiService

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        service = API.retrofit.create(EvtaVioApiService::class.java)
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun openBetsShowTheirCashoutValueAndACashedOutBetMovesToSettled() = runBlocking {
        // Northtown 6/4 (2.5) for 10.00 and Southport 7/4 (2.75) for 5.00; the Draw at a stale price is refused and
        // so never shows in my bets.
        backend.call("v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0},
            {"outcomeId":7000103,"decimalPrice":2.75,"stake":5.0,"eachWay":0}]}""")
        backend.call("v5/jalvedor", """{"singles":[{"outcomeId":7000102,"decimalPrice":3.0,"stake":1.0,"eachWay":0}]}""")

        // Page 1 holds both accepted singles and reports no further page.
        val open = service.getOpenBetsPaged(1)!!.result.toEntity()
        assertEquals(2, open.placedBets.size)
        assertFalse(open.isNextPageAvailable)
        // single throws if the description does not match exactly one bet, or if that bet has more
        // than one leg.
        val northtown = open.placedBets.single { it.legs.single().outcome.description == "Northtown" }
        assertEquals(10.0, northtown.totalCost, 0.001)
        assertEquals(BetResult.NONE, northtown.result)
        assertEquals("Match Result", northtown.legs.single().market.description)
        // Unchanged price: the stake less 5%.
        assertEquals(9.5, northtown.cashout!!.value, 0.001)

        // Requests exactly the offered 9.5; the mapped result must be a full, not partial,
        // success.
        val cashed = service.cashoutBet(northtown.id, CashoutBetParams("1", northtown.cashout!!.value, 0.0))!!.coResult!!.toEntity()
        assertTrue(cashed.isSuccessful)
        assertFalse(cashed.isPartial)
        assertEquals(9.5, cashed.appliedCashoutValue!!, 0.001)

        // After the cash out only Southport is still open. Northtown appears in settled with
        // result CASHED_OUT and 9.5 returned.
        assertEquals(listOf("Southport"), service.getOpenBetsPaged(1)!!.result.toEntity().placedBets.map { it.legs.single().outcome.description })
        val settled = service.getSettledBets(1)!!.result.toEntity().placedBets.single()
        assertEquals(northtown.id, settled.id)
        assertEquals(BetResult.CASHED_OUT, settled.result)
        assertEquals(9.5, settled.returns!!, 0.001)
    }

    @Test
    fun cashoutResultCountsOnlyCodeZeroAsSuccess() {
        // Success depends on the code alone. Code 0 with partial set is a partial success; code 3
        // fails whatever failureCode says, and a default CashoutResult is not a success either.
        assertTrue(CashoutResult(code = 0, partial = true).toEntity().let { it.isSuccessful && it.isPartial })
        assertFalse(CashoutResult(code = 3, failureCode = 7).toEntity().isSuccessful)
        assertFalse(CashoutResult().toEntity().isSuccessful)
    }

    @Test
    fun legResultMergesAPushWithTheOtherSide() {
        // A PUSH on either side takes the other side's result: WON gives PUSH_WON and LOST gives
        // PUSH_LOST. With no push the first result stands, and an empty Result gives NONE.
        assertEquals(BetResult.PUSH_WON, Result(result1 = BetResult.WON, result2 = BetResult.PUSH).mapToBetResult())
        assertEquals(BetResult.PUSH_LOST, Result(result1 = BetResult.PUSH, result2 = BetResult.LOST).mapToBetResult())
        assertEquals(BetResult.LOST, Result(result1 = BetResult.LOST, result2 = null).mapToBetResult())
        assertEquals(BetResult.NONE, Result().mapToBetResult())
    }
}
