/*
 * Builds a frame that centres one wrap-content text line, with its string, text colour and a
 * trailing icon all taken from fixed resources, and the icon tinted with the same colour as the
 * text.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import colors.ColorResolver

class ReAddToJalvedorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0, 0) {

    init {
        val textView = AppCompatTextView(context)
        val iconPadding = textView.resources.getDimensionPixelSize(2131165497)
        val textColor = ColorResolver.getColor(context, 2131106862)
        // trailing icon tinted with the text colour
        val drawable = ColorResolver.getDrawable(context, 2131232552)?.apply {
            setTint(textColor)
        }
        textView.setTextColor(textColor)
        textView.text = textView.resources.getString(2132084587)
        // Only the end slot is filled, so the icon sits after the text, separated by the padding
        // set next.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        textView.compoundDrawablePadding = iconPadding

        LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Centring matters because the child only wraps its content inside a frame that may be
            // larger.
            gravity = Gravity.CENTER
        }.apply {
            textView.layoutParams = this
        }
        addView(textView)
    }
}
