// Another version's bet filter (JalvedorFilter), bet-complete dialog (PlacedBetsFragment.placedBetsController), occupation
// screen (KYCOccupationSalaryFragment.onSubmitClicked) and withdraw screen (withdrawAction) merged by R8 into ClickHandler; nothing in the program creates these kinds (2, 3, 6, 7).
package app.clicks

import android.view.View
import app.account.twofactor.JalvedorFilter
import app.account.twofactor.ConfirmActionListener
import app.storage.JalvedorAnalyticsEvent
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.cashier.ui.views.fragments.GridWithdrawFragment

internal fun clickOtherVersionCase(target: Any, view: View?, type: Int) {
        when (type) {
            2 -> (target as JalvedorFilter).run {

                val dialog = DefaultNotificationDialog.newInstance(
                    getString(2132082954),
                    getString(2132085120),
                    getString(2132082950),
                    getString(2132082955),
                    DefaultNotificationDialog.DialogType.WARNING,
                    true,
                    false,
                )
                // The listener holds this filter. The tag names the dialog within the fragment
                // manager.
                dialog.setListener(ConfirmActionListener(this))
                dialog.show(fragmentManager, "removeAllConfirmationDialog")
            }

            3 -> (target as PlacedBetsFragment).run {

                val controller = placedBetsController
                // The event is tracked only when analytics is enabled. Listeners are told of the
                // close before the dialog goes.
                if (controller.isAnalyticsEnabled) {
                    controller.analytics.track(JalvedorAnalyticsEvent.JALVEDOR_BET_COMPLETE)
                }
                closeListener?.onClosed()
                // The state-loss variant avoids an exception when the click lands after the state
                // was saved.
                dismissAllowingStateLoss()
            }

            6 -> KYCOccupationSalaryFragment.onSubmitClicked(target as KYCOccupationSalaryFragment, view)

            7 -> (target as GridWithdrawFragment).run {

                // Only the view model's action holder is read; the click has no further effect.
                withdrawViewModel.withdrawAction
            }

            else -> throw IllegalStateException("unknown kind")
        }
}
