/*
 * Renders a Drawable into a Bitmap sized for the requested Size. An existing BitmapDrawable's
 * bitmap is returned unchanged when its config matches and either inexact sizes are allowed or the
 * computed multiplier is exactly 1. Otherwise the mutated drawable is drawn onto a new bitmap
 * scaled by that multiplier, and its bounds are restored afterwards.
 */
package imageloading

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.math.MathUtils
import app.size.CrossfadeOptions
import coil.decode.DecodeUtils
import coil.size.Size

/**
 * Convert this drawable into a bitmap. If the drawable's width or height are <= 0, 512 is used
 * instead.
 */
internal fun Drawable.drawableToBitmap(
    config: Bitmap.Config,
    size: Size,
    scale: CrossfadeOptions,
    allowInexactSize: Boolean
): Bitmap {
    if (this is BitmapDrawable) {
        val bitmap = bitmap
        // HARDWARE is compared as ARGB_8888, the same config used for bitmaps created below.
        if (bitmap.config == (if (config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) return bitmap
            // With Size.ORIGINAL the target equals the source dimensions, so the multiplier is
            // computed against the bitmap itself.
            val multiplier = DecodeUtils.computeSizeMultiplier(
                bitmap.width,
                bitmap.height,
                if (size == Size.ORIGINAL) bitmap.width else size.width.toPixels(scale),
                if (size == Size.ORIGINAL) bitmap.height else size.height.toPixels(scale),
                scale
            )
            // Only an exact 1.0 keeps the original bitmap; any other multiplier falls through to
            // redraw.
            if (multiplier == 1.0) {
                return bitmap
            }
        }
    }

    val drawable = mutate()
    // The bitmap's own width takes priority over the intrinsic width; a non-positive result falls
    // back.
    val width = ((drawable as? BitmapDrawable)?.bitmap?.width
        ?: drawable.intrinsicWidth).takeIf { it > 0 }
        ?: 512

    val height = ((drawable as? BitmapDrawable)?.bitmap?.height
        ?: drawable.intrinsicHeight).takeIf { it > 0 }
        ?: 512

    val multiplier = DecodeUtils.computeSizeMultiplier(
        width,
        height,
        if (size == Size.ORIGINAL) width else size.width.toPixels(scale),
        if (size == Size.ORIGINAL) height else size.height.toPixels(scale),
        scale
    )

    // For example, width 512 with multiplier 0.5 gives dstWidth 256.
    val dstWidth = MathUtils.roundToInt(width * multiplier)
    val dstHeight = MathUtils.roundToInt(multiplier * height)

    // A HARDWARE config is swapped for ARGB_8888 before the bitmap is created and drawn into.
    val outConfig = if (config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    val outBitmap = Bitmap.createBitmap(dstWidth, dstHeight, outConfig)

    // The bounds are saved so the drawable can be drawn at the output size and then put back as
    // the caller had it.
    val oldBounds = drawable.bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom
    drawable.setBounds(0, 0, dstWidth, dstHeight)
    drawable.draw(Canvas(outBitmap))
    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return outBitmap
}
