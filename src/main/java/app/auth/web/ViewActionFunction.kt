/*
 * Acts as a one-argument callback whose kind selects a branch that casts the stored target and the
 * argument to the types it expects. Most branches apply the argument to a view, adapter or binding
 * and return Unit. Kind 2 instead returns a new SowUiState.Success that carries the target as its
 * additional page. Kinds 6 and 7 have no branch of their own and fall through to the final one,
 * which opens the system location settings.
 */
package app.auth.web

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding5.NestedCardBinding
import app.chart.model.ChartData
import app.livedata.extensions.makeGone
import app.livedata.extensions.updateVisibility
import app.search.ui.CasinoSearchFragment2 as CasinoSearchFragment
import app.ui.home.SearchBinding
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.jalvedor.ui.view.QuickStakesView
import com.evdavio.feature.casino.domain.models.GetGamesInput
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2 as CasinoSearchViewModel
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.evtavio.domain.models.cashout.RemoveBetData
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.NoBetToShowView
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter
import com.evdavio.feature.mytransactions.ui.presentation.views.setData
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.tortavex.ConfirmFunction
import app.keyboard.QuickStakeDataModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import evtavio.binding.BetsListBinding
import databinding.FragmentRegistrationBinding

/** Shared single-argument callback; [kind] selects which action runs on [target]. */
class ViewActionFunction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val b1 = target
        return when (kind) {
            0 -> {
                val b2 = p1 as Boolean?
                if (b2 != null) {
                    val root = ((b1 as RegistrationFragment).binding as FragmentRegistrationBinding).footer.root
                    updateVisibility(root, b2, false)
                }
                Unit
            }
            1 -> {
                val dialog = p1 as DialogFragment
                // The dialog is dismissed before the confirm function runs.
                dialog.dismiss()
                (b1 as ConfirmFunction).invoke()
                Unit
            }
            2 -> {
                val state = p1 as SowUiState.Success
                // copy leaves the original state unchanged and returns a new instance with only
                // additionalPage replaced.
                state.copy(additionalPage = b1 as AdditionalPageUiState)
            }
            3 -> {
                val view = p1 as View
                val listener = (b1 as QuickStakesView).quickStakeListener
                // Without a listener the click is ignored. With one, the view's tag must hold the
                // QuickStakeDataModel for that button.
                if (listener != null) {
                    val tag = view.tag
                    listener.onQuickStakeSelected(tag as QuickStakeDataModel)
                }
                Unit
            }
            4 -> {
                val data = p1 as RemoveBetData
                val fragment = b1 as PlacedBetsFragment
                (fragment.binding as BetsListBinding).recyclerView.itemAnimator = DefaultItemAnimator()
                val adapter = fragment.adapter
                val betId = data.betId
                adapter.removeBet(data)
                val noBetsView = (fragment.binding as BetsListBinding).noBetsView
                // The payload decides whether the empty state appears after removal; the adapter's
                // remaining size is not checked.
                if (data.shouldShowEmptyBetState) {
                    noBetsView.show(fragment.section, NoBetToShowView.State.Empty, null)
                } else {
                    makeGone(noBetsView)
                }
                Unit
            }
            5 -> {
                val position = p1 as Int
                (b1 as PlacedBetsAdapter).notifyItemChanged(position)
                Unit
            }
            8 -> {
                val b2 = p1 as Boolean
                val fragment = b1 as CasinoSearchFragment
                // True means an error: the results are cleared and the error view is shown. False
                // only hides the error view and keeps the current results.
                if (b2) {
                    fragment.resultsAdapter.clear()
                }
                val errorView = (fragment.binding as SearchBinding).layoutError.layoutErrorView
                errorView.visibility = if (b2) View.VISIBLE else View.GONE
                Unit
            }
            9 -> {
                val chartData = p1 as ChartData
                val binding = b1 as NestedCardBinding
                binding.chartBinding.chart.setData(chartData)
                val chartBinding = binding.chartBinding
                // The subtitle takes the x-axis start label and the title takes the end label.
                chartBinding.subtitleView.text = chartData.xAxisStartLabel
                chartBinding.titleView.text = chartData.xAxisEndLabel
                Unit
            }
            else -> {
                // Any kind not matched above, including 6 and 7, requires a Unit argument and a
                // LocationActivity target. The intent action opens the system location source
                // settings screen.
                p1 as Unit
                val activity = b1 as LocationActivity
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                activity.activityLauncher.launch(intent)
                Unit
            }
        }
    }
}
