// kotlinc: another version's bet-slip events presenter transform (JalvedorEventsPresenter is in no file); nothing in the
// program creates this kind. Kept out of the build (build-tools/excluded.txt).
package app.callbacks

import bridges.ConsumerBridge
import com.evdavio.feature.jalvedor.ui.presenters.JalvedorEventsPresenter
import functions.FunctionBridge
import handlers.PresenterEventHandler
import reactive.EventStream
import reactive.StreamTransformer
import transforms.PresenterEventTransform

class DispatchingCallbackOtherVersionCases(@JvmField val target: Any?, @JvmField val type: Int) : StreamTransformer {
    override fun transform(events: EventStream): EventStream {
        val presenter = target as JalvedorEventsPresenter
        val eventHandler = PresenterEventHandler(presenter, 1)
        // doOnNext runs the handler on each event before flatMap applies the transform, so the
        // handler always sees an event first.
        val stream = events.doOnNext(ConsumerBridge(eventHandler, 2))
        val transform = PresenterEventTransform(presenter, 2)
        return stream.flatMap(FunctionBridge(transform, 3))
    }
}
