/*
 * Pairs the tab strip with the banner items shown alongside it.
 */
package app.banner.state

import com.evdavio.feature.banners.domain.models.BannerItem

data class BannerModel(
    val tabs: List<Tab>,
    val banners: List<BannerItem>
)
