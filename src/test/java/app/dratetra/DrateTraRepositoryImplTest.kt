/*
 * Runs a stake limit end to end against the backend stub that BackendLogin signs in to. A daily
 * limit of 10.0 is set through the limits service, two 5.0 single bets on a featured outcome use
 * it up, and DrateTraRepositoryImpl then reports one breached limit. The limit is then changed to
 * 20.0 and to 8.0, and the repository is read after each change while the cool-off text of each
 * save is checked.
 */
package app.dratetra

import android.app.Application
import app.auth.usecases.BackendLogin
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveRequest
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsSingleRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.Tracking
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.core.api.API
import data.limit.LimitType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * Job 58 (stake/loss limits): a stake limit set through the app's limits service, and the breached limits
 * that DrateTraRepositoryImpl reads once the stakes reach it; a raise waits for its cool-off, a decrease applies at once.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class, sdk = [35])
class DrateTraRepositoryImplTest {
    private lateinit var backend: BackendLogin

    @Before
    fun setUp() {
        backend = BackendLogin()
        backend.signIn()
    }

    /**
     * Stops the stub server that the backend ran for this test.
     */
    @After
    fun tearDown() = backend.stub.shutdown()

    /**
     * Created on first use, which falls inside the test after setUp has signed in.
     */
    private val limits by lazy { API.retrofit.create(SaferGamblingPortalApiService.StakeLossLimit::class.java) }
    /**
     * Saves a limit of the given amount for the stake-limit feature and blocks until the response
     * arrives.
     */
    private fun setDaily(amount: Double) =
        limits.createLimit(LimitType.StakeLimit.apiFeature, StakeObbeVikSaveRequest(1, 1, amount)).blockingGet()

    @Test
    fun stakesUpToTheLimitBreachItAndOnlyADecreaseAppliesAtOnce() = runBlocking {
        val repository = DrateTraRepositoryImpl(API.retrofit.create(DrateTraApiService::class.java))
        // The first limit on the account comes back with no cool-off text.
        assertNull(setDaily(10.0).result!!.coolOffText)
        // Nothing used yet: no breached limit comes back.
        assertTrue(repository.getBreachedLimits(LimitType.StakeLimit).test().await().errorCount() == 1)

        // Picks the first outcome of the first market of the first event in the first home
        // component; the cast fails if that component's payload is not FeaturedBets.
        val outcome = (API.retrofit.create(HomeApiService::class.java).getComponents().blockingGet().body()!!.result!!
            .first().payload as FeaturedBets).events.first().markets.first().outcomes.first()
        val bet = PlaceBetsRequestModel("", listOf(PlaceBetsSingleRequestModel(outcome.price.decimalValue, 0, null, outcome.id, null,
            5.0, "HOME", false, false)), emptyList(), Tracking(Tracking.Dimensions(false, emptySet())))
        val jalvedor = API.retrofit.create(JalvedorApiServices::class.java)
        // Two 5.0 stakes make 10.0, exactly the daily limit, which is why the remaining amount
        // below is 0.0.
        repeat(2) { assertTrue(jalvedor.placeBet(bet)!!.body()!!.status!!.isSuccess) }

        val breached = repository.getBreachedLimits(LimitType.StakeLimit).blockingGet()
        assertEquals("You have reached your stake limit", breached.title)
        val limit = breached.limits.single()
        assertEquals("Stake limit", limit.typeTitle)
        // A limit of 10.0 less 10.0 staked leaves 0.0 remaining.
        assertEquals(10.0, limit.typeAmount, 0.001)
        assertEquals(0.0, limit.remainingAmount, 0.001)
        assertEquals("Daily", limit.period)

        // A raise only waits for its cool-off: the limit stays breached.
        assertNotNull(setDaily(20.0).result!!.coolOffText)
        assertEquals(10.0, repository.getBreachedLimits(LimitType.StakeLimit).blockingGet().limits.single().typeAmount, 0.001)
        // A decrease applies at once.
        assertNull(setDaily(8.0).result!!.coolOffText)
        assertEquals(8.0, repository.getBreachedLimits(LimitType.StakeLimit).blockingGet().limits.single().typeAmount, 0.001)
    }
}
