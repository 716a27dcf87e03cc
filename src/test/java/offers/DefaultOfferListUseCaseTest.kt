/*
 * Checks the OfferList that DefaultOfferListUseCase emits for a filter flow: which offers are
 * kept, which filter chip is active and which banner state is shown. The use case reads offers
 * through OffersRepository, the account state through AccountManagerProxy, and banners through
 * FlowBannersHolder over BannersUseCase, all against one BackendStub server. Each test takes only
 * the first emission of the flow. The second test changes the shared account and flag state and
 * restores both in a finally block.
 */
package offers

import android.app.Application
import app.banners2.BannersRepositoryImpl
import banners.BannersUseCase
import com.evdavio.apiclient.data.services.offers.BannersApiService
import com.evdavio.core.accountmanager.AccountInfo
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.offers.data.OffersRepository
import com.evdavio.feature.offers.data.di.OffersDataModule
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.stubs.backend.BackendStub
import features.BuildTimeFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import offers2.OfferList
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Offers / promo hub (job 64): the list the hub's view model (OfferListViewModel) collects, DefaultOfferListUseCase
 * over OffersRepository and the banners use case, against the backend stand-in: the filter chosen marks its chip and
 * keeps its offers; an unknown filter falls back to the first; a visitor gets the log-in banner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultOfferListUseCaseTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server.
     */
    private val stub = BackendStub.start(0)
    /**
     * Retrofit is built straight on the server URL rather than through Config, with the Jackson
     * converter added.
     */
    private val retrofit = Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
    private val accountManager = AccountManagerProxy.getInstance()
    private val useCase = DefaultOfferListUseCase(
        OffersRepository(OffersDataModule.service(retrofit)),
        accountManager,
        FlowBannersHolder(
            accountManager,
            BannersUseCase(BannersRepositoryImpl(retrofit.create(BannersApiService::class.java)), accountManager, Dispatchers.IO),
        ),
    )

    @After
    fun stop() = stub.shutdown()

    @Test
    fun theChosenFilterKeepsItsOffersAndAnUnknownOneShowsAll() = runBlocking {
        val filter = MutableStateFlow<String?>("casino")
        val casino = useCase.create(filter).first()
        assertEquals(listOf("Casino Spins"), casino.offers.map { it.title })
        // There are three chips, and only the third, casino, is active.
        assertEquals(listOf(false, false, true), casino.filters.map { it.isActive })
        // No token is committed in this test, so the banner asks the visitor to log in.
        assertEquals(OfferList.BannerState.LogIn, casino.banner)

        // The server does not offer a bingo filter, so the list falls back to the all filter.
        val unknown = useCase.create(MutableStateFlow("bingo")).first()
        assertEquals(listOf("Bet 10 Get 20", "Casino Spins"), unknown.offers.map { it.title }.take(2))
        assertEquals("all", unknown.filters.single { it.isActive }.key)
    }

    @Test
    fun aCustomerSeesTheOffersBannersAndTheStandAloneCasinoKeepsCasinoOffersWithoutFilters() = runBlocking {
        // A token plus account info makes the account manager count as signed in, which switches
        // the banner to Items.
        accountManager.createTransaction().apply { token = "t-1"; updateInfo(AccountInfo(id = "1000001")) }.commit()
        try {
            val banner = useCase.create(MutableStateFlow(null)).first().banner as OfferList.BannerState.Items
            assertEquals(listOf("#006644"), banner.value.map { it.backgroundColor })

            (FeatureFlag.getInstance() as BuildTimeFeatureFlags).overrides.value =
                mapOf("AD_6172_LEGACY_CASINO_STAND_ALONE_APP" to true)
            // The flag override set above belongs to the app-wide FeatureFlag, which is why
            // finally resets it. With the flag on, the filter chips are dropped and only casino
            // offers remain.
            val casinoApp = useCase.create(MutableStateFlow(null)).first()
            assertTrue(casinoApp.filters.isEmpty())
            assertEquals(listOf("Casino Spins"), casinoApp.offers.map { it.title })
        } finally {
            (FeatureFlag.getInstance() as BuildTimeFeatureFlags).overrides.value = emptyMap()
            accountManager.signOut()
        }
    }
}
