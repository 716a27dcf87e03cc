package repository

import app.analytics.AnalyticsEvents
import com.evdavio.apiclient.data.models.account.customer.CustomerFeelingRequestModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.peldadex.domain.models.CustomerFeelingScreenModel
import javax.inject.Inject
import app.core.factory.Logger2
import uw.i0_2
import uw.v_2

class PostCustomerFeelingRepositoryImpl @Inject constructor(private val accountApiService: AccountApiService) :
    PostCustomerFeelingRepository {
    override fun flowStatusBase(params: CustomerFeelingRequestModel): v_2 = v_2(i0_2<CustomerFeelingScreenModel> {
        val response = accountApiService.postCustomerFeeling(params)
        if (!response.isSuccessful) {
            throw BvApiException(response.code())
        }
        // Only the HTTP code is checked. The body is ignored, and the request's own type is echoed
        // back.
        emit(CustomerFeelingScreenModel.Loaded(params.type))
    }) { throwable ->
        AnalyticsEvents.logNonFatal(
            throwable.message ?: "PostCustomerFeelingRepositoryImpl exception",
            throwable
        )
        Logger2.appLogger.e(throwable)
        // Failures are emitted as an Error model after logging, unlike the landing page
        // repository.
        emit(CustomerFeelingScreenModel.Error(throwable))
    }
}
