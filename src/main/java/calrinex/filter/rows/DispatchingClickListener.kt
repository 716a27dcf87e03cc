/*
 * Routes clicks for unrelated views through one listener. Type 0 switches the result tab toggles,
 * type 1 posts a stake-settled message for a single bet, and any other type opens a placed-bets
 * info dialog. target and extra are untyped, so each branch casts them, and a mismatched pair
 * throws ClassCastException on click.
 */
package calrinex.filter.rows

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.binding6.ToggleButtonsBinding
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import app.jalvedor.view.JalvedorSingleBetViewHolder
import jalvedor.model.StakeSettledMessage
import obnetro.JalvedorSingleRow

/**
 * Shared click listener; [type] selects which click action runs on [target] and [extra].
 */
class DispatchingClickListener(val type: Int, val target: Any, val extra: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (type) {
            0 -> {
                val binding = target as ToggleButtonsBinding
                binding.firstToggle.isChecked = false
                binding.secondToggle.isChecked = true
                val holder = extra as CalrinexResultTabsHolder
                holder.bus.postSticky(CalrinexResultsMessage.CalrinexResultsListMessage())
                return
            }
            1 -> {
                // Here target is the bet holder and extra is the row. The last argument is true
                // when the each-way view is not activated.
                val holder = target as JalvedorSingleBetViewHolder
                holder.bus.postSticky(
                    StakeSettledMessage(
                        (extra as JalvedorSingleRow).id,
                        true,
                        extra.stake,
                        !(holder.eachWayBetView.value as TextView).isActivated
                    )
                )
                return
            }
            else -> {
                val handler = target as PlacedBetsInfoDialogHandler
                val view = extra as AppCompatTextView
                // Passes two string resources, read through the text view's context, to the
                // handler.
                handler.invoke(
                    view.context.getString(2132084564),
                    view.context.getString(2132084563)
                )
                return
            }
        }
    }
}
