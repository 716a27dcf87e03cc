/*
 * One click listener serves several screens. clickType decides what reference and param are cast
 * to and what the click does. If a caller passes objects of other types, the cast throws
 * ClassCastException when the click happens. Case 0 hands a currency back to the currency dialog,
 * case 2 posts a stake message on a view holder's bus, and every other value except 1 opens a
 * system-bet info dialog.
 */
package app.auth.web

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.jalvedor.view.JalveDorViewHolder
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import jalvedor.model.StakeSettledMessage
import obnetro.JalvedorSystemBetRow
import com.evdavio.apiclient.data.models.account.CurrencyModel
import com.evdavio.feature.auth.ui.views.fragments.CurrencySelectorDialogFragment

class OnClickHandler(
    private val clickType: Int,
    private val reference: Any,
    private val param: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                reference as CurrencySelectorDialogFragment
                // The listener may be null. The dialog is dismissed either way.
                reference.listener?.onCurrencySelected(param as CurrencyModel)
                reference.dismiss()
            }
            // Another version's in-play stream request: OnClickHandlerOtherVersionCases.
            1 -> throw IllegalStateException("unknown kind")
            // 2: param is a JalvedorSystemBetRow. The each-way value sent is the inverse of the
            // toggle's activated state.
            2 -> {
                // The second argument of the message is always false here.
                reference as JalveDorViewHolder
                reference.bus.postSticky(
                    StakeSettledMessage(
                        (param as JalvedorSystemBetRow).betId,
                        false,
                        param.stake,
                        !(reference.jalveDorEachWayBet as TextView).isActivated,
                    ),
                )
            }
            else -> {
                // Used for any clickType other than 0, 1 or 2. param must be an AppCompatTextView,
                // whose context supplies both strings.
                reference as PlacedBetsInfoDialogHandler
                val title = (param as AppCompatTextView).context.getString(R.string.feature_my_bets_ui_dialog_system_bet_info_title)
                val message = (param).context.getString(R.string.feature_my_bets_ui_dialog_system_bet_info_message)
                reference.invoke(title, message)
            }
        }
    }
}
