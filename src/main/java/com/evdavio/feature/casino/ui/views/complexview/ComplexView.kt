package com.evdavio.feature.casino.ui.views.complexview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The coloured frame behind a casino game tile: the holders size it a little larger than the
 * thumbnail and colour it by the tile style, so it shows as a border around the game image.
 */
class ComplexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** [colorRes] is a colour resource id, as the game holders pass it. */
    fun setColor(@ColorRes colorRes: Int) = setColorRes(colorRes)

    fun setColorRes(@ColorRes colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
