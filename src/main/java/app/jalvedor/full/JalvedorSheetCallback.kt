package app.jalvedor.full

import android.view.View
import app.jalvedor.databinding.FragmentFullJalvedorBinding
import app.livedata.extensions.setMargins
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reacts to the full jalvedor's bottom sheet moving or settling.
 */
public class JalvedorSheetCallback(@JvmField val fragment: FullJalvedorFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the collapsed state reaches the presenter; every other state is ignored.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.presenter.onBottomSheetCollapsed()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Keeps the bet list's bottom margin in step with the visible part of the sheet, never below bottomMargin.
        val footerHeight = (fragment.binding as FragmentFullJalvedorBinding).jalvedorFooter.height
        // Example: height 1000, offset 0.6 and footer 200 give 400; offset 0.1 gives -100, which
        // bottomMargin then replaces.
        val spaceToTop = (bottomSheet.height * slideOffset - footerHeight).toInt()
        val bottomMargin = fragment.bottomMargin
        val finalSpaceToTop = if (spaceToTop < bottomMargin) {
            bottomMargin
        } else {
            spaceToTop
        }
        val jalvedorBetList = (fragment.binding as FragmentFullJalvedorBinding).jalvedorBetList
        jalvedorBetList.setMargins(bottom = finalSpaceToTop)
    }
}
