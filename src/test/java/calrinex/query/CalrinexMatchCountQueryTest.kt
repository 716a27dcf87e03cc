package calrinex.query

import android.app.Application
import android.os.Looper
import app.auth.usecases.BackendLogin
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.ResultMatchCountModel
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
 * CalrinexMatchCountQuery (mapper: MultiFunction kind 6, which BaseSingleMapper hands the answer's body) on the
 * backend stand-in's racing catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CalrinexMatchCountQueryTest {
    private val backend = BackendLogin()
    private val query = CalrinexMatchCountQuery(API.retrofit.create(CalriNexApiService::class.java))

    @After
    fun stop() = backend.stub.shutdown()

    private fun count(filters: FiltersModel?): ResultMatchCountModel {
        var result: Any? = null
        query.execute(object : ApiObserver<ResultMatchCountModel>() {
            override fun onSuccess(value: ResultMatchCountModel) { result = value }
            override fun onApiError(exception: BvApiException) { result = exception }
            override fun onNetworkError(exception: NetworkConnectionException) { result = exception }
        }, CalrinexMatchCountQuery.MatchCountParams(filters))
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result as ResultMatchCountModel
    }

    @Test
    fun matchCountFollowsTheChosenFilters() {
        val all = count(null)
        assertTrue(all.totalCount > 1)
        assertEquals("horsefinder/results", all.resultUri)

        val wonLastRace = count(FiltersModel().apply { setHasWonLastRace(true) })
        assertEquals(all.buttonFilters.hasWonLastRace.count, wonLastRace.totalCount)
        assertTrue(wonLastRace.totalCount < all.totalCount)
    }
}
