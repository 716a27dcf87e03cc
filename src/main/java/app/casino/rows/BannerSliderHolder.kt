/*
 * Binds a banners row to a picture slider and reports which banner the user pages to. On each bind
 * the slider gets one BannerItem per banner, in list order, and the holder registers itself as the
 * slider's listener. onPageSelected then uses the page position to index that same banners list,
 * so the two lists must stay one to one.
 */
package app.casino.rows

import app.recycler.BaseViewHolder
import android.view.View
import app.casino.rows3.BannersRow
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.setHeight
import app.livedata.extensions.setMargins
import app.recycler.Renderable
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannerPresenterModel
import com.evdavio.feature.banners.ui.composable.PictureSliderView
import com.evdavio.feature.flags.FeatureFlag
import kotlinx.coroutines.flow.MutableSharedFlow

class BannerSliderHolder(val view: View, private val listener: MutableSharedFlow<BannerPresenterModel>?) :
    BaseViewHolder(view), PictureSliderView.PictureSliderListener {

    private val pictureSlider: PictureSliderView by lazyFindView(R.id.pictureSlider)

    override fun onBindView(item: Renderable) {
        val row = item as BannersRow
        // With the flag off, margins and height come from dimension resources. With it on, the
        // layout's own values stay.
        if(!FeatureFlag.getInstance().isEnabled("AD_8838_BANNER_IMPROVEMENTS")){
            with(context.resources.getDimensionPixelSize(R.dimen.dimen_8)) {
                pictureSlider.setMargins(top = this, bottom = this)
            }
            pictureSlider.setHeight(context.resources.getDimensionPixelSize(R.dimen.banner_ui_1_0_height))
        }
        pictureSlider.setUrls(row.banners.map {
            BannerItem(
                it.type,
                it.imageUrl,
                it.imageOverlayUrl,
                it.backgroundColor,
                it.cta
            )
        })
        pictureSlider.setPictureSliderListener(this)
    }

    override fun onPageSelected(position: Int) {
        // tryEmit never suspends. Whether the banner reaches collectors depends on the flow's
        // buffer and subscribers, and a null listener drops it.
        listener?.tryEmit((item as BannersRow).banners[position])
    }
}
