/*
 * Builds the banner slider row. Each view holder gets a view inflated from this item's layout and
 * the same listener, which may be null and is passed through unchanged.
 */
package app.casino.rows2

import android.view.ViewGroup
import app.casino.rows.BannerSliderHolder
import viewholder.BaseViewHolder
import app.recycler.Renderable
import adapter.LayoutItem
import com.evdavio.feature.banners.domain.models.BannerPresenterModel
import events.Flow2

class BannerRenderer(
    layoutId: Int,
    val listener: Flow2<BannerPresenterModel>?
    ) : LayoutItem(layoutId) {
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Renderable> {
        return BannerSliderHolder(getView(viewGroup), listener)
    }
}
