package com.evdavio.feature.evtavio.domain.data.remote

import android.app.Application
import com.evdavio.apiclient.data.models.evtavio.cashout.CashoutResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.Result
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.evtavio.domain.data.remote.mappers.mapToBetResult
import com.evdavio.feature.evtavio.domain.data.remote.mappers.toEntity
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import com.evdavio.stubs.backend.BackendStub
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * My bets and cash out (jobs 27, 28) through the app's own EvtaVioApiService and its mappers, against the backend
 * stand-in. The screens (EvtaVioActivity, PlacedBetsFragment) and EvtaVioRepositoryImpl do not compile yet (they
 * need the core request/ApiResult mappers), so this checks the layer they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyBetsCashoutTest {
    private lateinit var stub: BackendStub
    private lateinit var http: OkHttpClient
    private lateinit var service: EvtaVioApiService
    private val json = ObjectMapper()

    @Before
    fun setUp() {
        stub = BackendStub.start(0)
        val plain = OkHttpClient()
        val op = post(plain, "login-start", """{"username":"testuser","password":"Passw0rd!"}""")
            .path("payload").path("authOperationToken").asText()
        val token = post(plain, "login-finish", """{"authOperationToken":"$op"}""").path("payload").path("access_token").asText()
        http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        service = Retrofit.Builder().baseUrl(stub.baseUrl()).client(http).addJacksonConverter().build()
            .create(EvtaVioApiService::class.java)
    }

    @After
    fun tearDown() = stub.shutdown()

    private fun post(client: OkHttpClient, path: String, body: String) = client.newCall(
        Request.Builder().url(stub.baseUrl() + "_lang_//" + path).post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { json.readTree(it.body!!.string()) }

    @Test
    fun openBetsShowTheirCashoutValueAndACashedOutBetMovesToSettled() = runBlocking {
        // Northtown 6/4 (2.5) for 10.00 and Southport 7/4 (2.75) for 5.00; the Draw at a stale price is refused and
        // so never shows in my bets.
        post(http, "v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0},
            {"outcomeId":7000103,"decimalPrice":2.75,"stake":5.0,"eachWay":0}]}""")
        post(http, "v5/jalvedor", """{"singles":[{"outcomeId":7000102,"decimalPrice":3.0,"stake":1.0,"eachWay":0}]}""")

        val open = service.getOpenBetsPaged(1)!!.result.toEntity()
        assertEquals(2, open.placedBets.size)
        assertFalse(open.isNextPageAvailable)
        val northtown = open.placedBets.single { it.legs.single().outcome.description == "Northtown" }
        assertEquals(10.0, northtown.totalCost, 0.001)
        assertEquals(BetResult.NONE, northtown.result)
        assertEquals("Match Result", northtown.legs.single().market.description)
        // Unchanged price: the stake less 5%.
        assertEquals(9.5, northtown.cashout!!.value, 0.001)

        val cashed = service.cashoutBet(northtown.id, CashoutBetParams("1", northtown.cashout!!.value, 0.0))!!.coResult!!.toEntity()
        assertTrue(cashed.isSuccessful)
        assertFalse(cashed.isPartial)
        assertEquals(9.5, cashed.appliedCashoutValue!!, 0.001)

        assertEquals(listOf("Southport"), service.getOpenBetsPaged(1)!!.result.toEntity().placedBets.map { it.legs.single().outcome.description })
        val settled = service.getSettledBets(1)!!.result.toEntity().placedBets.single()
        assertEquals(northtown.id, settled.id)
        assertEquals(BetResult.CASHED_OUT, settled.result)
        assertEquals(9.5, settled.returns!!, 0.001)
    }

    @Test
    fun cashoutResultCountsOnlyCodeZeroAsSuccess() {
        assertTrue(CashoutResult(code = 0, partial = true).toEntity().let { it.isSuccessful && it.isPartial })
        assertFalse(CashoutResult(code = 3, failureCode = 7).toEntity().isSuccessful)
        assertFalse(CashoutResult().toEntity().isSuccessful)
    }

    @Test
    fun legResultMergesAPushWithTheOtherSide() {
        assertEquals(BetResult.PUSH_WON, Result(result1 = BetResult.WON, result2 = BetResult.PUSH).mapToBetResult())
        assertEquals(BetResult.PUSH_LOST, Result(result1 = BetResult.PUSH, result2 = BetResult.LOST).mapToBetResult())
        assertEquals(BetResult.LOST, Result(result1 = BetResult.LOST, result2 = null).mapToBetResult())
        assertEquals(BetResult.NONE, Result().mapToBetResult())
    }
}
