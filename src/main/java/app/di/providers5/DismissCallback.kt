/*
 * Implements a one-argument function whose behaviour is chosen by the integer kind fixed at
 * construction. The target field supplies the object each branch acts on, and o1 is the value
 * passed at call time. Each branch casts both to the types it expects, so a mismatched pairing
 * fails with a ClassCastException only when invoked, not when built. Some branches return a value
 * (a Boolean match, an Observable, a state field); the rest act on a fragment, presenter or view
 * model and return Unit. Any kind without its own branch runs the final leaderboard loading
 * branch.
 */
package app.di.providers5

import app.jalvedor.events.Refresh
import app.jalvedor.reducer.ResultMapperFunction
import app.casino.CasinoFunctionAdapter
import app.casino.filter.FavouritesListEvent
import app.casino.lobby.EventDispatcher
import app.chart.model.MyTransactionsViewModel
import app.chart.model.ProfitAndLossState
import app.livedata.extensions.getDisplayName
import app.ui.binding3.KeypadBinding
import app.ui.offers.MappingLambda
import app.widgets.BraraTroPresenter
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus
import com.evdavio.apiclient.data.models.widget.BraraTroOutcome
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.domain.models.GetSuppliersUseCaseInput
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.casino.ui.views.fragments.FilterResultsFragment
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.lamudi.phonefield.Country
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.StakeMapper
import io.reactivex.Observable
import signup.ui.SignUpAction

// Shared callback; [kind] selects which behaviour runs for the given [target].
class DismissCallback(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The when over kind is the whole dispatch; apart from its two constructor fields the class
     * holds nothing, so one instance can be invoked any number of times.
     */
    override fun invoke(o1: Any?): Any? = when (kind) {
        // Case-insensitive substring match of the query held in target against the country's
        // display name, e.g. query "ger" matches "Germany".
        0 -> (o1 as Country).getDisplayName().contains(target as CharSequence, ignoreCase = true)
        1 -> {
            // o1 is the PIN typed so far, and its length drives both the progress indicators and
            // the first button.
            val length = (o1 as String).length
            val fragment = target as PinSetupFragment
            // Every child is set explicitly by index: with length 3, children 0 to 2 are activated
            // and the rest are cleared, so deleting a digit also turns its indicator off again.
            val pinProgressGroup = fragment.binding.bottomLayout
            // One indicator per entered digit
            pinProgressGroup.children.forEachIndexed { index, child ->
                child.isActivated = length > index
            }
            // GONE rather than INVISIBLE, so the button takes no space until at least one digit is
            // entered.
            fragment.binding.firstButton.visibility = if (length <= 0) View.GONE else View.VISIBLE
            Unit
        }
        // Starts the presenter's line-change subscription on every invocation, then returns a
        // one-item Observable of the Refresh event mapped through the EventDispatcher.
        2 -> {
            (target as MiniJalvedorPresenter).subscribeLineChanges()
            Observable.just(o1 as Refresh).map(EventDispatcher(MappingLambda(2), 2))
        }
        3 -> {
            val viewModel = target as HomeViewModel
            val getSuppliersUseCase = viewModel.getSuppliersUseCase
            val lobbyId = viewModel.lobbyParams.lobbySlug
            // Errors are turned into a SuppliersResult item by onErrorReturn, so the stream emits
            // a result instead of terminating with an error.
            val suppliers = getSuppliersUseCase.invoke(GetSuppliersUseCaseInput(lobbyId))
                .map(StakeMapper<Any>(MappingFunction(4), 7))
                .cast(HomeResult.SuppliersResult::class.java)
                .onErrorReturn { CasinoFunctionAdapter(ResultMapperFunction(3), 9).apply(it) as HomeResult.SuppliersResult }
            val schedulers = viewModel.schedulerProvider
            // Work runs on the IO scheduler and results arrive on the main thread; nothing
            // subscribes here, and the stream is returned to the caller.
            suppliers.subscribeOn(schedulers.ioScheduler).observeOn(schedulers.mainThread)
        }
        // Subscribes the presenter to push-gateway updates for this outcome's id;
        // DispatchingFunction kind 5 undoes this.
        4 -> {
            (target as BraraTroPresenter).pushGatewayOutcomes.subscribeOutcome(target, (o1 as BraraTroOutcome).outcomeId)
            Unit
        }
        // target is a SignUpAction handler; the selected string is sent as
        // CountryStateSelectorClicked.
        5 -> {
            (target as (SignUpAction) -> Unit).invoke(SignUpAction.CountryStateSelectorClicked(o1 as String))
            Unit
        }
        // Copies the result from target onto the sport model, mutating o1 in place.
        6 -> {
            (o1 as OverviewFullSportModel).periodsDescriptions = (target as PeriodResultModelWithStatus).result
            Unit
        }
        8 -> {
            // The results screen's view model acts on the list event (launch, favourite, tag removal, filters).
            (target as FilterResultsFragment).viewModel.perform(o1 as FavouritesListEvent)
            Unit
        }
        // Returns pageRequests unchanged; o1 is ignored.
        9 -> (target as ProfitAndLossState).pageRequests
        // Marks the transactions list as not empty.
        10 -> {
            (target as MyTransactionsViewModel).isEmpty.value = false
            Unit
        }
        else -> {
            val presenter = target as LeaderboardPresenter
            // true shows loading unconditionally; false hides it only while loadingInProgress is
            // set, so false with no load running leaves the view untouched. A null view skips both
            // calls.
            if (o1 as Boolean) {
                presenter.view?.showLoading()
            } else if (presenter.loadingInProgress) {
                presenter.view?.hideLoading()
            }
            Unit
        }
    }
}
