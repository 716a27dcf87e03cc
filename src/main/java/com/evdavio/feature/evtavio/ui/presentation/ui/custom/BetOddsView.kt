/*
 * Builds the odds cell in code: a turbo icon on the left, and a column holding the current odds, a
 * thin divider and a struck-through previous price. The views are created once as fields and laid
 * out in init. After that, setOdds and setWasOdds only change text, typeface and visibility, so
 * they can be called repeatedly and in any order. The icon and the previous price start hidden
 * until those calls show them.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import colors.ColorResolver
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility

class BetOddsView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, DEFAULT_FLAGS, DEFAULT_FLAGS) {

    /**
     * Hidden at creation; only setOdds with showTurboWasOdds set can show it.
     */
    val iconView: AppCompatImageView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_turbo_odds)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val margin = resources.getDimensionPixelSize(R.dimen.margin_default_x1)
        params.setMargins(margin, margin, margin, margin)
        layoutParams = params
        makeGone()
    }

    val oddsView: AppCompatTextView = AppCompatTextView(context).apply {
        ColorResolver.resolveColor(context, R.color.txt_primary_light)
            .also(this::setTextColor)

        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        resources.getDimension(R.dimen.text_x16)
            .also { textSize ->
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
    }

    val wasOddsView: AppCompatTextView = AppCompatTextView(context).apply {
        // The strike-through marks this as the superseded price.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        ColorResolver.resolveColor(context, R.color.txt_secondary_light)
            .also(this::setTextColor)

        resources.getDimension(R.dimen.text_x14)
            .also { textSize ->
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

        makeGone()
    }

    /**
     * A full-width line, size_1 tall, placed between the current and previous odds.
     */
    val divider: View = View(context).apply {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.size_1)
        )
        layoutParams = params
        setBackgroundColor(ColorResolver.resolveColor(context, R.color.cardview_shadow_start_color))
    }

    init {
        // One wrap-content params object is shared by the column and both text views.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        this.apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            addView(iconView)
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                addView(oddsView, params)
                addView(divider)
                addView(wasOddsView, params)
            }, params)
        }
    }

    /**
     * The divider appears only in night mode and only with a real price, such as "2.50" but not
     * "-". Night mode also makes the odds bold.
     */
    fun setOdds(value: String, isDayMode: Boolean, showTurboWasOdds: Boolean) {
        oddsView.text = value
        divider.updateVisibility(!isDayMode && value != "-", keepOriginalVisibility = true)
        iconView.updateVisibility(showTurboWasOdds, keepOriginalVisibility = true)
        oddsView.typeface = if (isDayMode) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }

    /**
     * A null string hides the previous-price line rather than leaving stale text.
     */
    fun setWasOdds(wasOddsString: String?) {
        if (wasOddsString != null) {
            wasOddsView.text = wasOddsString
            wasOddsView.makeVisible()
        } else {
            wasOddsView.makeGone()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
