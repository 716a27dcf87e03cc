package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import coil.compose.AsyncImage

/** Composables that draw an image fetched from a URL (Coil does the loading and caching). */
object ImageLoaders {

    /**
     * Draws [imageUrl] in [modifier]'s bounds. With [alignToEndOnRtl], a right-to-left layout
     * mirrors the horizontal alignment, so an image aligned to the start stays on the same side.
     */
    @Composable
    fun remoteImage(
        imageUrl: String,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alignToEndOnRtl: Boolean = false
    ) {
        val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val resolved = if (alignToEndOnRtl && rtl && alignment is BiasAlignment) {
            BiasAlignment(-alignment.horizontalBias, alignment.verticalBias)
        } else {
            alignment
        }
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier,
            alignment = resolved,
            contentScale = contentScale
        )
    }

    /** Draws [link] in [modifier]'s bounds through [colorFilter] at [alpha] opacity. */
    @Composable
    fun glideImage(
        link: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
        colorFilter: ColorFilter? = null,
        alpha: Float = DefaultAlpha
    ) {
        AsyncImage(
            model = link,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }
}
