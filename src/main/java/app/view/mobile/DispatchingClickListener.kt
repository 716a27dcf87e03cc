package app.view.mobile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding6.ToggleButtonsBinding
import app.flags.FirstToggleSelectedEvent
import app.evtavio.placedbets.PlacedBetsInfoDialogHandler
import calrinex.filter.rows.CalrinexResultTabsHolder
import com.evdavio.core.view.mobile.dialogs.SelectMobileNumberPrefixDialog
import com.lamudi.phonefield.Country

/** Click listener whose action is selected by [kind]. */
class DispatchingClickListener(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : View.OnClickListener {

    /**
     * Kind 0 needs a CountrySelectedHandler and a Country, kind 1 a ToggleButtonsBinding and a
     * CalrinexResultTabsHolder, and any other kind a PlacedBetsInfoDialogHandler and an
     * AppCompatTextView. A mismatch throws ClassCastException only when clicked.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as SelectMobileNumberPrefixDialog.CountrySelectedHandler).invoke(argument as Country)
            1 -> {
                val binding = target as ToggleButtonsBinding
                // Both toggles are set before the event is posted.
                binding.firstToggle.isChecked = true
                binding.secondToggle.isChecked = false
                val holder = argument as CalrinexResultTabsHolder
                holder.bus.postSticky(FirstToggleSelectedEvent())
            }
            else -> {
                // Strings come from the passed text view's context, not the clicked view.
                val view = argument as AppCompatTextView
                (target as PlacedBetsInfoDialogHandler).invoke(
                    view.context.getString(R.string.specials_jalvedor_hint_totals_title),
                    view.context.getString(R.string.specials_jalvedor_hint_totals_body)
                )
            }
        }
    }
}
