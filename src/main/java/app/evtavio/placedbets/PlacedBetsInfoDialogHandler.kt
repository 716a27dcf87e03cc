package app.evtavio.placedbets

import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment

class PlacedBetsInfoDialogHandler(val fragment: PlacedBetsFragment) :
    Function2<String, String, Unit> {

    /**
     * The message argument becomes the dialog title and the title argument becomes the ASCII
     * reference.
     */
    override fun invoke(
        title: String,
        message: String
    ) = fragment.run {
        // The dialog can be dismissed and has no close button, so the negative button is its
        // explicit exit.
        BVDialogFragment.createDialog(
            BVDialogFragment.DialogData(
                title = message,
                negativeButtonText = getString(R.string.board_useCoupon_close),
                titleASCIReference = title,
                dialogType = BVDialogFragment.DialogType.INFO,
                dismissable = true,
                showCloseButton = false
            )
        ).show(parentFragmentManager, "infoDialog")
    }
}
