package casino.dao

import android.widget.ArrayAdapter
import com.evdavio.feature.auth.ui.databinding.FragmentPinCodeBinding as FragmentPinBlockBinding
import app.casino2.GamePresenterModel
import app.casino.rows3.GameRow as GameSearchRow
import app.search.ui.CasinoSearchFragment2 as CasinoSearchFragment
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.feature.sow.ui.SowPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import leaderboarditems.ErrorItem
import androidx.compose.ui.layout.Placeable
import playerstate.PlayerState
import app.currency2.SecurityQuestionHolder
import app.currency2.SpinnerItemSelectedListener

/**
 * Callback that runs one of several handlers against [target], chosen by [kind].
 */
class ResultDispatchLambda(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind fixes the runtime types of target and p1. Only kind 8 returns a value; the rest
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val result = when (kind) {
            0 -> {
                (target as CasinoDao_Impl).__fetchRelationshipStudio(p1 as HashMap<Long, app.catalog.Studio?>)
                Unit
            }
            1 -> {
                val state = p1 as PlayerState
                val ordinal = state.ordinal
                val fragment = target as EventLevelFragment
                // Ordinals 2, 3 and 4 hide the tooltip, and all others show it. The presenter flag
                // is set even when toolTipContainer is null.
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    fragment.eventLevelPresenter().isToolTipHidden = false
                    val layout = fragment.toolTipContainer
                    if (layout != null) {
                        layout.makeVisible()
                    }
                } else {
                    fragment.eventLevelPresenter().isToolTipHidden = true
                    val layout = fragment.toolTipContainer
                    if (layout != null) {
                        layout.makeGone()
                    }
                }
                Unit
            }
            2 -> {
                val attempts = p1 as Int?
                val fragment = target as PinBlockFragment
                val textView = (fragment.binding as FragmentPinBlockBinding).triesLeft
                val resources = fragment.resources
                // attempts both selects the plural form and fills its placeholder; a null value
                // throws.
                textView.text = resources.getQuantityString(2131951622, attempts!!, attempts)
                Unit
            }
            3 -> {
                val items = p1 as List<String>?
                val questions = ArrayList(items!!)
                val holder = target as SecurityQuestionHolder
                holder.questions = questions
                // The adapter is built on holder.questions itself, so the insert below shows up in
                // the spinner.
                val adapter = ArrayAdapter(holder.context, 2131623982, holder.questions)
                val context = holder.context
                // The guard stops the first element from being added twice on repeated calls.
                if (RegistrationFragment.firstElementWasNotAddedPreviously(context, holder.questions)) {
                    holder.questions.add(0, RegistrationFragment.getFirstElement(holder.context))
                }
                adapter.setDropDownViewResource(2131624194)
                val binding = holder.binding
                binding.questionSpinner.adapter = adapter
                holder.restoreSelection()
                binding.questionSpinner.onItemSelectedListener = SpinnerItemSelectedListener(holder)
                Unit
            }
            4 -> {
                (target as TimeOutFragment).requireActivity().onBackPressed()
                Unit
            }
            5 -> {
                (target as MiniJalvedorPresenter).analytics.trackEvent("StakeReOffered")
                Unit
            }
            6 -> {
                with(p1 as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
                Unit
            }
            7 -> {
                val fragment = target as ManagePaymentFragment
                val cancelText = fragment.getString(2132082881)
                val message = fragment.getString(2132082880)
                val title = fragment.getString(2132083258)
                val confirmText = fragment.getString(2132083360)
                // The dialog's answer comes back under "REMOVE_DIALOG_REQUEST".
                BVDialogFragment.createDialog(
                    BVDialogFragment.DialogData(title, message, confirmText, cancelText, requestKey = "REMOVE_DIALOG_REQUEST")
                ).show(fragment.childFragmentManager, null)
                Unit
            }
            8 -> (p1 as SowUiState.Success).copy(pageState = target as SowPageUiState)
            9 -> {
                val games = p1 as List<GamePresenterModel>?
                val adapter = (target as CasinoSearchFragment).resultsAdapter
                // A null list throws; each model is wrapped in a GameSearchRow.
                adapter.updateItems(games!!.map { GameSearchRow(it) })
                Unit
            }
            else -> {
                val message = p1 as String
                val presenter = target as LeaderboardPresenter
                // Only the first failure is reported to the view
                if (!presenter.isErrorShown) {
                    // The flag is set before any view call, so the guard holds even when view is
                    // null.
                    presenter.isErrorShown = true
                    presenter.view?.showError(message)
                    presenter.view?.hideLoading()
                    val view = presenter.view
                    if (view != null) {
                        // An ErrorItem is appended after the current items, wiring retry and
                        // dismissError.
                        view.submitItems(view.getItems(), listOf(ErrorItem({ presenter.retry() }, { presenter.dismissError() })))
                    }
                }
                Unit
            }
        }
        return result
    }
}
