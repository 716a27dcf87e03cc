package topnavigation

import android.os.Looper
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import org.robolectric.RuntimeEnvironment
import com.evdavio.core.cta.CtaProductPageModel
import com.evdavio.feature.topnavigation.domain.TopNavigationApi
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/**
 * Top navigation (jobs 3/8): the product tabs come from navigation/topnavigation of the backend stand-in
 * through TopNavigationApi -> TopNavigationRepository -> TopNavigationSourceImpl, and MainActivityViewModel
 * turns them into the tab strip's state, over the app's own network setup (Config.init, API.retrofit).
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class TopNavigationSourceTest {
    private val stub = BackendStub.start(0)

    @Before
    fun setUp() {
        testkit.startFirebase(RuntimeEnvironment.getApplication())
        // The app's own network setup (Config.init, as the Application does), pointed at the stand-in.
        Config.updateClientData(ClientData(apiAppName = "bv", apiAppVersion = "6.44.1", apiLanguage = "en-gb"))
        Config.init(RuntimeEnvironment.getApplication(), stub.baseUrl(), stub.baseUrl() + "pgate",
            object : ApiResources {
                override val errorNoConnection = R.string.string_2132085098
                override val errorTimeout = R.string.string_2132085098
                override val errorDefault = R.string.string_2132085098
            },
            object : TimeoutConfig { override val readTimeoutSeconds: Long? = null })
    }

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    private fun source() = TopNavigationSourceImpl(TopNavigationRepository(API.retrofit.create(TopNavigationApi::class.java)))

    private fun MainActivityViewModel.awaitTabs(): MainActivityViewModel.UiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tabs.value.tabs.isNotEmpty()) return tabs.value
            Thread.sleep(25)
        }
        return tabs.value
    }

    @Test
    fun tabsFollowTheServedNavigationAndTheShownRoute() {
        val viewModel = MainActivityViewModel(source())
        // The route is set before the items arrive; the tab that leads to it is selected once they do.
        viewModel.updateCurrentFragment("HOME/productPage/casino")
        val state = viewModel.awaitTabs()

        assertEquals(listOf("Sports", "Casino", "Live Casino", "Offers", "Leaderboard"), state.tabs.map { it.name })
        assertEquals(1, state.selectedIndex)
        assertTrue(state.isVisible)
        assertEquals("casino", (state.tabs[1].cta as CtaProductPageModel).product)

        // A null tag (no fragment on top) leaves the strip as it is.
        viewModel.updateCurrentFragment(null)
        assertEquals(state, viewModel.tabs.value)

        // In-play pages hide the strip even though no tab leads there.
        viewModel.updateCurrentFragment("home/productPage/inPlay/event")
        assertFalse(viewModel.tabs.value.isVisible)
        assertEquals(-1, viewModel.tabs.value.selectedIndex)

        // A route that a tab leads to, but with another case, still selects it.
        viewModel.updateCurrentFragment("home/PROMOHUBSECTION/allOffers")
        assertEquals(3, viewModel.tabs.value.selectedIndex)
        assertTrue(viewModel.tabs.value.isVisible)
    }

    @Test
    fun anUnreachableServerGivesNoTabs() {
        stub.shutdown()
        // The IOException is folded into an empty list, so the strip stays hidden instead of failing.
        assertEquals(emptyList<TopNavigationItem>(), runBlocking { source().getNavigationItems() })
        val viewModel = MainActivityViewModel(source())
        viewModel.updateCurrentFragment("home/productPage/sports")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(viewModel.tabs.value.isVisible)
        assertTrue(viewModel.tabs.value.tabs.isEmpty())
    }
}
