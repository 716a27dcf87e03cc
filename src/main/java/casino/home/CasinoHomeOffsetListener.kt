/*
 * Shifts the secondary navigation layout as the app bar scrolls, taking its bottom margin from the
 * bar's offset.
 */
package casino.home

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.google.android.material.appbar.AppBarLayout
import app.livedata.extensions.setMargins

class CasinoHomeOffsetListener(private val fragment: CasinoHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        // The offset is zero or negative. At -300 the margin is 85 when the main tabs are visible
        // and 75 when they are not.
        val navigationHeight = if (fragment.mainTabs?.isVisible == true) -i / 3 - 15 else -i / 4

        fragment.searchDelegate.secondaryNavigationLayout.setBottomMargin(navigationHeight)

    }

    private fun View?.setBottomMargin(margin: Int) {
        if (((this?.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) != margin) {
            // With at most one non-empty tab, the margin is 20 less.
            this?.setMargins(0, 0, 0, margin.takeIf { fragment.getNonEmptyTabs().size > 1 } ?: margin -20)
        }
    }
}
