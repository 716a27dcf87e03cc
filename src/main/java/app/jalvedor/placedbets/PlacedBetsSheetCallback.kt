package app.jalvedor.placedbets

import android.view.View
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PlacedBetsSheetCallback(
    val fragment: PlacedBetsFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Collapsing (4) or hiding (5) the sheet ends the flow: enhanced bets are converted and
        // stakes reset before the jalvedor closes.
        if (newState == 5 || newState == 4) {
            fragment.helper?.let {
                it.convertEnhancedBets()
                it.resetStakes()
                it.clearAndClose()
            }
            fragment.dismissAllowingStateLoss()
        }
    }
}
