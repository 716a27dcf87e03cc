package com.evdavio.feature.evtavio.domain.data.repository

import android.app.Application
import app.result.ApiResult2
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.evtavio.domain.data.remote.EvtaVioApiService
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Cash out (job 28) through EvtaVioRepositoryImpl, the repository my bets reads: a cash out asked at a value that is
 * no longer the bet's is refused, the bet stays open and the balance is untouched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvtaVioRepositoryCashoutTest {
    private lateinit var stub: BackendStub
    private lateinit var http: OkHttpClient
    private lateinit var repository: EvtaVioRepositoryImpl
    private val json = ObjectMapper()

    @Before
    fun setUp() {
        stub = BackendStub.start(0)
        val plain = OkHttpClient()
        val op = call(plain, "login-start", """{"username":"testuser","password":"Passw0rd!"}""")
            .path("payload").path("authOperationToken").asText()
        val token = call(plain, "login-finish", """{"authOperationToken":"$op"}""").path("payload").path("access_token").asText()
        http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        repository = EvtaVioRepositoryImpl(
            Retrofit.Builder().baseUrl(stub.baseUrl()).client(http).addJacksonConverter().build().create(EvtaVioApiService::class.java)
        )
    }

    @After
    fun tearDown() = stub.shutdown()

    private fun call(client: OkHttpClient, path: String, body: String? = null) = client.newCall(
        Request.Builder().url(stub.baseUrl() + "_lang_//" + path)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { json.readTree(it.body!!.string()) }

    @Test
    fun aCashoutAtAnOutdatedValueIsRefusedAndTheBetStaysOpen() = runBlocking {
        call(http, "v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        val bet = (repository.getOpenBetsPaged(1) as ApiResult2.Success).value.placedBets.single()
        assertEquals(9.5, bet.cashout!!.value, 0.001)

        val refused = repository.requestCashout(bet.id, CashoutBetParams("1", 9.0, 0.0))

        assertTrue(refused is ApiResult2.Failure)
        assertEquals(listOf(bet.id), (repository.getOpenBetsPaged(1) as ApiResult2.Success).value.placedBets.map { it.id })
        assertEquals(90.0, call(http, "account/balance").path("balance").path("balance").asDouble(), 0.001)
    }
}
