/*
 * Banner section names held as compile-time string constants.
 */
package com.evdavio.feature.banners.domain.models

object BannersSection {
    const val HOME = "Home"
    const val CASINO = "Casino"
    const val LIVE_CASINO = "Live Casino"
    const val OFFERS = "Offers"
}
