/*
 * Starts a fresh BackendStub before each test and points the shared Config at it, so every service
 * comes from the app's own API.retrofit. The tests cover the start-up handshake and site options,
 * the two-step login and the balance call, the home widgets, and bet placement with its balance
 * effects. They also cover an error answer mapped to RetrofitThrowable and horse finder results.
 * Config holds client data and the token across tests, so setUp resets the token, and each test
 * starts logged out.
 */
package com.evdavio.apiclient.data.services

import android.app.Application
import app.core.ErrorResources
import app.core.NoReadTimeoutConfig
import com.evdavio.apiclient.data.models.account.LoginFinishRequestModel
import com.evdavio.apiclient.data.models.account.LoginStartRequestModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingAppModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingBusinessKeysModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingCarrierModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingCpuModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingDeviceModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingDimensionsModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingMemoryModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingNetworkModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingOsModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingRAFModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingRAFSource
import com.evdavio.apiclient.data.models.account.tracking.TrackingScreenModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.PlaceBetsSingleRequestModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.Tracking
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.SyreVikWidgetModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.apiclient.data.services.account.PanicButtonApiService
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.RetrofitThrowable
import com.evdavio.core.cta.CtaSportModel
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The project's Retrofit services and Jackson models against the backend stand-in, built through the app's own
 * network setup (Config.init -> NetworkConfig, interceptors, Jackson converter, Rx call adapter).
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class, sdk = [35])
class ApiServicesTest {
    /**
     * A new stub is started for each test and shut down after it.
     */
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        // The stub's baseUrl is read after start, so Config targets wherever the stub is
        // listening.
        stub = BackendStub.start(0)
        // Client data is set before init, with the same app name and language that the handshake
        // test passes.
        Config.updateClientData(ClientData(apiAppName = "bvapp", apiAppVersion = "6.44.1", apiLanguage = "en"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            ErrorResources, NoReadTimeoutConfig)
        // Clears any token left in Config by an earlier test. The 401 test depends on starting
        // logged out.
        Config.updateToken(null)
    }

    @After
    fun tearDown() {
        stub.shutdown()
    }

    /**
     * Reified T makes T::class.java available. Each call creates a service from the shared
     * Retrofit instance that Config.init set up.
     */
    private inline fun <reified T> service(): T = API.retrofit.create(T::class.java)

    /**
     * A fixed tracking payload that loginStart requires. Its values only need to be accepted by
     * the stub.
     */
    private fun tracking() = TrackingModel(
        TrackingDimensionsModel(
            TrackingBusinessKeysModel("bv", 1, null, 1, 2),
            TrackingDeviceModel("device-1", 1, "robolectric", "sdk35", TrackingAppModel("bvapp", "6.44.1", "en"),
                TrackingOsModel("android", "15", "en", false), TrackingNetworkModel(TrackingCarrierModel(null, null), 1, null),
                TrackingScreenModel("1080x1920", "portrait"), TrackingCpuModel(), TrackingMemoryModel(null, null), null, null, null)
        ),
        TrackingRAFModel(source = TrackingRAFSource())
    )

    /**
     * Starts a login for testuser with the given password and returns the stub's answer without
     * checking it.
     */
    private suspend fun login(password: String) =
        service<LoginApiService>().loginStart(LoginStartRequestModel("testuser", password, "password", "client", "", tracking = tracking()))

    /**
     * A two-step login: the start answer's authOperationToken is exchanged by loginFinish for an
     * access token. Storing that token in Config makes every later call carry it. The !! operators
     * fail the test at once if either payload is missing.
     */
    private suspend fun logIn() {
        val start = login("Passw0rd!")
        val finish = service<LoginApiService>().loginFinish(LoginFinishRequestModel(start.payload!!.authOperationToken, "", false, "sms"))
        Config.updateToken(finish.payload!!.accessToken)
    }

    @Test
    fun startUpCallsParseTheHandshakeAndSiteOptions() = runBlocking {
        // The !! fails fast if the body came back null.
        val handshake = service<HandshakeService>().doHandshake("bvapp", "en", 644, "android", "com.evdavio.bettingapp")!!
        assertTrue(handshake.status!!.isSuccess)
        // The stub answers the handshake with an empty result.
        assertTrue(handshake.result!!.isEmpty())

        val options = service<SiteOptionsApiService>().getSiteOptions()!!
        assertTrue(options.status!!.isSuccess)
        // The site options name a CDN domain under the stub's own base URL.
        assertTrue(options.result!!.cdnDomain!!.startsWith(stub.baseUrl()))
    }

