/*
 * Shows a banner carousel in Compose by hosting a view from PictureSliderFactory through
 * AndroidView, or a 60 dp spacer in inspection mode. The factory is remembered on banners,
 * autoScroll and the click callback, so a change to any of them creates a new factory object; the
 * update lambda pushes the current list into the PictureSliderView through setUrls.
 */
package com.evdavio.feature.banners.ui.composable

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.banners3.PictureSliderFactory
import com.evdavio.feature.banners.domain.models.BannerItem
import components.SpacerComposable

@Composable
fun bannerSlider(
    banners: List<BannerItem>,
    onBannerClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    autoScroll: Boolean,
) {
    // Inspection mode is set in previews, where the spacer holds room for the carousel without
    // building the Android view.
    if (LocalInspectionMode.current) {
        SpacerComposable(
            modifier = modifier.height(60.dp),
        )
    } else {
        val factory = remember(banners, autoScroll, onBannerClick) {
            PictureSliderFactory(autoScroll, banners, onBannerClick)
        }
        // Keyed on banners only, so a new list gives a new update lambda that calls setUrls with
        // it.
        val update = remember(banners) {
            { view: PictureSliderView -> view.setUrls(banners) }
        }
        AndroidView(
            factory = factory,
            modifier = modifier,
            update = update,
        )
    }
}
