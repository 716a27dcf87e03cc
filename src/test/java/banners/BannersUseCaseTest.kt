/*
 * Runs BannersUseCase over BannersRepositoryImpl on a BackendStub for each test, with the shared
 * AccountManagerProxy supplying the log-in state and Dispatchers.IO as the dispatcher. The banners
 * helper takes the first model the use case's flow emits for a page location. It returns the
 * Loaded items or rethrows an Error's cause. The first test reads Home for a visitor and then for
 * a signed-in user, and finally reads Offers with the AD_8838_BANNER_IMPROVEMENTS override on and
 * the user signed out. The second puts the stub into maintenance and expects Error both before and
 * after that override is set.
 */
package banners

import android.app.Application
import app.banners2.BannersRepositoryImpl
import app.cta3.ProductPageAction
import com.evdavio.apiclient.data.services.offers.BannersApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.banners.domain.models.BannerType
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.stubs.backend.BackendStub
import features.BuildTimeFeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * Banners (job 65): BannersUseCase -> BannersRepositoryImpl -> BannersApiService against the backend stand-in, the
 * chain the home, offers and casino pages collect for their slider. What is shown follows the page and the log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannersUseCaseTest {
    /**
     * A new stub is started for each test instance and shut down in stop.
     */
    private val stub = BackendStub.start(0)
    private val accountManager = AccountManagerProxy.getInstance()
    private val useCase = BannersUseCase(
        BannersRepositoryImpl(
            Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
                .create(BannersApiService::class.java)
        ),
        accountManager,
        Dispatchers.IO,
    )

    @After
    fun stop() {
        // The account proxy and the FeatureFlag instance outlive the test. Both are therefore
        // reset here, before the stub stops, so the next test starts signed out with no overrides.
        accountManager.signOut()
        (FeatureFlag.getInstance() as BuildTimeFeatureFlags).overrides.value = emptyMap()
        stub.shutdown()
    }

    /**
     * first() takes only the first emission and ends the collection, and runBlocking waits for it.
     */
    private fun banners(location: String) = when (val model = runBlocking { useCase(location).first() }) {
        is BannersScreenModel.Loaded -> model.bannerItems
        is BannersScreenModel.Error -> throw model.error
    }

    @Test
    fun homeShowsTheJoinBannerOnlyToVisitorsAndTheNewLayoutsComeFromTheUpdatedList() {
        val visitor = banners("Home")
        assertEquals(listOf(BannerType.LAYOUT_A, BannerType.LAYOUT_B), visitor.map { it.type })
        assertEquals("#1A237E", visitor[1].backgroundColor)
        // The cast fails with a ClassCastException if the second banner carries any other CTA
        // type.
        assertEquals("sports", (visitor[1].cta as ProductPageAction.NavigateToProductPage).productPage)
        assertEquals(1, banners("Casino").size)

        // Committing a token is enough to sign in for the use case; no login call is made.
        accountManager.createTransaction().apply { token = "t-1" }.commit()
        // Signed in: the quick-deposit banner and the signed-in one, no join banner.
        assertEquals(listOf("#006644", "#006644"), banners("Home").map { it.backgroundColor })

        (FeatureFlag.getInstance() as BuildTimeFeatureFlags).overrides.value = mapOf("AD_8838_BANNER_IMPROVEMENTS" to true)
        // Signing out after setting the flag means Offers is read as a visitor's page from the
        // updated list.
        accountManager.signOut()
        val updated = banners("Offers")
        assertEquals(2, updated.size)
        assertTrue(updated[1].imageUrl.endsWith("banner-join.svg"))
    }

    @Test
    fun aFailedAnswerGivesTheErrorModelOnBothSources() = runBlocking {
        stub.setMaintenance("Down")
        // With maintenance on, the first emission is the Error model rather than a thrown
        // exception.
        assertTrue(useCase("Home").first() is BannersScreenModel.Error)
        (FeatureFlag.getInstance() as BuildTimeFeatureFlags).overrides.value = mapOf("AD_8838_BANNER_IMPROVEMENTS" to true)
        assertTrue(useCase("Home").first() is BannersScreenModel.Error)
    }
}
