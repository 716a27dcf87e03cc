/*
 * Turns each banner screen model into its banner item list for a downstream collector; any
 * non-Loaded state emits an empty list rather than being skipped.
 */
package app.presentation

import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import kotlinx.coroutines.flow.FlowCollector

class BannerItemsMapper<T>(val downstream: FlowCollector<List<BannerItem>>) : FlowCollector<BannersScreenModel> {

    override suspend fun emit(value: BannersScreenModel) {
        val bannerItems = (value as? BannersScreenModel.Loaded)?.bannerItems ?: emptyList()
        downstream.emit(bannerItems)
    }
}
