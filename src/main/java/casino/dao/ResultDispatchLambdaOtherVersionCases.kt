// Another version's screens merged by R8 into ResultDispatchLambda: registration security questions, source-of-wealth page state
// and leaderboard error row; nothing in the program creates these kinds.
package casino.dao

import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.sow.ui.SowPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import leaderboarditems.ErrorItem
import app.currency2.SecurityQuestionHolder
import app.currency2.SpinnerItemSelectedListener
import android.widget.ArrayAdapter

/**
 * Kind 3 fills the security-question spinner, and kind 8 sets the page state of a SoW success
 * state. Any other kind reports a leaderboard error, with p1 as the message.
 */
class ResultDispatchLambdaOtherVersionCases(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = when (kind) {
            3 -> {
                val items = p1 as List<String>?
                val questions = ArrayList(items!!)
                val holder = target as SecurityQuestionHolder
                holder.questions = questions
                // The adapter is built on holder.questions, the same list that the next step may
                // insert into.
                val adapter = ArrayAdapter(holder.context, 2131623982, holder.questions)
                val context = holder.context
                // The first element is added only when the check says it was not added before, so
                // repeated calls do not stack copies at the top.
                if (RegistrationFragment.firstElementWasNotAddedPreviously(context, holder.questions)) {
                    holder.questions.add(0, RegistrationFragment.getFirstElement(holder.context))
                }
                adapter.setDropDownViewResource(2131624194)
                val binding = holder.binding
                binding.questionSpinner.adapter = adapter
                // The earlier selection is restored before the new item-selected listener is
                // attached.
                holder.restoreSelection()
                binding.questionSpinner.onItemSelectedListener = SpinnerItemSelectedListener(holder)
                Unit
            }
            // p1 must be a Success state. The copy replaces only its page state with the captured
            // one.
            8 -> (p1 as SowUiState.Success).copy(pageState = target as SowPageUiState)
            else -> {
                val message = p1 as String
                val presenter = target as LeaderboardPresenter
                // Only the first failure is reported to the view
                if (!presenter.isErrorShown) {
                    presenter.isErrorShown = true
                    presenter.view?.showError(message)
                    presenter.view?.hideLoading()
                    val view = presenter.view
                    if (view != null) {
                        // The error row goes after the view's current items, and its two callbacks
                        // call the presenter's retry and dismissError.
                        view.submitItems(view.getItems(), listOf(ErrorItem({ presenter.retry() }, { presenter.dismissError() })))
                    }
                }
                Unit
            }
        }
        return result
    }
}
