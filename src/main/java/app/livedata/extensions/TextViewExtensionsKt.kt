/*
 * TextView helpers that resolve color resources through ColorResolver to set text color and tint
 * compound drawables, and that set a left drawable.
 */
package app.livedata.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes
import colors.ColorResolver

fun TextView.setStartDrawable(@DrawableRes res: Int) {
    // The zeros for top, right and bottom remove those drawables, and a res of 0 removes the left
    // one too.
    setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ColorResolver.getColor(this.context, colorRes))
}

fun TextView.tintCompoundDrawables(colorRes: Int) {
    // Empty slots among the four compound drawables are skipped, and each drawable present gets
    // the same resolved tint.
    this.compoundDrawables.filterNotNull().forEach { drawable ->
        drawable.setTint(ColorResolver.getColor(context, colorRes))
    }
}

/** setTextColorRes's call form with the view passed in (NumbersCellBinder). */
@JvmName("setTextColorResOf")
fun setTextColorRes(view: TextView, colorRes: Int) = view.setTextColorRes(colorRes)
