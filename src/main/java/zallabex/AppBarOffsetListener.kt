/*
 * Moves the fragment's main tabs view up as the app bar collapses past the point where the tabs
 * would overlap the scroll range, and resets it otherwise. It acts only while the fragment has an
 * activity and its visible flag is set; if that flag is false, the current translation is left as
 * it is.
 */
package zallabex

import timber.log.Timber
import android.util.DisplayMetrics
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexFragment
import com.google.android.material.appbar.AppBarLayout
import display.DisplayUtils
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: ZallaBexFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (fragment.activity != null) {
            val offset = abs(DisplayUtils.convertPixels(fragment.requireContext(), verticalOffset))
            val scrollRange = DisplayUtils.convertPixels(fragment.requireContext(), appBarLayout.totalScrollRange)
            val tabsHeight = DisplayUtils.convertPixels(fragment.requireContext(), fragment.resources.getDimension(R.dimen.default_tabs_height).toInt())
            // Example with converted values: range 100, tabs 40 and offset 70 give 110, which is
            // at least 100, so the shift is -10; an offset of 50 gives 90, so the translation is
            // reset.
            if (fragment.visible) {
                val topOffset = tabsHeight + offset
                if (topOffset >= scrollRange) {
                    val translationY = scrollRange - topOffset
                    Timber.d("Start to move: %s", translationY)
                    fragment.mainTabsView
                        ?.let { tabs -> tabs.translationY = fragment.requireContext().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * translationY }
                } else {
                    fragment.mainTabsView?.translationY = 0f
                }
            }
        }
    }
}
