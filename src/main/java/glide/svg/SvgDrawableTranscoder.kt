/*
 * Turns a parsed Svg into a PictureDrawable sized from the width and height given at construction.
 * It first overwrites the root element's width and height with those values, then derives a pixel
 * size at 96 dpi, rounding up, and renders the document into a picture. The picture is wrapped in
 * a drawable and returned as a Glide resource.
 */
package glide.svg

import android.graphics.drawable.PictureDrawable
import app.glide.transcode.ResourceTranscoder
import app.image.decode.ConstantResource
import app.util.numeric.Svg
import engine.Resource
import load.Options
import kotlin.math.ceil

class SvgDrawableTranscoder (
    private val width: Float,
    private val height: Float,
): ResourceTranscoder<Svg, PictureDrawable> {
    override fun transcode(
        toTranscode: Resource<Svg>,
        options: Options
    ): Resource<PictureDrawable> {
        val svg = toTranscode.get()

        // Fails with IllegalArgumentException when the document has no root element.
        val root = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")

        root.height = Svg.Length(height)
        root.width = Svg.Length(width)

        val picture = svg.run {
            val dpi = 96f
            val rootBox = root.viewBox
            val svgWidth = root.width
            val svgHeight = root.height

            // Converts a length to pixels at the fixed dpi and rounds up, so 24.2 becomes 25.
            fun Svg.Length.toPx() = toPixels(dpi).let { ceil(it.toDouble()).toInt() }

            when {
                // Both dimensions present and not percentages: render at their rounded-up pixel
                // sizes.
                svgWidth != null && svgWidth.unit != Svg.Unit.percent
                        && svgHeight != null && svgHeight.unit != Svg.Unit.percent -> {
                    renderToPicture(
                        svgWidth.toPx(),
                        svgHeight.toPx()
                    )
                }
                // Only the width is usable: the height follows the viewBox ratio, so a width of 48
                // pixels with a 100 by 50 viewBox gives a height of 24.
                svgWidth != null && rootBox != null -> {
                    val widthPx = svgWidth.toPixels(dpi)
                    val heightPx = widthPx * rootBox.height / rootBox.width
                    renderToPicture(ceil(widthPx.toDouble()).toInt(), ceil(heightPx.toDouble()).toInt())
                }
                svgHeight != null && rootBox != null -> {
                    val heightPx = svgHeight.toPixels(dpi)
                    val widthPx = heightPx * rootBox.width / rootBox.height
                    renderToPicture(ceil(widthPx.toDouble()).toInt(), ceil(heightPx.toDouble()).toInt())
                }
                else ->{
                    // Fallback when no size can be derived: a 512 by 512 picture.
                    val size = Math.round(512f).toInt()
                    renderToPicture(size, size)
                }
            }
        }

        return ConstantResource(PictureDrawable(picture))
    }
}
