/*
 * Routes one untyped callback argument to a handler chosen by the integer kind given at
 * construction, casting target and action to the types that branch expects. Branches 0, 1, 4 and 5
 * forward the action into a view model, view holder or dialog listener and return Unit. Kind 3
 * returns a TokenUnlockAction, and any kind without its own branch processes a list of placed
 * bets.
 */
package app.clicks

import account.registration.fields.PasswordField
import androidx.lifecycle.viewModelScope
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.JalvedorEvent
import app.jalvedor.reducer.JalvedorRefreshRunnable
import app.casino.lobby.CallbackDispatcher
import app.currency2.PasswordViewHolder
import app.evtavio.placedbets.UnsubscribeBetsCoroutine
import cashout.model.CashoutState
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsViewModel
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel
import app.casino.actions.TokenUnlockAction
import kotlinx.coroutines.launch
import evtavio.PlacedBetMapper

/**
 * Shared callback; [kind] selects which handler runs against [target].
 */
class ViewActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?): Any? {
        when (kind) {
            0 -> {
                val i = action as Int
                val obbeVikViewModel = (target as ObbeVikDialogFragment).viewModel
                // Order matters: the period index is stored, then the options are refreshed, then
                // the selected period is refreshed.
                obbeVikViewModel.selectedPeriodIndex = i
                obbeVikViewModel.refreshOptions()
                obbeVikViewModel.refreshSelectedPeriod()
                return Unit
            }
            1 -> {
                val s = action as CharSequence
                val passwordViewHolder = target as PasswordViewHolder
                (passwordViewHolder.row as PasswordField).value = s.toString()
                passwordViewHolder.editText.setErrorEnabled(false)
                passwordViewHolder.refreshValidationRules()
                return Unit
            }
            3 -> {
                val casinoUrlHelper = target as CasinoUrlHelper
                return TokenUnlockAction(casinoUrlHelper.activity, casinoUrlHelper.token)
            }
            4 -> {
                (target as BVDialogFragment).negativeListener?.invoke(action as androidx.fragment.app.DialogFragment)
                return Unit
            }
            5 -> {
                val success = action as SowUiState.Success
                val sowViewModel = target as SowViewModel
                // postData launches in the view model's own scope.
                sowViewModel.postData(success)
                return Unit
            }
            else -> {
                val bets = action as List<PlacedBet>
                val placedBetsViewModel = target as PlacedBetsViewModel
                for (bet in bets) {
                    // Each bet's id is recorded as in progress before any results are posted.
                    placedBetsViewModel.betsInProgressDataHandler.ids.add(bet.id)
                }
                // postValue can be called from any thread; every bet is mapped with
                // CashoutState.Dismissed.
                placedBetsViewModel.cashoutResults.postValue(
                    bets.map { bet -> PlacedBetMapper.toBetItem(bet, CashoutState.Dismissed) }
                )
                // The unsubscribe work runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                placedBetsViewModel.viewModelScope.launch(
                    block = UnsubscribeBetsCoroutine(placedBetsViewModel, bets, null)
                )
                return Unit
            }
        }
    }
}
