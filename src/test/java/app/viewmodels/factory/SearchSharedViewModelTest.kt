package app.viewmodels.factory

import testkit.idleUntil
import android.app.Application
import app.search.helpers.TranslationsFlows
import com.evdavio.core.api.retrofit.addJacksonConverter
import com.evdavio.feature.search.domain.api.SearchApiService
import com.evdavio.stubs.backend.BackendStub
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import search.SearchTranslationsHolder
import search.translations.SearchTranslationsRepository

/**
 * The search screens' texts (job 70): SearchSharedViewModel reads them from the stand-in and publishes them to
 * the shared translations flow that the activity and both tabs collect; when the call fails (the operator down for maintenance), the screen is told
 * to show its error and the flow keeps what it had.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SearchSharedViewModelTest {

    private fun viewModel(stub: BackendStub): SearchSharedViewModel {
        val retrofit = Retrofit.Builder().baseUrl(stub.baseUrl()).client(OkHttpClient()).addJacksonConverter().build()
        val repository = SearchTranslationsRepository(retrofit.create(SearchApiService::class.java))
        return SearchSharedViewModel(SearchTranslationsHolder(repository), Dispatchers.IO)
    }

    @Test
    fun translationsReachTheSharedFlowAndAFailedCallIsReported() {
        TranslationsFlows.translationsFlow.value = null
        val stub = BackendStub.start(0)
        val shared = viewModel(stub)
        shared.fetchTranslations()
        idleUntil { TranslationsFlows.translationsStateFlow.value != null }
        val texts = TranslationsFlows.translationsStateFlow.value!!
        assertEquals("Search", texts.screenTitle)
        assertEquals("Sports", texts.velderioTabTitle)
        assertEquals("Casino", texts.casinoTabTitle)
        assertEquals("Today %{date}", texts.eventDateToday)

        stub.setMaintenance("Down for maintenance")
        val down = viewModel(stub)
        down.fetchTranslations()
        idleUntil { down.translationsFailed.value == true }
        assertEquals(true, down.translationsFailed.value)
        assertEquals("Search", TranslationsFlows.translationsStateFlow.value!!.screenTitle)
        stub.shutdown()
    }
}
