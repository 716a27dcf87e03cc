package com.evdavio.navigationpanel

import android.os.Looper
import app.consumers.ErrorViewContract
import app.consumers.GetNavigationItemsUseCase
import app.consumers.IconFactory
import app.consumers.NavigationFactory
import app.consumers.NavigationPresenter
import app.recycler.Renderable
import app.sport.navigation.AppVersionRow
import app.sport.navigation.SportNavigationRow
import com.evdavio.commons.domain.state.AppState
import org.robolectric.Shadows.shadowOf
import app.navigation.repository.NavigationRepositoryImpl
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import org.robolectric.RuntimeEnvironment
import com.evdavio.stubs.backend.BackendStub
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * Left drawer A-Z (job 5): the panel's presenter (NavigationPresenter) loads 2020/navigation/leftcomponents
 * of the backend stand-in through NavigationService and the use case, and hands the panel its rows. The
 * fragment itself stays out of the build (its row factory SportsRowFactory is left out).
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class NavigationPanelTest {
    private val stub = BackendStub.start(0)

    @Before
    fun setUp() {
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

    private val shown = ArrayList<Renderable>()
    private var error: String? = null

    /** The panel's view contract, as NavigationPanelFragment implements it (rows and error text only). */
    private val view = object : ErrorViewContract {
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun hideErrorView() { error = null }
        override fun refresh(contentList: List<Renderable>) { shown.clear(); shown.addAll(contentList) }
        override fun showErrorView(string: String?) { error = string ?: "" }
    }

    /** The presenter as NavigationPanelComponent builds it, attached as the fragment attaches itself. */
    private fun presenter() = NavigationPresenter(
        AppState(versionName = "6.44.1"),
        GetNavigationItemsUseCase(NavigationRepositoryImpl(API.retrofit.create(NavigationService::class.java))),
        NavigationFactory(IconFactory(), null)
    ).also { it.view = view }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun drawerShowsTheSportsWithTheirCtasThenTheAppVersion() {
        presenter().fetchData()
        waitFor { shown.isNotEmpty() }
        val rows = shown.filterIsInstance<SportNavigationRow>()
        // The stand-in's drawer goes on with its help section's live chat link and ends with its featured product pages' links.
        assertEquals(listOf("Football", "Tennis", "Horse Racing", "Live chat", "In-Play", "Virtual Sports"), rows.map { it.title })
        assertTrue(rows.all { it.type == "links" && it.children.isEmpty() })
        // Each sport's row's CTA opens its sport.
        assertEquals(listOf(240L, 239L, 364L), rows.take(3).map { (it.cta as VelderioCta.NavigateToSports).sportId })
        assertEquals("6.44.1", (shown.last() as AppVersionRow).version)
        assertNull(error)
    }

    @Test
    fun anUnreachableServerShowsTheErrorViewWhenNothingLoaded() {
        stub.shutdown()
        presenter().fetchData()
        waitFor { error != null }
        assertTrue(error != null)
        assertTrue(shown.isEmpty())
    }
}
