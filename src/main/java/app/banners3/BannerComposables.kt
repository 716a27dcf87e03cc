/*
 * Draws a banner as one of two Compose layouts. Each is a full-width clickable box with a
 * background color parsed from a string, a base image that fills the box and an overlay image
 * drawn on top. BannerContent picks the layout from the item's type and passes its fields through.
 * LayoutABanner also reads a feature flag that changes its image scaling and overlay height.
 */
@file:JvmName("BannerComposables")

package app.banners3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.core.factory.Logger2 as AppLogger
import app.ui.widgets.ImageLoaders
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannerType
import com.evdavio.feature.flags.FeatureFlag

/**
 * Key checked by FeatureFlag in LayoutABanner; it is read afresh at each of the three checks
 * during every composition.
 */
private const val FEATURE_IMPROVED_BANNERS = "AD_8838_BANNER_IMPROVEMENTS"

@Composable
fun LayoutABanner(
    imageUrl: String,
    imageOverlayUrl: String,
    backgroundColor: String,
    alignToEndOnRtl: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(parseBackgroundColor(backgroundColor))
            .clickable(onClick = onClick)
    ) {
        // With the flag on, the base image is scaled to match the box height and anchored at the
        // start edge. With it off, it is cropped to cover the whole box.
        val contentScale = if (FeatureFlag.getInstance().isEnabled(FEATURE_IMPROVED_BANNERS)) ContentScale.FillHeight else ContentScale.Crop
        ImageLoaders.remoteImage(
            imageUrl = imageUrl,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.CenterStart,
            contentScale = contentScale,
            alignToEndOnRtl = alignToEndOnRtl
        )

        // With the flag off, Fit keeps the whole overlay visible inside its fixed bounds.
        val contentScale1 = if (FeatureFlag.getInstance().isEnabled(FEATURE_IMPROVED_BANNERS)) ContentScale.FillHeight else ContentScale.Fit
        // Overlay height in dp. The 50dp top padding sits outside this height, so the overlay
        // takes 220dp in total with the flag on and 320dp with it off, in a 260dp wide slot.
        val height = if (FeatureFlag.getInstance().isEnabled(FEATURE_IMPROVED_BANNERS)) 170 else 270
        ImageLoaders.remoteImage(
            imageUrl = imageOverlayUrl,
            modifier = Modifier
                .width(260.dp)
                .padding(top = 50.dp)
                .height(height.dp),
            alignment = Alignment.TopStart,
            contentScale = contentScale1
        )
    }
}

@Composable
fun LayoutBBanner(
    imageUrl: String,
    imageOverlayUrl: String,
    backgroundColor: String,
    padding: Float,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before background and clickable, so a top gap (for example 8dp for padding 8f)
    // stays uncolored and does not take clicks.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = padding.dp)
            .background(parseBackgroundColor(backgroundColor))
            .clickable(onClick = onClick)
    ) {
        ImageLoaders.remoteImage(
            imageUrl = imageUrl,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the base image, so it sits on top; Fit scales it to show whole over the
        // cropped background.
        ImageLoaders.remoteImage(
            imageUrl = imageOverlayUrl,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun BannerContent(
    item: BannerItem,
    padding: Float,
    modifier: Modifier = Modifier,
    alignToEndOnRtl: Boolean = false,
    onClick: () -> Unit
) {
    // Only LAYOUT_B uses padding, and only LAYOUT_A uses alignToEndOnRtl.
    when (item.type) {
        BannerType.LAYOUT_A -> LayoutABanner(
            item.imageUrl,
            item.imageOverlayUrl,
            item.backgroundColor,
            alignToEndOnRtl,
            modifier = modifier,
            onClick = onClick,
        )

        BannerType.LAYOUT_B -> LayoutBBanner(
            item.imageUrl,
            item.imageOverlayUrl,
            item.backgroundColor,
            padding,
            modifier = modifier,
            onClick = onClick,
        )
    }
}

@Composable
fun parseBackgroundColor(colorHex: String): Color {
    // An empty string goes straight to transparent without attempting a parse.
    return if (colorHex.isEmpty()) {
        colorResource(android.R.color.transparent)
    } else {
        try {
            // parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; for example "#FF0000" gives
            // opaque red.
            Color(android.graphics.Color.parseColor(colorHex))
        } catch (e: IllegalArgumentException) {
            // also handles a malformed color string
            AppLogger.e(e)
            // After logging the exception, a bad string gives the same transparent background as
            // an empty one.
            colorResource(android.R.color.transparent)
        }
    }
}
