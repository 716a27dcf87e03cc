/*
 * Turns an untyped upstream flow of updated banner models into Loaded screen models. Each upstream
 * value is cast to a list. Every entry with a usable background image becomes a BannerItem, and
 * entries without one are dropped. The collected list is emitted once per upstream value, even
 * when it is empty.
 */
package app.banners2

import app.compat.withHttps
import app.cta.CtaMapperParams
import app.cta.toCta
import com.evdavio.apiclient.data.models.offers.BannerUpdatedCtaModel
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannerType
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import parcel.GameSource

class UpdatedBannersFlow(
    private val upstream: Flow<*>,
) : Flow<BannersScreenModel> {

    override suspend fun collect(collector: FlowCollector<BannersScreenModel>) {
        upstream.collect(UpdatedBannersFlowCollector(collector))
    }

    class UpdatedBannersFlowCollector<T>(
        private val collector: FlowCollector<BannersScreenModel>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val banners = mutableListOf<BannerItem>()
            val items = value as List<BannerUpdatedCtaModel>
            // The small responsive image is chosen over the full background only by being
            // non-null, not by being non-empty. So if the small webp is "" while the background
            // webp is set, the elvis keeps "", the first takeIf turns it into null, and the entry
            // is skipped.
            items.forEach { item ->
                val backgroundImage =
                    (item.smallResponsiveImage?.webp ?: item.backgroundImage?.webp)
                        ?.takeIf { it.isNotEmpty() }
                        ?.withHttps()
                        ?.takeIf { it.isNotEmpty() }
                if (backgroundImage != null) {
                    // Only the exact LAYOUT_B label selects layout B; any other value, including
                    // null, falls back to layout A.
                    val type =
                        when (item.layoutType) {
                            BannerType.LAYOUT_B.label -> BannerType.LAYOUT_B
                            else -> BannerType.LAYOUT_A
                        }

                    // The small text image is used as it is, not through webp; the overlay URL
                    // falls back to "" rather than null.
                    val textImageUrl =
                        (item.smallTextImage ?: item.textImage?.webp)
                        ?.takeIf { it.isNotEmpty() }
                        ?.withHttps()
                        ?: ""

                    val backgroundColorCode = item.backgroundColor ?: ""

                    val cta = item.cta?.toCta(
                        CtaMapperParams(
                            source = GameSource.BANNER,
                            bannerId = item.id,
                        )
                    )

                    banners.add(
                        BannerItem(
                            type = type,
                            imageUrl = backgroundImage,
                            imageOverlayUrl = textImageUrl,
                            backgroundColor = backgroundColorCode,
                            cta = cta,
                        )
                    )
                }
            }
            collector.emit(
                BannersScreenModel.Loaded(
                    bannerItems = banners,
                )
            )
        }
    }

}
