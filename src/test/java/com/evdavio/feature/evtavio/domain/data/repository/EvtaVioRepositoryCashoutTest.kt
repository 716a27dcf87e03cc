/*
 * Places one single through the backend stub, reads it back from the first page of open bets, asks
 * the repository to cash it out below the offered value, then checks the refusal against both the
 * repository and the stub's balance. setUp signs in before the repository is built, and tearDown
 * stops the stub that BackendLogin started.
 */
package com.evdavio.feature.evtavio.domain.data.repository

import android.app.Application
import app.auth.usecases.BackendLogin
import app.result.ApiResult2
import com.evdavio.core.api.API
import com.evdavio.feature.evtavio.domain.data.remote.EvtaVioApiService
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cash out (job 28) through EvtaVioRepositoryImpl, the repository my bets reads: a cash out asked at a value that is
 * no longer the bet's is refused, the bet stays open and the balance is untouched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvtaVioRepositoryCashoutTest {
    private lateinit var backend: BackendLogin
    private lateinit var repository: EvtaVioRepositoryImpl

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        repository = EvtaVioRepositoryImpl(API.retrofit.create(EvtaVioApiService::class.java))
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    @Test
    fun aCashoutAtAnOutdatedValueIsRefusedAndTheBetStaysOpen() = runBlocking {
        // A single of 10 at price 2.5, placed on the stub directly rather than through the
        // repository.
        backend.call("v5/jalvedor", """{"singles":[{"outcomeId":7000101,"decimalPrice":2.5,"stake":10.0,"eachWay":0}]}""")
        val bet = (repository.getOpenBetsPaged(1) as ApiResult2.Success).value.placedBets.single()
        assertEquals(9.5, bet.cashout!!.value, 0.001)

        // 9.0 is below the 9.5 offered above.
        val refused = repository.requestCashout(bet.id, CashoutBetParams("1", 9.0, 0.0))

        assertTrue(refused is ApiResult2.Failure)
        assertEquals(listOf(bet.id), (repository.getOpenBetsPaged(1) as ApiResult2.Success).value.placedBets.map { it.id })
        // Read straight from the stub: 90 is what the balance must still be if the refused cashout
        // credited nothing.
        assertEquals(90.0, backend.call("account/balance").path("balance").path("balance").asDouble(), 0.001)
    }
}
