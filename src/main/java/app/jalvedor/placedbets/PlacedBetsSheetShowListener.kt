/*
 * Sets up the bottom sheet each time the placed-bets dialog is shown. It finds the sheet view and
 * stretches it to full height unless the fragment is a quick bet. It then opens the sheet expanded
 * with dragging off and stores its behavior on the fragment.
 */
package app.jalvedor.placedbets

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import providers3.ViewSizes

class PlacedBetsSheetShowListener(
    val fragment: PlacedBetsFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        val bottomSheetDialog = dialog.findViewById<View>(R.id.design_bottom_sheet)

        // Without a sheet view nothing is configured and the fragment's behavior stays unset.
        if (bottomSheetDialog != null) {
            if (!fragment.quickBet) {
                ViewSizes.setHeight(MATCH_PARENT, bottomSheetDialog)
            }
            BottomSheetBehavior.from(bottomSheetDialog).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                // This callback ends the flow and dismisses the fragment if the sheet later
                // collapses or hides.
                addBottomSheetCallback(PlacedBetsSheetCallback(fragment))
            }.also {
                fragment.behavior = it
            }
        }
    }
}
