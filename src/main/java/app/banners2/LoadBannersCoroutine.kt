/*
 * Fetches banners from the repository's API service for the given location and login state. It
 * emits the list on success and throws a BvApiException carrying the status otherwise.
 */
package app.banners2

import com.evdavio.apiclient.data.models.offers.BannerCtaModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.banners.domain.models.BannersRequestParams
import kotlin.collections.emptyList
import kotlinx.coroutines.flow.FlowCollector

class LoadBannersCoroutine(
    private val source: BannersRepositoryImpl,
    private val params: BannersRequestParams,
) {

    suspend operator fun FlowCollector<List<BannerCtaModel>>.invoke() {
        val response =
            source.bannersApiService.getBanners(params.location, params.isLoggedIn)
        if (response.status?.isSuccess == true) {
            // A successful response without banners emits an empty list instead of failing.
            emit(response.banners ?: emptyList())
        } else {
            throw BvApiException(response.status)
        }
    }
}
