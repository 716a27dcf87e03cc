package com.evdavio.navigationpanel

import app.consumers.GetNavigationItemsUseCase
import app.navigation.repository.NavigationRepositoryImpl
import com.evdavio.bettingapp.R
import com.evdavio.core.api.API
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config
import com.evdavio.core.api.retrofit.ApiResources
import com.evdavio.core.api.retrofit.TimeoutConfig
import org.robolectric.RuntimeEnvironment
import com.evdavio.core.cta.CtaSportModel
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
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
 * Left drawer A-Z (job 5): 2020/navigation/leftcomponents of the backend stand-in through NavigationService,
 * the panel's models (NavigationWidget.toEntity) and the use case the panel's presenter calls. The panel's
 * fragments (NavigationPanelFragment, NavigationSecondLevelFragment) and its DI stay out of the build this
 * session (their presenters, Bus and row factories are left out), so the test stops at the use case.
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

    private fun useCase() = GetNavigationItemsUseCase(NavigationRepositoryImpl(API.retrofit.create(NavigationService::class.java)))

    @Test
    fun drawerGetsTheSportsWithTheirCtas() {
        val result = runBlocking { useCase().fetchNavigationItems() }
        val widgets = (result as GetNavigationItemsUseCase.Result.Success).result
        assertEquals(listOf("links"), widgets.map { it.type })
        val payload = widgets.single().payload!!
        assertEquals("A-Z Sports", payload.title)
        // A null label stays null through toEntity (the panel shows the title then).
        assertNull(payload.label)
        assertEquals(listOf("Football", "Tennis", "Horse Racing"), payload.links.map { it.label })
        // Each link's CTA comes back as the SPORT model, with the sport id the drawer opens.
        assertEquals(listOf(240L, 239L, 364L), payload.links.map { (it.cta as CtaSportModel).sportId })
        assertTrue(payload.links.all { it.children_links.isEmpty() })
    }

    @Test
    fun anUnreachableServerIsAFailureNotAThrow() {
        stub.shutdown()
        val result = runBlocking { useCase().fetchNavigationItems() }
        assertTrue(result is GetNavigationItemsUseCase.Result.Failure)
    }
}
