/*
 * Declares the plain and updated banner queries, each taking request parameters and returning a
 * flow of banner screen states.
 */
package app.banners2

import com.evdavio.feature.banners.domain.models.BannersRequestParams
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import kotlinx.coroutines.flow.Flow

interface BannersRepository {
    fun getBanners(bannersRequestParams: BannersRequestParams): Flow<BannersScreenModel>
    fun getUpdatedBanners(bannersRequestParams: BannersRequestParams): Flow<BannersScreenModel>
}
