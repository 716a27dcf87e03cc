/*
 * Builds the banner flows for a screen. Both methods wrap a cold flow of banner lists in a wrapper
 * flow. Any exception thrown upstream becomes a BannersScreenModel.Error emission instead of
 * failing the collector. getUpdatedBanners calls the API itself and treats a missing or
 * unsuccessful status as failure, while getBanners hands the call to LoadBannersCoroutine together
 * with this repository.
 */
package app.banners2

import app.analytics.AnalyticsEvents
import app.core.factory.Logger2 as Logger
import com.evdavio.apiclient.data.models.offers.BannerCtaModel
import com.evdavio.apiclient.data.services.offers.BannersApiService
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.banners.domain.models.BannersRequestParams
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BannersRepositoryImpl @Inject constructor(
    val bannersApiService: BannersApiService
) : BannersRepository {

    override fun getBanners(bannersRequestParams: BannersRequestParams): Flow<BannersScreenModel> {
        // The list the answer carries, as BannersFlow reads it (LoadBannersCoroutine: a failed status throws).
        return BannersFlow(
            flow<List<BannerCtaModel>> {
                // The loader gets this repository so it can reach bannersApiService, and nothing
                // is requested until the flow is collected.
                LoadBannersCoroutine(this@BannersRepositoryImpl, bannersRequestParams).run { invoke() }
            }
        )
            .catch { exception ->
                emit(BannersScreenModel.Error(exception))
            }
    }

    override fun getUpdatedBanners(bannersRequestParams: BannersRequestParams) =
        UpdatedBannersFlow(
            flow {
                val apiResponse = bannersApiService.getUpdatedBanners(
                    bannersRequestParams.location,
                    bannersRequestParams.isLoggedIn
                )
                val status = apiResponse.status
                // A null status counts as failure, so the flow throws; a successful status with
                // null banners emits an empty list instead.
                if (status != null && status.isSuccess) {
                    emit(apiResponse.banners ?: emptyList())
                } else {
                    throw BvApiException(apiResponse.status)
                }
            }
        )
            .catch { exception: Throwable ->
                AnalyticsEvents.logNonFatal(exception.message ?: "CtcRepositoryImpl exception", exception)
                // The failure is reported to analytics as non-fatal and also logged, and only then
                // is the error model emitted and the flow completed.
                Logger.appLogger.e(exception)
                emit(BannersScreenModel.Error(exception))
            }
}
