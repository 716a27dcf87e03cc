/*
 * Checks that a view can get a positive width from the first source that has one: the view itself,
 * then winnerView when the view is MATCH_PARENT, then the screen. If none has one, it throws.
 */
package ui.view

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object ViewWidthValidator {

    fun ensureWidth(
        view: View,
        winnerView: ViewGroup?,
        fragmentActivity: FragmentActivity?
    ) {

        val widgetWidth = view.width
        if (widgetWidth > 0) {
            return
        }

        val layoutParams = view.getLayoutParams()
        // A MATCH_PARENT view takes its width from winnerView, so a laid-out winnerView is enough.
        if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            val winnerWidth = winnerView?.getWidth()
            if (winnerWidth != null && winnerWidth > 0) {
                return
            }
        }

        // Fall back to the screen width
        val displayMetrics = DisplayMetrics()
        fragmentActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        if (displayMetrics.widthPixels > 0) {
            return
        }

        // A null activity leaves the metrics at 0, which also ends here.
        throw IllegalArgumentException("Failed to get the width of this view")
    }
}
