/*
 * Turns a stream of presenter events into a stream of follow-up sources. Each item first runs a
 * side-effect function and is then flat-mapped through a second function that must return an
 * ObservableSource. case picks the pair of functions, and both are built once per apply call.
 */
package app.jalvedor.reducer

import app.actions.PresenterActionFunction
import app.consumers.PresenterConsumerFunction
import app.observables.PresenterObservableFunction
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * case 0 uses the presenter consumer and action functions; any other case uses the jalvedor action
 * and presenter observable functions.
 */
class JalvedorActionsTransformer(
    val presenter: MiniJalvedorPresenter,
    val case: Int,
) : ObservableTransformer<Any?, Any?> {
    /**
     * The unchecked casts assume each function returns an ObservableSource; any other return
     * throws ClassCastException, which RxJava delivers downstream as onError.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Any?>): ObservableSource<Any?> =
        when (case) {
            0 -> {
                val consumerFunction = PresenterConsumerFunction(presenter, 3)
                // doOnNext runs before flatMap for the same item, so the consumer sees each event
                // before its follow-up source is subscribed.
                val handledEvents = observable.doOnNext { consumerFunction.invoke(it) }
                val actionFunction = PresenterActionFunction(presenter, 2)
                handledEvents.flatMap { actionFunction.invoke(it) as ObservableSource<Any?> }
            }
            else -> {
                // Here the side effect is JalvedorActionFunction with case 0 instead of the
                // presenter consumer.
                val actionFunction = JalvedorActionFunction(presenter, 0)
                val handledEvents = observable.doOnNext { actionFunction.invoke(it) }
                val observableFunction = PresenterObservableFunction(presenter, 5)
                handledEvents.flatMap { observableFunction.invoke(it) as ObservableSource<Any?> }
            }
        }
}
