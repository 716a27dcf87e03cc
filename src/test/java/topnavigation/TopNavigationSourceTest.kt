package topnavigation

import android.os.Looper
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.core.cta.CtaProductPageModel
import com.evdavio.feature.topnavigation.domain.TopNavigationApi
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Top navigation (jobs 3/8): the product tabs come from navigation/topnavigation of the backend stand-in
 * through TopNavigationApi -> TopNavigationRepository -> TopNavigationSourceImpl, and MainActivityViewModel
 * turns them into the tab strip's state. The app's DI (AppComponent2, buildRetrofit) is left out of the build
 * this session, so the test builds the Retrofit service with the app's own Jackson converter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopNavigationSourceTest {
    private val stub = BackendStub.start(0)

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    private fun source(baseUrl: String = stub.baseUrl()) = TopNavigationSourceImpl(
        TopNavigationRepository(
            Retrofit.Builder().baseUrl(baseUrl).addJacksonConverter().build().create(TopNavigationApi::class.java)
        )
    )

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
        val url = stub.baseUrl()
        stub.shutdown()
        // The IOException is folded into an empty list, so the strip stays hidden instead of failing.
        assertEquals(emptyList<TopNavigationItem>(), runBlocking { source(url).getNavigationItems() })
        val viewModel = MainActivityViewModel(source(url))
        viewModel.updateCurrentFragment("home/productPage/sports")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(viewModel.tabs.value.isVisible)
        assertTrue(viewModel.tabs.value.tabs.isEmpty())
    }
}
