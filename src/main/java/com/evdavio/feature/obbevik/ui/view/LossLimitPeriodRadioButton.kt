/*
 * A radio button that can draw a vector icon in its top-right corner. It uses the expand icon when
 * checked and the collapse icon otherwise, and showIcon switches the icon on or off.
 */
package com.evdavio.feature.obbevik.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.evdavio.feature.obbevik.ui.R

internal class LossLimitPeriodRadioButton(
    context: Context?,
    attrs: AttributeSet?
) : AppCompatRadioButton(context, attrs) {

    private val checkedIcon = VectorDrawableCompat.create(resources, R.drawable.avd_icon_apply_to_selected_expand, null)

    private val uncheckedIcon = VectorDrawableCompat.create(resources, R.drawable.avd_icon_apply_to_selected_collapse, null)

    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_3)

    var showIcon: Boolean = false
        set(value) {
            field = value
            // invalidate schedules a new onDraw, so the icon appears or disappears without waiting
            // for another redraw.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (showIcon) {
            val icon = if (isChecked) {
                checkedIcon
            } else {
                uncheckedIcon
            }

            // Makes a square of iconSize pixels against the right edge; for width 300 and iconSize
            // 24 the bounds run from 276,0 to 300,24.
            icon?.setBounds(
                width - iconSize,
                0,
                width,
                iconSize
            )

            icon?.draw(canvas)
        }
        super.onDraw(canvas)
    }
}
