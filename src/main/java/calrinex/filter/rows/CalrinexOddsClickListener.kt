package calrinex.filter.rows

import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding6.ToggleTextRowBinding
import app.flags.LongOddsToggledEvent
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog

// Shared click listener; index selects which action runs.
class CalrinexOddsClickListener(
    val index: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    /**
     * The casts depend on index. 0 expects a CalrinexOddsRow and a ToggleTextRowBinding, 1 a
     * String and a RegulatoryDepositDialog, and any other value a SportsSearchFragment and a
     * String.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val rowView = first as CalrinexOddsRow
                val item = rowView.item
                val binding = second as ToggleTextRowBinding
                // The item is updated from the toggle before the event is posted.
                item.longOddsChecked = binding.calrinexLongOdds.isChecked
                rowView.bus.postSticky(LongOddsToggledEvent(binding.calrinexLongOdds.isChecked))
                binding.calrinexLongOdds.applyToggleStyle(binding.calrinexLongOddsTitle)
            }
            1 -> (second as RegulatoryDepositDialog).requireActivity()
                .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(first as String)))
            else -> ((first as SportsSearchFragment).binding as SearchFilterBinding).searchView
                .setQuery(second as String, true)
        }
    }
}
