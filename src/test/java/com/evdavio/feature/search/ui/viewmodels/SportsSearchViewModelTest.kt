/*
 * Drives SportsSearchViewModel through its three use-case objects over
 * DefaultSearchFeatureRepository. That repository's Retrofit services call a BackendStub, and it
 * keeps recent searches in a SharedPreferencesStore. Keywords enter through the query subject and
 * work runs on Dispatchers.IO, while results come back as LiveData. So the helpers pump the main
 * looper and poll until loading ends or the awaited value appears. Firebase is started and handed
 * to LimitAnalytics before the view model is built.
 */
package com.evdavio.feature.search.ui.viewmodels

import android.app.Application
import android.os.Looper
import app.analytics.LimitAnalytics
import app.storage2.SharedPreferencesStore
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.core.navigation.model.VelderioCta
import com.evdavio.feature.search.domain.api.SearchApiService
import com.evdavio.feature.search.domain.repository.DefaultSearchFeatureRepository
import com.evdavio.stubs.backend.BackendStub
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import search.SearchFeatureBinder
import search.SearchFeatureGateway
import search.SearchFeatureProvider
import testkit.RecordingCtaRegistry

/**
 * Search (sports) (job 70): SportsSearchViewModel with its use cases over DefaultSearchFeatureRepository, as
 * SportsSearchViewModelFactory joins them, against the backend stand-in: a typed keyword lists the matching events
 * under their sport's tab (the tab count is what the analytics report), a keyword that matches nothing shows the
 * no-results state, and a kept recent search is read back. SearchActivity and its fragments do not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SportsSearchViewModelTest {
    private val stub = BackendStub.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both services are created from this one Retrofit, so every search and casino call goes to
     * the stub's base URL.
     */
    private val retrofit = Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
    private val repository = DefaultSearchFeatureRepository(
        retrofit.create(SearchApiService::class.java), retrofit.create(CasinoApiService::class.java), SharedPreferencesStore(app)
    )
    private val navigator = RecordingCtaRegistry()
    private val viewModel: SportsSearchViewModel

    /**
     * init runs after the property initializers above, so repository and navigator already exist
     * here; Firebase setup comes before the view model is constructed.
     */
    init {
        testkit.startFirebase(app)
        LimitAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        viewModel = SportsSearchViewModel(
            SearchFeatureProvider(repository), SearchFeatureBinder(repository), SearchFeatureGateway(repository), navigator, Dispatchers.IO
        )
    }

    @After
    fun stop() = stub.shutdown()

    /**
     * The do-while makes at least one looper pass even if loading never turns true. It then waits
     * at most 10 seconds while loading stays true and does not fail on timeout, so a stuck search
     * shows up in the assertions that follow.
     */
    private fun search(keyword: String) {
        viewModel.query.onNext(keyword)
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (viewModel.loading.value == true && System.currentTimeMillis() < end)
    }

    @Test
    fun keywordListsEventsUnderTheirSportAndUnknownKeywordShowsNoResults() {
        search("northtown")
        val tabs = viewModel.searchResults.value!!
        assertEquals(listOf("Football"), tabs.map { it.tabTitle })
        val row = tabs[0].tabResults.single()
        assertEquals("Northtown v Southport", row.title)
        assertTrue(row.cta is VelderioCta.NavigateToSportsEvent)
        assertEquals(false, viewModel.noResults.value)
        assertEquals(1, viewModel.pendingRequests)

        // The same view model is reused, so this also checks that the earlier Football tab is
        // replaced by an empty result list and that no error is flagged.
        search("no such team")
        assertEquals(true, viewModel.noResults.value)
        assertTrue(viewModel.searchResults.value!!.isEmpty())
        assertEquals(false, viewModel.searchError.value)
    }

    @Test
    fun savedRecentSearchesAreShownOrTheNoRecentText() {
        // Nothing has been saved yet, so the read must report no recent searches once the value
        // arrives.
        viewModel.getRecentSearchesList()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { viewModel.noRecentSearches.value != null }
        assertEquals(true, viewModel.noRecentSearches.value)

        // The list is set directly on the view model, then written through saveRecentSearches and
        // read back from the preferences store by getRecentSearchesList.
        viewModel.mutableRecentSearches.value = arrayListOf("northtown", "derby")
        viewModel.saveRecentSearches()
        viewModel.getRecentSearchesList()
        waitFor { viewModel.hasRecentSearches.value == true }
        assertEquals(listOf("northtown", "derby"), viewModel.recentSearches.value)
        assertEquals(false, viewModel.noRecentSearches.value)
    }

    /**
     * Unlike search(), this is a plain while loop with no loading check, so a condition that
     * already holds returns at once without pumping the looper.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
