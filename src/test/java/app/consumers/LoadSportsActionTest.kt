/*
 * Builds GetNavigationItemsUseCase on a NavigationRepositoryImpl whose Retrofit client points at a
 * BackendStub, with BvHeaderInterceptor on the OkHttp client. The first test fetches the left
 * components, takes the links payload, adds an entry that is not a navigation item and runs
 * LoadSportsAction through NavigationFactory. It expects one collapsed sports row per link, all
 * sharing the action subject. The second test stops the stub first and expects the use case to
 * report a Failure carrying an error instead of throwing.
 */
package app.consumers

import android.app.Application
import app.navigation.repository.NavigationRepositoryImpl
import app.sport.navigation.SportNavigationRow
import com.evdavio.core.api.retrofit.BvHeaderInterceptor
import com.evdavio.core.api.retrofit.buildRetrofit
import com.evdavio.navigationpanel.NavigationService
import com.evdavio.stubs.backend.BackendStub
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Left drawer A-Z (job 5), first level: the left components that the drawer's use case fetches become one
 * navigation row per sport through LoadSportsAction and NavigationFactory (the panel fragment does not compile yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadSportsActionTest {
    /**
     * Each test instance starts its own stub; the first test stops it in finally, and the second
     * stops it before its call.
     */
    private val stub = BackendStub.start(0)
    private val useCase = GetNavigationItemsUseCase(NavigationRepositoryImpl(
        buildRetrofit(OkHttpClient.Builder().addInterceptor(BvHeaderInterceptor()).build(), stub.baseUrl())
            .create(NavigationService::class.java)))

    @Test
    fun leftComponentsBecomeOneRowPerSportAndOtherEntriesAreDropped() = try {
        val result = runBlocking { useCase.fetchNavigationItems() } as GetNavigationItemsUseCase.Result.Success
        // Only the first component of type links is used; its payload's links become the sports.
        val links = result.result.first { it.type == "links" }.payload!!.links
        val actions = PublishSubject.create<SportsAction>()
        // A stray entry that is not a navigation item is left out of the rows.
        val added = LoadSportsAction("sports", ArrayList<Any>(links + "not a sport"), NavigationFactory(IconFactory(), actions))
            .createStream().blockingFirst() as AddedSports

        // Every item must be a SportNavigationRow, or the cast fails.
        val rows = added.items.map { it as SportNavigationRow }
        assertEquals(listOf("Football", "Tennis", "Horse Racing"), rows.map { it.title })
        // Rows start collapsed with the type given to LoadSportsAction, and the icon is the one
        // IconFactory returns for an empty key.
        assertTrue(rows.all { it.type == "sports" && !it.expanded && it.icon == IconFactory().getNavigationIconResId("") })
        // The rows dispatch to the same subject that the factory was given.
        assertSame(actions, rows[0].actionDispatcher)
    } finally {
        stub.shutdown()
    }

    @Test
    fun anUnreachableBackendGivesAFailureNotAnException() {
        // Stopping the stub first makes the request fail to connect.
        stub.shutdown()
        val result = runBlocking { useCase.fetchNavigationItems() }
        assertTrue(result is GetNavigationItemsUseCase.Result.Failure)
        assertNotNull((result as GetNavigationItemsUseCase.Result.Failure).error)
    }
}
