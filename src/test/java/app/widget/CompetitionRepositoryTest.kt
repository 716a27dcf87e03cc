/*
 * Builds a CompetitionRepository from a small Koin application. Its module provides a Retrofit,
 * made by buildRetrofit with a BvHeaderInterceptor client pointed at this test's BackendStub, and
 * a CompetitionApi created by CompetitionApiDefinition. The tests run the suspend calls inside
 * runBlocking. They go through CompetitionRepositoryHolder for the meeting level and
 * CompetitionSourceHolder for the default tab's content, and call the repository directly for the
 * failure cases.
 */
package app.widget

import android.app.Application
import com.evdavio.core.api.retrofit.BvHeaderInterceptor
import com.evdavio.core.api.retrofit.buildRetrofit
import com.evdavio.feature.velderio.competition.domain.api.CompetitionApi
import com.evdavio.stubs.backend.BackendStub
import competition.di.CompetitionApiDefinition
import competition.usecase.CompetitionRepositoryHolder
import competition.usecase.CompetitionSourceHolder
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Competitions pages (job 11), on the data layer their view model calls: the screen's compose
 * files and CompetitionModule do not compile yet (they need WidgetModel / MeetingsModel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompetitionRepositoryTest {
    /**
     * A new stub starts for each test instance; stop shuts it down after each test.
     */
    private val stub = BackendStub.start(0)
    private val retrofit = buildRetrofit(OkHttpClient.Builder().addInterceptor(BvHeaderInterceptor()).build(), stub.baseUrl())
    /**
     * koinApplication builds a standalone Koin container, not the global one that startKoin sets
     * up. Its definitions are therefore reached only through this koin field.
     */
    private val koin = koinApplication {
        modules(module {
            single<Retrofit> { retrofit }
            single<CompetitionApi>(definition = CompetitionApiDefinition())
        })
    }.koin
    /**
     * koin.get() resolves the constructor's argument from the module above.
     */
    private val repository = CompetitionRepository(koin.get())

    @After
    fun stop() = stub.shutdown()

    @Test
    fun sportTabsThenTabContentAsCollapsibleGroupsOfLinks() = runBlocking {
        val meeting = CompetitionRepositoryHolder(repository).getMeetingLevel(competitionId = 240)!!
        assertEquals("Football", meeting.title)
        // single fails unless exactly one of the meeting's tabs is flagged as the default.
        val tab = meeting.tabs.single { it.isDefault }

        val groups = CompetitionSourceHolder(repository).getSportTabContent(url = tab.url)
        // Each group must hold exactly one collapsible; single throws for zero or several.
        val sections = groups.map { it.collapsibles.single() }
        assertEquals(listOf("Premier League", "Championship"), sections.map { it.title })
        assertFalse(sections[0].collapsedByDefault)
        assertEquals("Northtown v Southport", sections[0].rows[0].title)
        // The row url comes back as the relative path the server gave, including its _lang_
        // prefix.
        assertEquals("_lang_//rest/sport/240/meeting/1001/event/50001/markets", sections[0].rows[0].url)
        assertTrue(sections.all { it.rows.size >= 1 })
    }

    @Test
    fun unknownSportGivesNoMeetingAndAFailedUrlGivesNoGroups() = runBlocking {
        // Sport id 999 has no meetings on the stub, so the answer is null rather than an empty
        // meeting.
        assertNull(repository.getMeetings(sportId = 999))
        assertTrue(repository.getContent(url = "_lang_//rest/sport/999/meetings").isEmpty())
    }
}
