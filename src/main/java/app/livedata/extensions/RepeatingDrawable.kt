/*
 * Renders a drawable as a repeating tile: the constructor paints the drawable once into a bitmap
 * of its intrinsic size, and a BitmapShader on the paint repeats that bitmap in both directions.
 * draw then fills the whole bounds rectangle with that paint, and alpha and colour filter changes
 * go to the same paint.
 */
package app.livedata.extensions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Draws [drawable] at its own size, repeated across the bounds with [tileMode].
 */
internal class RepeatingDrawable(drawable: Drawable, tileMode: Shader.TileMode) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // A drawable with no intrinsic size reports -1, which becomes 1 here because createBitmap
        // rejects sizes below one; a plain colour drawable gives a 1x1 tile.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val tile = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(tile))
        shader = BitmapShader(tile, tileMode, tileMode)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
