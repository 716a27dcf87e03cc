package providers3

import android.view.View

/** Size changes of a view's layout params. */
object ViewSizes {
    /** Sets the view's layout height (a size in pixels or MATCH_PARENT / WRAP_CONTENT). */
    @JvmStatic
    fun setHeight(height: Int, view: View) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
