/*
 * Runs one of fourteen one-argument callbacks, chosen by id, against a receiver fixed at
 * construction. As a plain Function1<Any?, Any?>, an instance fits wherever a one-argument lambda
 * is taken, as in SelectableItem.onItemClick. Each branch casts the receiver, and often the
 * argument, so a mismatched id, receiver or argument fails with ClassCastException on invoke. The
 * else branch serves 13 and any id outside 0 to 12.
 */
package app.casino.adapter

import androidx.compose.runtime.MutableState
import io.reactivex.ObservableEmitter
import io.reactivex.plugins.RxJavaPlugins
import android.content.Intent
import android.view.View
import app.account.viewmodels.CustomerConsentViewModel
import app.callbacks5.FunctionAdapter
import app.binding2.PageBinding
import app.callbacks.MultiCallback
import app.callbacks3.ResultMapper
import app.chart.model.ProfitAndLossState
import app.clicks.LambdaDispatcher
import app.limits3.ObbeVikRepository
import app.livedata.extensions.setItems
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import app.usecase.RepositoryUseCase
import com.evdavio.components.horizontalScrollable.HorizontalScroller
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.account.ui.presentation.activities.KYCOccupationSalaryDialogActivity
import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.delegates.search.SearchRowDelegate
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import io.reactivex.Observable

class CallbackDispatcher(val dispatcherObject: Any, val id: Int) : Function1<Any?, Any?> {

    // The id selects which callback this instance runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The return type depends on the branch. Most return Unit; 2 returns p1 unchanged; 6
        // returns Observable.just(...); 8 returns the request chain or an empty Observable; 13 returns a chart point.
        return when(id) {
            // p1 is the adapter position; the list animates there instead of jumping.
            0 -> {
                (dispatcherObject as HorizontalScroller<*>).binding.recyclerList.smoothScrollToPosition(p1 as Int)
                Unit
            }
            1 -> {
                val activity = dispatcherObject as RegistrationAccountCreatedActivity
                activity.startActivity(Intent(activity, KYCOccupationSalaryDialogActivity::class.java))
                Unit
            }
            // Acts as a pass-through: p1 is returned as is, and only a StatusBaseModel has its
            // status checked first; any other value, null included, skips the check.
            2 -> {
                val statusHandler = (dispatcherObject as RepositoryUseCase<*, *, *, *, *>).statusVerifier
                if (p1 is StatusBaseModel) {
                    statusHandler.validate(p1.status)
                }
                p1
            }
            // p1 must be a List, handed to setItems for the limit-period selector.
            3 -> {
                val periods = ((dispatcherObject as StakeAndObbeVikFragment).binding as PageBinding).stakeAndLossLimitInput.snlLimitsPeriods
                periods.setItems(2131624341, p1 as List<*>, null)
                Unit
            }
            4 -> {
                (dispatcherObject as MiniJalvedorPresenter).tracker.trackEvent("eachWayChanged")
                Unit
            }
            5 -> {
                (dispatcherObject as CustomerConsentViewModel).showError(true)
                Unit
            }
            // The receiver is the action itself; its lobby slug, category URL and suppliers carry
            // over into the LoadGamesAction.
            6 -> {
                val action = dispatcherObject as CasinoCategoryAction.SubscribeToAccountChangesAction
                Observable.just(CasinoCategoryAction.LoadGamesAction(action.lobbySlug, action.categoryUrl, action.suppliers))
            }
            7 -> {
                val term = p1 as String
                val delegate = dispatcherObject as SearchRowDelegate

                // The term is stored before the intent is published, so code that reads searchTerm
                // when the intent arrives already sees the new value.
                delegate.searchTerm = term
                delegate.searchTermEnteredPublisher.onNext(HomeIntent.SearchTermEnteredIntent(term))
                Unit
            }
            8 -> {
                val refresh = p1 as Boolean
                val viewModel = dispatcherObject as StakeAndObbeVikViewModel

                // A request runs only for a limit-type repository, and only when refresh is true
                // or no rows are loaded. Example: refresh false with rows [a] gives the empty
                // Observable; refresh false with a null state, null rows or empty rows requests
                // the limits; isLimitType false gives the empty Observable even on refresh.
                if ((viewModel.interactor as ObbeVikRepository).isLimitType &&
                    (refresh || viewModel.rowsState.currentLimits.value?.rows.isNullOrEmpty())
                ) {
                    val repository = viewModel.interactor as ObbeVikRepository
                    // The repository's getLimits requests and maps the limits response.
                    repository.getLimits()
                } else {
                    Observable.empty<Any>()
                }
            }
            9 -> {
                (dispatcherObject as Function1<AdditionalPageEvent, Any?>).invoke(AdditionalPageEvent.ItemIndexEvent(p1 as Int))
                Unit
            }
            10 -> {
                (dispatcherObject as MutableState<String>).value = p1 as String
                Unit
            }
            11 -> {
                val error = p1 as Throwable
                // Errors the emitter does not accept (tryOnError) go to the global RxJavaPlugins handler.
                if (!(dispatcherObject as ObservableEmitter<*>).tryOnError(error)) {
                    RxJavaPlugins.onError(error)
                }
                Unit
            }
            12 -> {
                val visible = p1 as Boolean
                val recent = ((dispatcherObject as SportsSearchFragment).binding as SearchFilterBinding).emptyState.innerLayout
                // GONE rather than INVISIBLE, so a hidden empty state takes no layout space.
                recent.visibility = if (visible) View.VISIBLE else View.GONE
                Unit
            }
            else -> { // 13
                // Picks the chart point at p1, falling back to the selected entry. Example: with
                // points [a, b, c], index 1 gives b; index 5 or -1, a null list or a null element
                // gives selectedEntry.value, which may itself be null.
                val index = p1 as Int
                val state = dispatcherObject as ProfitAndLossState

                state.chartPoints.value?.getOrNull(index) ?: state.selectedEntry.value
            }
        }
    }
}
