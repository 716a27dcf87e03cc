/*
 * Each incoming event gets a side effect in doOnNext and is then flat-mapped into an
 * ObservableSource. case chooses which pair of functions is built on each apply call.
 */
package app.jalvedor.reducer

import app.events.PresenterEventFunction
import app.mappers.EventMapperFunction
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * case 0 logs a dismiss then maps through the jalvedor result function; any other case uses the
 * presenter event and mapper functions.
 */
class JalvedorEventsTransformer(
    val presenter: MiniJalvedorPresenter,
    val case: Int,
) : ObservableTransformer<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Any?>): ObservableSource<Any?> =
        when (case) {
            0 -> {
                // Case 1 of JalvedorDismissFunction casts each item to JalvedorAction before
                // logging, so an item of another type throws in doOnNext and ends the stream with
                // onError.
                val dismissLogger = JalvedorDismissFunction(presenter, 1)
                val loggedEvents = observable.doOnNext { dismissLogger.invoke(it) }
                val resultFunction = JalvedorResultFunction(presenter, 0)
                loggedEvents.flatMap { resultFunction.invoke(it) as ObservableSource<Any?> }
            }
            else -> {
                val eventFunction = PresenterEventFunction(presenter, 4)
                val loggedEvents = observable.doOnNext { eventFunction.invoke(it) }
                // EventMapperFunction takes only a case and no presenter.
                val mapperFunction = EventMapperFunction(2)
                loggedEvents.flatMap { mapperFunction.invoke(it) as ObservableSource<Any?> }
            }
        }
}
