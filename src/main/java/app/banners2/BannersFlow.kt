/*
 * Adapts an untyped upstream flow into banner screen states: each upstream element is cast to a
 * list of banner models, mapped to banner items, and emitted as a Loaded model.
 */
package app.banners2

import com.evdavio.apiclient.data.models.offers.BannerCtaModel
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import banners.mapping.BannerItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannersFlow(
    private val upstream: Flow<*>,
) : Flow<BannersScreenModel> {

    override suspend fun collect(collector: FlowCollector<BannersScreenModel>) {
        // Collection is cold, so every call to collect collects the upstream again.
        upstream.collect(BannersFlowCollector(collector))
    }

    class BannersFlowCollector<T>(
        private val collector: FlowCollector<BannersScreenModel>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(
                BannersScreenModel.Loaded(
                    bannerItems = BannerItemMapper.toBannerItems(
                        value as List<BannerCtaModel>
                    )
                )
            )
        }
    }

}
