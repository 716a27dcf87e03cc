package app.callbacks2

import alleto.BetsByType
import app.jalvedor.events.ErrorDetailsAction
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import elrevia.Error

/**
 * One-argument callbacks that [index] picks:
 * - 8: the limit amount typed on the stake-and-loss-limit screen ([target] the fragment) goes to
 *   its editor, which recomputes the save request from it;
 * - 9: a bet slip's error details ([target] its presenter) become the slip's Error event: the
 *   request error as message and the re-offered stakes, singles by stake id and multiples by bet
 *   type id.
 */
class SwitchedFunction1(@JvmField val target: Any, @JvmField val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (index) {
        8 -> {
            (target as StakeAndObbeVikFragment).viewModel.editor.messageSubject.onNext((p1 as CharSequence).toString())
            Unit
        }
        else -> {
            target as MiniJalvedorPresenter
            val action = p1 as ErrorDetailsAction
            val reOffered = action.placeBetValidationErrors.filter { it.reOfferedStake > 0.0 }
            val singles = reOffered.filter { it.betTypeId == -1L }.associate { it.stakeId to it.reOfferedStake }
            val multiples = reOffered.filter { it.betTypeId != -1L }.associate { it.betTypeId to it.reOfferedStake }
            Error(action.requestError ?: "", 0, BetsByType(singles, multiples))
        }
    }
}
