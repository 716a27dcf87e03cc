/*
 * Names navigation destinations; only SliderItem carries data, its BannerItem.
 */
package app.offers.state

import com.evdavio.feature.banners.domain.models.BannerItem

sealed interface NavTarget {
    data object Wallet : NavTarget

    data object LogIn : NavTarget

    data class SliderItem(val value: BannerItem) : NavTarget
}
