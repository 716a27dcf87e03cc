/*
 * Fetches the landing page from the account service as a flow that emits at most one model. An
 * HTTP error code or an unsuccessful body status becomes a BvApiException. The trailing catch
 * reports that exception to analytics and the logger but emits nothing, so collectors see an
 * empty, completed flow instead of an error.
 */
package repository

import app.analytics.AnalyticsEvents
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.models.BvApiException
import javax.inject.Inject
import app.core.factory.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LandingPageRepositoryImpl @Inject constructor(private val accountApiService: AccountApiService) :
    LandingPageRepository {
    override fun flowLandingPage(): Flow<OpenLandingPageModel> = flow<OpenLandingPageModel> {
        val response = accountApiService.openLandingPage()
        if (!response.isSuccessful) {
            throw BvApiException(response.code())
        }
        response.body()?.let {
            // A missing status counts as failure, since `!= true` rejects both false and null.
            if (it.status?.isSuccess != true) {
                throw BvApiException(it.status)
            }
            // A null body emits nothing at all.
            emit(it.landingPage)
        }
    }.catch { throwable ->
        AnalyticsEvents.logNonFatal(throwable.message ?: "TorriMexRepositoryImpl exception", throwable)
        Logger2.appLogger.e(throwable)
    }
}
