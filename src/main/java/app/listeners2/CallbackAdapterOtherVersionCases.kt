// kotlinc: another version's mappers (cashier.MappingHelper to SelectedOdd, stakes.BetslipStakeMapper; kind 4's ErrorContent
// actions, adapters.PresenterActions/PresenterMappers); nothing in the program creates or emits these. Moved here whole and unchanged from CallbackAdapter.apply; this file stays out of the build.
package app.listeners2

import adapters.PresenterActions
import adapters.PresenterMappers
import app.cashier.ui2.ConsumerAdapter
import cashier.MappingHelper
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import lobby.FlatMapWrappers
import elrevia.SelectedOdd
import stakes.BetslipStakeMapper
import io.reactivex.ObservableSource as StreamSource

internal fun CallbackAdapter.otherVersionCase(p0: Any): Any {
        when (kind) {
            3 -> {
                return (owner as MappingHelper).invoke(p0) as SelectedOdd
            }
            8 -> {
                return (owner as BetslipStakeMapper).invoke(p0) as StreamSource<*>
            }
            else -> throw IllegalStateException("unknown kind")
        }
}

internal fun CallbackAdapter.otherVersionCase(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> {
        when (kind) {
            4 -> {
                val presenter = owner as MiniJalvedorPresenter
                val actions = PresenterActions(presenter, 1)
                // For each item, the side-effect actions run before it reaches the flatMap
                // mappers.
                val withSideEffects = upstream.doOnNext(ConsumerAdapter(actions, 2))
                val mappers = PresenterMappers(presenter, 1)
                return withSideEffects.flatMap(FlatMapWrappers(mappers, 3))
            }
            else -> throw IllegalStateException("unknown kind")
        }
}
