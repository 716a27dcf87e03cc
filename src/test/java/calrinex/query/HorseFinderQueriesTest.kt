package calrinex.query

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.ResultMatchCountModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.ResultRunnersModel
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import com.evdavio.core.api.API
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Horse finder (job 19): the match count that the filters screen asks for as its filters change, through
 * CalrinexMatchCountQuery (mapper: MultiFunction kind 6, which BaseSingleMapper hands the answer's body), and the
 * results at the count's result uri, paged through their next-page uri (CalrinexResultQuery: the uri's query string
 * becomes the request's query; mapper SpanBundleMapper kind 11), on the backend stand-in's racing catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class HorseFinderQueriesTest {
    private val backend = BackendLogin()
    private val query = CalrinexMatchCountQuery(API.retrofit.create(CalriNexApiService::class.java))

    @After
    fun stop() = backend.stub.shutdown()

    private val results = CalrinexResultQuery(API.retrofit.create(CalriNexApiService::class.java))

    /** Runs a BaseSingleMapper request the way the horse finder's presenters do and waits for its observer. */
    private fun <P, R> usecase.BaseSingleMapper<P, *>.await(params: P): R {
        var result: Any? = null
        execute(object : ApiObserver<Any>() {
            override fun onSuccess(value: Any) { result = value }
            override fun onApiError(exception: BvApiException) { result = exception }
            override fun onNetworkError(exception: NetworkConnectionException) { result = exception }
        }, params)
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return result as R
    }

    private fun count(filters: FiltersModel?): ResultMatchCountModel = query.await(CalrinexMatchCountQuery.MatchCountParams(filters))

    @Test
    fun matchCountFollowsTheChosenFilters() {
        val all = count(null)
        assertTrue(all.totalCount > 1)
        assertEquals("horsefinder/results", all.resultUri)

        val wonLastRace = count(FiltersModel().apply { setHasWonLastRace(true) })
        assertEquals(all.buttonFilters.hasWonLastRace.count, wonLastRace.totalCount)
        assertTrue(wonLastRace.totalCount < all.totalCount)
    }

    @Test
    fun resultsPageOnThroughTheNextPageUri() {
        val filters = FiltersModel()
        val resultUri = count(filters).resultUri
        val first: ResultRunnersModel = results.await(CalrinexResultQuery.ResultParams("$resultUri?count=2", filters, null))
        assertEquals(2, first.runners.size)
        assertTrue(first.nextPage, first.nextPage.startsWith("horsefinder/results?"))

        val second: ResultRunnersModel = results.await(CalrinexResultQuery.ResultParams(first.nextPage, filters, null))
        assertEquals(2, second.runners.size)
        assertTrue(second.runners.none { runner -> first.runners.any { it.id == runner.id } })
    }
}
