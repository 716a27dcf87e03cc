/*
 * Holds one Function1 whose constructor-fixed kind picks a lambda body at each invoke. The bodies
 * range from UI semantics, event-to-result mappings wrapped in Observables and a price lookup to a
 * Koin module definition. Every branch casts its argument to the type it expects, so callers must
 * pair each kind with a matching argument or a ClassCastException follows.
 */
package app.ui.offers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.PriceChange
import app.jalvedor.events.StakeChange
import pelladex.fixtures.presenters.FixturesPresenter
import elrevia.NewPrice
import elrevia.NewStake
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.betbuilderfixtures.ui.presenters.LeaderboardPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import io.reactivex.Observable
import androidx.compose.ui.semantics.heading

/** Bundles several small lambdas; [kind] selects the one that [invoke] runs. */
class DispatchFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            1 -> {
                // The cast is the only check, so any Int yields true, while null or a non-Int
                // throws.
                p1 as Int
                true
            }
            2 -> {
                val action = p1 as JalvedorAction
                // Only a PriceChange passes here; any other JalvedorAction throws.
                Observable.just((action as PriceChange).newPrice).map(::NewPrice)
            }
            3 -> {
                val change = p1 as StakeChange
                // Both fields of the stake change are copied into the NewStake, with the stake
                // first and the each-way flag second.
                NewStake(change.stake, change.eachWayWasChecked)
            }
            4 -> {
                val action = p1 as HomeAction.SearchTermEnteredAction
                Observable.just(HomeResult.OnSearchTermEnteredResult(action.searchTerm))
            }
            // The safe call makes this return null when the outcome has no price.
            5 -> { (p1 as MarketOutcomeModel).price?.decimalValue }
            6 -> {
                // Koin module body registering both presenters as factories
                val module = p1 as Module
                module.factoryOf(::LeaderboardPresenter)
                module.factoryOf(::FixturesPresenter)
                Unit
            }
            else -> {
                // Every kind outside 0 to 6 ends here, so an unknown kind is accepted as long as
                // the argument is a StatusBaseModel.
                p1 as StatusBaseModel
                Unit
            }
        }
    }
}
