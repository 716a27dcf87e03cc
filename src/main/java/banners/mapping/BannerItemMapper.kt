/*
 * Maps offer banner models to domain banner items, skipping banners with no usable image and
 * defaulting overlay and colour to empty strings.
 */
package banners.mapping

import app.compat.withHttps
import app.cta.CtaMapper
import app.cta.CtaMapperParams
import com.evdavio.apiclient.data.models.offers.BannerCtaModel
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannerType
import parcel.GameSource

internal object BannerItemMapper {

    /**
     * Null input gives an empty list. An empty smallResponsiveImage is not replaced by
     * backgroundImage, because only null falls through, so that banner is dropped.
     */
    fun toBannerItems(banners: List<BannerCtaModel>?): List<BannerItem> =
        banners?.mapNotNull { banner ->
            val imageUrl = (banner.smallResponsiveImage ?: banner.backgroundImage)?.takeIf { it.isNotEmpty() }?.withHttps()
            if (imageUrl.isNullOrEmpty()) {
                return@mapNotNull null
            }
            // Only an exact LAYOUT_B label match gives LAYOUT_B; a null or any other label gives
            // LAYOUT_A.
            BannerItem(
                type = if(banner.layoutType == BannerType.LAYOUT_B.label) BannerType.LAYOUT_B else BannerType.LAYOUT_A,
                imageUrl = imageUrl,
                imageOverlayUrl = (banner.smallTextImage ?: banner.textImage)?.let { if (it.isNotEmpty()) it.withHttps() else "" } ?: "",
                backgroundColor = banner.backgroundColor ?: "",
                cta = banner.cta?.let { CtaMapper.toCta(cta = it, params = CtaMapperParams(source = GameSource.BANNER, bannerId = banner.id)) }
            )
        } ?: emptyList()
}
