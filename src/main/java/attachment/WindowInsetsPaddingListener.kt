/*
 * Pads a view from the window insets on the edges chosen at construction. It applies each
 * requested type in turn every time insets are dispatched. TOP sets only the top padding, BOTTOM
 * only the bottom, and LANDSCAPE the left and right, so every other padding value is kept. It
 * relies on the WindowInsets.Type API, which needs Android 11 (API 30) or later.
 */
package attachment

import android.view.View
import android.view.WindowInsets
import ordering.MaxHelper

class WindowInsetsPaddingListener(vararg val insetTypes: DialogCommon) :
    View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // Read once per dispatch and used only by the BOTTOM case.
        val imeIsVisible = insets.isVisible(WindowInsets.Type.ime())

        insetTypes.forEach { type ->
            when (type) {
                // Top padding from the status bar inset.
                DialogCommon.TOP -> {
                    val statusBarsInsets = insets.getInsets(WindowInsets.Type.statusBars())
                    v.setPadding(
                        v.paddingLeft,
                        statusBarsInsets.top,
                        v.paddingRight,
                        v.paddingBottom
                    )
                }
                DialogCommon.BOTTOM -> {
                    // While the keyboard shows, its inset replaces the system bar inset, so the
                    // view's bottom clears the keyboard.
                    val systemBarsInsets = if (imeIsVisible) {
                        insets.getInsets(WindowInsets.Type.ime())
                    } else {
                        insets.getInsets(WindowInsets.Type.systemBars())
                    }
                    v.setPadding(
                        v.paddingLeft,
                        v.paddingTop,
                        v.paddingRight,
                        systemBarsInsets.bottom
                    )
                }
                // Both sides get the largest left or right inset of the system bars and display cutout.
                DialogCommon.LANDSCAPE -> {
                    val systemBarsInsets = insets.getInsets(WindowInsets.Type.systemBars())
                    val displayCutoutInsets = insets.getInsets(WindowInsets.Type.displayCutout())
                    // Example: system bars right 0, cutout right 0, system bars left 0 and cutout
                    // left 80 give 80 on both sides, which keeps the content centred.
                    val padding = MaxHelper.max(
                        systemBarsInsets.right,
                        displayCutoutInsets.right,
                        systemBarsInsets.left,
                        displayCutoutInsets.left
                    )
                    v.setPadding(padding, v.paddingTop, padding, v.paddingBottom)
                }
            }
        }
        // The insets are returned unchanged, so none are consumed here.
        return insets
    }
}
