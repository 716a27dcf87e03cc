/*
 * Screen contract that receives a list of banner items to display.
 */
package app.banners4

import com.evdavio.commons.presentation.views.CommonView
import com.evdavio.feature.banners.domain.models.BannerItem

interface BannersView : CommonView {
    fun showBanners (banners: List<BannerItem>)
}
