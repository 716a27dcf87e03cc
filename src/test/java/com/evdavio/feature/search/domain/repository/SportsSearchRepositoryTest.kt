package com.evdavio.feature.search.domain.repository

import android.app.Application
import app.storage2.SharedPreferencesStore
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.feature.search.domain.api.SearchApiService
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.stubs.backend.BackendStub
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Search (sports) (job 70) through DefaultSearchFeatureRepository and SearchApiService against the stand-in: the
 * keyword finds the events, one tab per sport, each row opening its event; a keyword that matches nothing gives
 * no tabs. SearchActivity, SportsSearchFragment and their view model do not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportsSearchRepositoryTest {
    private val stub = BackendStub.start(0)
    private val retrofit = Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
    private val repository = DefaultSearchFeatureRepository(
        retrofit.create(SearchApiService::class.java), retrofit.create(CasinoApiService::class.java),
        SharedPreferencesStore(RuntimeEnvironment.getApplication())
    )

    @After
    fun stop() = stub.shutdown()

    @Test
    fun keywordFindsEventsByTabAndEachRowOpensItsEvent() {
        val found = repository.executeQuery(SearchType.VELDERIO.name.lowercase(), "northtown").getOrThrow()!!
        assertEquals(listOf("Football"), found.tabs.map { it.tabTitle })
        val row = found.tabs[0].results.single()
        assertEquals("Northtown v Southport", row.title)
        assertEquals("Premier League", row.subtitle)
        assertTrue(row.cta is VelderioCta.NavigateToSportsEvent)

        assertTrue(repository.executeQuery("velderio", "no such team").getOrThrow()!!.tabs.isEmpty())
    }
}
