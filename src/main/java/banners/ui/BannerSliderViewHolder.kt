/*
 * Binds a cashier list row that shows a picture slider of banners. On each bind it casts the row
 * item and, depending on a feature flag, sizes the slider container from dimension resources. It
 * then turns the item's non-empty labels into banner items and hands that list, along with the
 * item's detail listener, to the slider.
 */
package banners.ui

import android.view.View
import app.cashier.ui3.CashierListItem
import app.livedata.extensions.setHeight
import app.livedata.extensions.setPadding
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannerType
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import com.evdavio.feature.flags.FeatureFlag

class BannerSliderViewHolder(view: View) : BaseViewHolder(view) {

    override fun onBindView(item: Renderable) {
        // Any other Renderable here throws ClassCastException, so this holder must only be bound
        // to CashierListItem rows.
        val cashierItem = item as CashierListItem
        val bannerSlider = itemView.findViewById<PictureSliderView>(R.id.picture_slider_view)

        // Side padding and a fixed image height are applied only when the flag is off; with the
        // flag on, the layout's own sizes are left as they are.
        if (!FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")) {
            val bannerMargin = context.resources.getDimensionPixelSize(R.dimen.banner_margin)
            itemView.findViewById<View>(R.id.cashier_picture_slider_dash).setPadding(
                rhs = bannerMargin,
                lhs = bannerMargin,
            )
            setHeight(
                context.resources.getDimensionPixelSize(R.dimen.banner_height_images),
                bannerSlider
            )
        }

        val banners = arrayListOf<BannerItem>()
        // Empty labels are skipped; the slider's listener (the row's BannerWidget) is told the
        // position of a click. hints[i] holds the overlay of labels[i].
        cashierItem.labels.forEachIndexed { index, string ->
            if (string.isNotEmpty()) {
                // With labels ["a","","c"], this gives banners a and c.
                banners.add(
                    BannerItem(
                        type = BannerType.LAYOUT_A,
                        imageUrl = string,
                        imageOverlayUrl = cashierItem.hints.getOrElse(index) { "" },
                        backgroundColor = "",
                    )
                )
            }
        }
        bannerSlider.setUrls(banners)
        bannerSlider.setPictureSliderListener(cashierItem.detail)
    }

}