    @Test
    fun loginGivesATokenThatTheBalanceCallCarries() = runBlocking {
        logIn()
        val balance = service<AccountApiService>().getAccountBalance()
        assertTrue(balance.status!!.isSuccess)
        // testuser starts with a balance of 100.0, compared to within 0.001.
        assertEquals(100.0, balance.balance.balance, 0.001)
    }

    @Test
    fun homeComponentsParseIntoFeaturedWidgetsWithPricedOutcomes() {
        // getComponents returns an Rx Single of a Response, and blockingGet waits for it on the
        // test thread.
        val response = service<HomeApiService>().getComponents().blockingGet()
        assertTrue(response.isSuccessful)
        val widgets = response.body()!!.result!!
        // The home ends with the lucky dip widget; the others are featured events.
        assertTrue(widgets.last().payload is SyreVikWidgetModel)
        val featuredWidgets = widgets.dropLast(1)
        assertTrue(featuredWidgets.size > 1)
        featuredWidgets.forEach { widget ->
            val featured = widget.payload as FeaturedBets
            // The widget's sportId is converted with toLong to compare with the CTA's sportId.
            assertEquals(widget.sportId.toLong(), (featured.cta as CtaSportModel).sportId)
            assertFalse(featured.events.isEmpty())
        }
    }

    @Test
    fun placedBetTakesTheStakeAndAStalePriceIsRefused() = runBlocking {
        logIn()
        // Relies on the first widget being featured bets; only the last one is the lucky dip.
        val outcome = (service<HomeApiService>().getComponents().blockingGet().body()!!.result!!.first().payload as FeaturedBets)
            .events.first().markets.first().outcomes.first()
        val jalvedor = service<JalvedorApiServices>()
        // Each bet is one single at the given price, with a stake of 5.0 on the outcome found
        // above.
        fun bet(price: Double) = PlaceBetsRequestModel("", listOf(PlaceBetsSingleRequestModel(price, 0, null, outcome.id, null, 5.0,
            "HOME", false, false)), emptyList(), Tracking(Tracking.Dimensions(false, emptySet())))

        val placed = jalvedor.placeBet(bet(outcome.price.decimalValue))!!.body()!!
        assertTrue(placed.status!!.isSuccess)
        assertTrue(placed.jalvedor.jalvedorReference!!.isNotEmpty())
        // Worked number: 100.0 minus the 5.0 stake leaves 95.0.
        assertEquals(95.0, service<AccountApiService>().getAccountBalance().balance.balance, 0.001)

        // A price 1 above the offered price does not match, so the stub refuses the bet.
        val refused = jalvedor.placeBet(bet(outcome.price.decimalValue + 1))!!.body()!!
        assertFalse(refused.status!!.isSuccess)
        assertEquals("PRICE_CHANGED", refused.jalvedor.errorDetails!!.first().errorCode)
        // The balance is still 95.0, so the refused bet took no stake.
        assertEquals(95.0, service<AccountApiService>().getAccountBalance().balance.balance, 0.001)
    }

    @Test
    fun anErrorAnswerBecomesTheProjectsRetrofitThrowable() {
        // Not logged in: the stand-in refuses the account call with 401.
        val observer = service<PanicButtonApiService>().panicSelfExclusion().test().await()
        // await blocks until the call ends; exactly one error must arrive, and it must be the
        // project's RetrofitThrowable.
        val error = observer.errors().single() as RetrofitThrowable
        assertTrue(error.message!!.contains("401"))
        // The custom message is the app string that ErrorResources.errorDefault names, from the
        // resources passed to Config.init.
        assertEquals(RuntimeEnvironment.getApplication().getString(ErrorResources.errorDefault), error.customErrorMessage)
    }

    @Test
    fun horseFinderResultsOfARaceDayCome() {
        // Default filters with "0" as the second argument; the body's result must hold at least
        // one runner.
        val result = service<CalriNexApiService>().getResult(FiltersModel(), "0").blockingGet().body()!!.result
        assertTrue(result.runners.isNotEmpty())
    }
}
