/*
 * Hosts a Compose BannerCarousel, wrapped in ThemedContainer, inside an Android view. Banners sit
 * in Compose state, so setUrls recomposes Content with the new list. Carousel clicks go to
 * whatever listener setPictureSliderListener last stored, read at click time.
 */
package com.evdavio.feature.banners.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.banners3.BannerCarousel
import com.evdavio.feature.banners.domain.models.BannerItem
import app.ui.widgets.ThemedContainer

class PictureSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val autoScroll: Boolean = false,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var pictureSliderListener: PictureSliderListener? = null

    fun setPictureSliderListener(listener: PictureSliderListener?) {
        pictureSliderListener = listener
    }

    /**
     * Backed by mutableStateOf, so assigning a new list makes Content recompose.
     */
    private var banners: List<BannerItem> by mutableStateOf(emptyList())

    @Composable
    override fun Content() {
        ThemedContainer {
            // The click lambda is remembered per view and reads the listener field when called, so
            // a listener set after composition still gets clicks.
            BannerCarousel(
                items = banners,
                autoScroll = autoScroll,
                onBannerClick = remember(this@PictureSliderView) {
                    { position: Int -> pictureSliderListener?.onPageSelected(position) }
                },
            )
        }
    }

    /**
     * An empty input never counts as the same list, so it is always assigned. With [A, B] held, an
     * equal [A, B] is skipped and [A, C] replaces it.
     */
    fun setUrls(banners: List<BannerItem>) {
        // An unchanged list is not pushed again, so the carousel keeps its state
        val isSame = banners.isNotEmpty() &&
            banners.size == this.banners.size &&
            banners.indices.all { this.banners[it] == banners[it] }

        if (!isSame) {
            this.banners = banners
        }
    }

    /**
     * onPageSelected receives the position that BannerCarousel passes to onBannerClick.
     */
    interface PictureSliderListener {

        fun onPageSelected(position: Int)
    }
}
