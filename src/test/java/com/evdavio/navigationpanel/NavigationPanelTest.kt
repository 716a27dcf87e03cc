package com.evdavio.navigationpanel

import app.consumers.GetNavigationItemsUseCase
import app.navigation.repository.NavigationRepositoryImpl
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.core.cta.CtaSportModel
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Left drawer A-Z (job 5): 2020/navigation/leftcomponents of the backend stand-in through NavigationService,
 * the panel's models (NavigationWidget.toEntity) and the use case the panel's presenter calls. The panel's
 * fragments (NavigationPanelFragment, NavigationSecondLevelFragment) and its DI stay out of the build this
 * session (their presenters, Bus and row factories are left out), so the test stops at the use case.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationPanelTest {
    private val stub = BackendStub.start(0)

    @After
    fun tearDown() = runCatching { stub.shutdown() }.let { }

    private fun useCase(baseUrl: String) = GetNavigationItemsUseCase(
        NavigationRepositoryImpl(
            Retrofit.Builder().baseUrl(baseUrl).addJacksonConverter().build().create(NavigationService::class.java)
        )
    )

    @Test
    fun drawerGetsTheSportsWithTheirCtas() {
        val result = runBlocking { useCase(stub.baseUrl()).fetchNavigationItems() }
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
        val url = stub.baseUrl()
        stub.shutdown()
        val result = runBlocking { useCase(url).fetchNavigationItems() }
        assertTrue(result is GetNavigationItemsUseCase.Result.Failure)
    }
}
