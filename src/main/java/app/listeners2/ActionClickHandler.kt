/*
 * One click listener shared by several screens: action picks the behaviour and target is cast to
 * the type that action expects. A mismatched pair throws ClassCastException, and any action
 * outside 0 to 5 throws IllegalStateException.
 */
package app.listeners2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.rows.ui.NameCardViewHolder
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.rdl.RdlViewModel
import app.coroutines.CoroutineLauncher
import app.currency2.GenderRowHolder
import messages.CardClickEvent
import rdl.RDLViewSubmitLambda
import app.pelladex.rows.PellaDexSelectionRow
import app.coroutines2.getOrCreateScope
import kotlinx.coroutines.launch

class ActionClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Hides the error text and shows the content before reloading the logged user and the
            // translations in two separate coroutines on the presenter's scope.
            0 -> {
                val activity = target as SettingsActivity
                activity.errorText.visibility = View.GONE
                activity.contentContainer.visibility = View.VISIBLE
                val presenter = activity.presenter
                // This launch runs asynchronously, so the translations below load right away and
                // do not wait for it.
                presenter.getOrCreateScope().launch { presenter.getUserLogged() }
                presenter.getOrCreateScope().launch { presenter.fetchTranslations() }
            }
            1 -> {
                val row = target as PellaDexSelectionRow
                // The flag is flipped before onSelectionChanged runs, so the callback fires after
                // the row's state has already changed.
                row.selected = !row.selected
                row.onSelectionChanged.invoke(row.selection)
            }
            2 -> (target as NameCardViewHolder).bus.post(CardClickEvent())
            // This always selects "M"; SettingsClickHandler action 3 selects "F" on the same
            // holder type.
            3 -> (target as GenderRowHolder).selectGender("M")
            4 -> (target as TimeOutFragment.ConfirmationDialogFragment).dismiss()
            5 -> {
                val viewModel = target as RdlViewModel
                val selection = viewModel.selection
                // With no selection the click does nothing. Otherwise submitEnabled is set false
                // before the submit coroutine launches, so it is already false while
                // RDLViewSubmitLambda runs.
                if (selection != null) {
                    viewModel.submitEnabled.value = false
                    viewModel.viewModelScope.launch { RDLViewSubmitLambda(viewModel, selection).invoke() }
                }
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
