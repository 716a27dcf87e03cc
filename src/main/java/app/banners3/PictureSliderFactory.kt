/*
 * Builds a PictureSliderView from a Context, passing the autoscroll setting and attaching a
 * BannerPageListener over the pictures and callback; it fits anywhere a (Context) -> view function
 * is expected.
 */
package app.banners3

import android.content.Context
import com.evdavio.feature.banners.ui.composable.PictureSliderView

class PictureSliderFactory<T>(
    private val autoScroll: Boolean,
    private val pictures: List<T>,
    private val listener: (T) -> Unit,
) : (Context) -> PictureSliderView {

    /**
     * Each call makes a new view and a new listener.
     */
    override fun invoke(context: Context): PictureSliderView {
        val pictureSlider = PictureSliderView(context, autoScroll = autoScroll)
        pictureSlider.setPictureSliderListener(
            BannerPageListener(pictures, listener)
        )
        return pictureSlider
    }
}
