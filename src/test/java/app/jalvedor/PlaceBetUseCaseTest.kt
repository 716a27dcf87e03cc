package app.jalvedor

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.core.api.API
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.usecases.PlaceBetException
import io.reactivex.observers.DisposableSingleObserver
import jalvedor.model.PlaceBetsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.BaseSingleMapper
import usecases.RefreshBetsUseCase

/**
 * Bet slip placement (job 24): the slip's singles and multiples go through PlaceBetUseCase as the bet slip runs it
 * (execute on io, result on the main thread) to the backend stand-in, which keeps the bets and takes the stakes off
 * the balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceBetUseCaseTest {
    private lateinit var backend: BackendLogin
    private lateinit var useCase: PlaceBetUseCase
    private lateinit var refresh: RefreshBetsUseCase

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
        val service = API.retrofit.create(JalvedorApiServices::class.java)
        useCase = PlaceBetUseCase(service)
        refresh = RefreshBetsUseCase(service)
    }

    @After
    fun tearDown() = backend.stub.shutdown()

    private fun balance() = backend.call("account/balance").path("balance").path("balance").asDouble()

    private fun single(outcomeId: Long, price: Double, stake: Double) = SingleBet().apply {
        outcome = OutcomeBaseModel().apply { id = outcomeId; this.price = PriceModel("", price) }
        this.stake = stake
    }

    /** Runs a use case as the bet slip does (execute on io, result on the main thread) and waits for the result. */
    private fun <P, R : Any> run(useCase: BaseSingleMapper<P, R>, params: P): Result<R> {
        var result: Result<R>? = null
        useCase.execute(object : DisposableSingleObserver<R>() {
            override fun onSuccess(t: R) { result = Result.success(t) }
            override fun onError(e: Throwable) { result = Result.failure(e) }
        }, params)
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    private fun place(params: PlaceBetUseCase.PlaceBetParams) = run(useCase, params)

    private fun refreshed(vararg singles: SingleBet) = run(
        refresh, RefreshBetsUseCase.Params(false, null, singles.toList(), emptyList(), false, RefreshBetsUseCase.RefreshReason.ADDED)
    ).getOrThrow()

    @Test
    fun placedSinglesAndDoubleFollowTheSlipAndTakeTheStakes() {
        // Northtown 10.00 at 2.5, Southport unstaked, and a 2.00 double over both: the unstaked single goes as a leg
        // of the double only.
        val northtown = single(7000101, 2.5, 10.0)
        val southport = single(7000103, 2.75, 0.0)
        val double = MultipleBet().apply { id = 2; stake = 2.0; multiplicity = 1; odds = 6.875 }
        val state = place(PlaceBetUseCase.PlaceBetParams(singles = listOf(northtown, southport), multiples = listOf(double))).getOrThrow()

        assertTrue(state.id.isNotEmpty())
        assertEquals(listOf(7000101L, 7000103L), state.singlePlacedBets.map { it.id })
        // The receipt's double: its stake, and the returns the server gives (2.00 x 2.5 x 2.75).
        assertEquals(2.0, state.multiplePlacedBets.single().stake, 0.0)
        assertEquals(13.75, state.multiplePlacedBets.single().potentialReturns, 0.001)
        assertEquals(88.0, balance(), 0.001)
        val open = backend.call("2023/my-bets/open-list?pageNumber=1").path("result").path("bets")
        assertEquals(listOf("DOUBLE" to 2.0, "SINGLE" to 10.0), open.map { it.path("betType").asText() to it.path("totalCost").asDouble() })
    }

    @Test
    fun aStakeAboveTheBalanceIsRefusedAndNothingIsTaken() {
        val failure = place(PlaceBetUseCase.PlaceBetParams(singles = listOf(single(7000101, 2.5, 150.0)))).exceptionOrNull()

        assertTrue(failure is PlaceBetException)
        val details = (failure as PlaceBetException).getErrorDetails2()
        assertEquals("INSUFFICIENT_FUNDS", details.single().errorCode)
        assertEquals(100.0, balance(), 0.001)
    }

    @Test
    fun anUnstakedSingleStaysOffTheSlipWithoutAMultipleAndEachWayCostsTwoLines() {
        // The Draw at a stale price would refuse the slip if it were sent; unstaked and with no multiple it is not.
        val northtown = single(7000101, 2.5, 5.0).apply { isEachWay = true }
        val state = place(PlaceBetUseCase.PlaceBetParams(singles = listOf(northtown, single(7000102, 9.0, 0.0)))).getOrThrow()

        assertTrue(state.id.isNotEmpty())
        assertEquals(90.0, balance(), 0.001)
    }

    @Test
    fun aStakeOverTheStakeLimitIsRefusedWithItsCode() {
        backend.call("2021/account/stake_limit/create", """{"periodId":1,"amount":20}""")
        place(PlaceBetUseCase.PlaceBetParams(singles = listOf(single(7000101, 2.5, 15.0)))).getOrThrow()

        val failure = place(PlaceBetUseCase.PlaceBetParams(singles = listOf(single(7000103, 2.75, 10.0)))).exceptionOrNull()

        assertEquals("STAKE_LIMIT_BREACHED", (failure as PlaceBetException).getErrorDetails2().single().errorCode)
        assertEquals(85.0, balance(), 0.001)
    }

    @Test
    fun theRefreshedSlipOffersADoubleOnlyForSelectionsFromDifferentEvents() {
        // Northtown (6/4) and Eastfield (1/2) are from two matches: the server keeps the slip under a reference,
        // sends each single's market and offers the double at 2.5 x 1.5.
        val slip = refreshed(single(7000101, 2.5, 0.0), single(7000201, 1.5, 0.0))

        assertTrue(slip.jalvedorReference!!.isNotEmpty())
        assertEquals(listOf(7000101L, 7000201L), slip.refreshedSingles!!.keys.toList())
        assertEquals("Match Result", slip.refreshedSingles!![7000201L]!!.description.marketDescription)
        val double = slip.refreshedMultiples!!.values.single()
        assertEquals("Double", double.title)
        assertEquals(2L, double.id)
        assertEquals(3.75, double.odds, 0.001)

        // Northtown and Southport are from the same match: no multiple.
        assertTrue(refreshed(single(7000101, 2.5, 0.0), single(7000103, 2.75, 0.0)).refreshedMultiples!!.isEmpty())
    }
}
