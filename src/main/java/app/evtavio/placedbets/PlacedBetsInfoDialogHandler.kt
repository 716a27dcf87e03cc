package app.evtavio.placedbets

import android.view.View
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment

class PlacedBetsInfoDialogHandler(val fragment: PlacedBetsFragment) :
    Function2<String, String, Unit> {

    /** The settlement rules a leg can carry, each with its own explanation. */
    enum class InfoInfoDialogModifier(val title: Int, val message: Int) {
        RULE_4(R.string.evtavio_rule_4_title, R.string.evtavio_rule_4_info),
        DEAD_HEAT(R.string.evtavio_dead_heat_title, R.string.evtavio_dead_heat_info),
        FIRST_PAST_THE_POST(R.string.evtavio_first_past_the_post_title, R.string.evtavio_first_past_the_post_info),
    }

    /** Explains the rule whose button (the anchor) was tapped. */
    fun launchInfoDialog(modifier: InfoInfoDialogModifier, anchor: View) =
        invoke(anchor.context.getString(modifier.title), anchor.context.getString(modifier.message))

    /**
     * Shows an info dialog with the given title and message.
     */
    override fun invoke(
        title: String,
        message: String
    ) = fragment.run {
        // The dialog can be dismissed and has no close button, so the negative button is its
        // explicit exit.
        BVDialogFragment.createDialog(
            BVDialogFragment.DialogData(
                title = title,
                buttonNegativeText = getString(R.string.board_useCoupon_close),
                messageText = message,
                type = BVDialogFragment.DialogType.INFO,
                cancellable = true,
                showCloseButton = false
            )
        ).show(parentFragmentManager, "infoDialog")
    }
}
