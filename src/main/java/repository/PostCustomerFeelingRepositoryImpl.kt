/*
 * Posts a customer feeling and turns the outcome into a screen state flow. On an HTTP success it
 * emits Loaded with the request's own type, without reading the response body. A failure,
 * including the BvApiException raised for a non-success code, is reported to analytics and the
 * logger and then emitted as Error. Collectors therefore get a failed post as a value rather than
 * as a thrown exception.
 */
package repository

import app.analytics.AnalyticsEvents
import com.evdavio.apiclient.data.models.account.customer.CustomerFeelingRequestModel
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.peldadex.domain.models.CustomerFeelingScreenModel
import javax.inject.Inject
import app.core.factory.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PostCustomerFeelingRepositoryImpl @Inject constructor(private val accountApiService: AccountApiService) :
    PostCustomerFeelingRepository {
    override fun postCustomerFeeling(params: CustomerFeelingRequestModel): Flow<CustomerFeelingScreenModel> = flow<CustomerFeelingScreenModel> {
        val response = accountApiService.postCustomerFeeling(params)
        if (!response.isSuccessful) {
            throw BvApiException(response.code())
        }
        emit(CustomerFeelingScreenModel.Loaded(params.type))
    }.catch { throwable ->
        AnalyticsEvents.logNonFatal(
            throwable.message ?: "PostCustomerFeelingRepositoryImpl exception",
            throwable
        )
        Logger2.appLogger.e(throwable)
        // Unlike the landing page flow, which swallows errors, this one hands the failure to the
        // screen.
        emit(CustomerFeelingScreenModel.Error(throwable))
    }
}
