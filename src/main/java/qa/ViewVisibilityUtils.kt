package qa

import android.view.View

object ViewVisibilityUtils {
    fun show(view: View) = setVisible(view, true, false)

    fun hide(view: View) = setVisible(view, false, false)

    /** VISIBLE or GONE; with [animated] the view fades in when it is shown. */
    fun setVisible(view: View, visible: Boolean, animated: Boolean) {
        val wasVisible = view.visibility == View.VISIBLE
        view.visibility = if (visible) View.VISIBLE else View.GONE
        if (animated && visible && !wasVisible) {
            view.alpha = 0f
            view.animate().alpha(1f).start()
        }
    }
}
