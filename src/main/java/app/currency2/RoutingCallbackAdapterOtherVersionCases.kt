// kotlinc: another version's jalvedor state transformer (ActionListener, JalvedorStateMapper, ObservableSourceAdapter);
// nothing in the program creates this kind. Moved here whole and unchanged from RoutingCallbackAdapter.apply; this file stays out of the build.
package app.currency2

import app.adapters.ObservableSourceAdapter
import app.jalvedor.reducer.JalvedorStateMapper
import app.events.PresenterAction
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter as JalvedorActionsPresenter

internal fun RoutingCallbackAdapter.otherVersionCase(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> = when (kind) {
        // Kind 2 reports each action to the jalvedor presenter before mapping it to state. Every
        // other kind loads the casino home categories for each action (the home view model's
        // category loading).
        2 -> {
            val presenterAction = PresenterAction(delegate as JalvedorActionsPresenter, 6)
            val events = upstream.doOnNext(ActionListener(presenterAction, 2))
            val stateMapper = JalvedorStateMapper(1)
            events.flatMap(ObservableSourceAdapter(stateMapper, 2))
        }
        else -> throw IllegalStateException("unknown kind")
}
