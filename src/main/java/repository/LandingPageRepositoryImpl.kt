package repository

import app.analytics.AnalyticsEvents
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.models.BvApiException
import javax.inject.Inject
import app.core.factory.Logger2
import uw.i0_2
import uw.v_2

class LandingPageRepositoryImpl @Inject constructor(private val accountApiService: AccountApiService) :
    LandingPageRepository {
    override fun flowLandingPage(): v_2 = v_2(i0_2<OpenLandingPageModel?> {
        val response = accountApiService.openLandingPage()
        if (!response.isSuccessful) {
            throw BvApiException(response.code())
        }
        response.body()?.let {
            // A missing status counts as failure, so a successful HTTP response without a status
            // still throws.
            if (it.status?.isSuccess != true) {
                throw BvApiException(it.status)
            }
            // A null landing page is emitted as is, while a null body emits nothing at all.
            emit(it.landingPage)
        }
    }) { throwable ->
        AnalyticsEvents.logNonFatal(throwable.message ?: "TorriMexRepositoryImpl exception", throwable)
        Logger2.appLogger.e(throwable)
    }
}
