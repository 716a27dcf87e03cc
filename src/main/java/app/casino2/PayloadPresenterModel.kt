/*
 * Groups one section's game rows and banners with its label, link, direction and large-image
 * setting.
 */
package app.casino2

import app.casino.rows3.BaseGameRow
import com.evdavio.feature.banners.domain.models.BannerPresenterModel

/**
 * games is a var ArrayList, so rows can be replaced or edited after construction.
 */
data class PayloadPresenterModel(
    var games: ArrayList<BaseGameRow>,
    val banners: List<BannerPresenterModel>,
    val label: String,
    val useLargeImages: Boolean,
    val url: String,
    val direction: String,
)
