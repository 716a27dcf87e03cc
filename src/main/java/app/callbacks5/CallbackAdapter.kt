package app.callbacks5

import androidx.activity.result.ActivityResultCallback
import androidx.media3.exoplayer.e_2
import attachment.MediaSelectionListener
import app.casino.adapter.CallbackDispatcher
import app.clicks.MultiCaseFunction
import futures.FutureFunction
import futures.PendingResult
import app.media.events.Listeners
import playback.ExoPlayer2
import app.velderio.model.StreamSource
import reactive.core.ValueSource
import io.reactivex.functions.Predicate as Condition
import reactive.functions.MapFunction
import results.ResultHolder
import zendesk.commonui.PhotoPickerLifecycleObserver

// kind selects which wrapped callback this instance adapts
class CallbackAdapter(val target: Any, val kind: Int) : MapFunction, FutureFunction, ActivityResultCallback<Any?>, Listeners.Event, Condition<Any> {
    override fun map(o: Any): Any? =
        when (kind) {
            0 -> (target as SelectorFunction).invoke(o) as Boolean?
            2 -> {
                (target as CallbackDispatcher).invoke(o)
                // Runs the dispatcher for its side effect and emits the input unchanged.
                o
            }
            4 -> (target as MultiCaseFunction).invoke(o) as StreamSource?
            6 -> (target as CallbackDispatcher).invoke(o) as StreamSource?
            else -> (target as CallbackDispatcher).invoke(o) as ValueSource?
        }

    override fun onActivityResult(result: Any?) {
        val list = result as List<*>?
        val observer = target as PhotoPickerLifecycleObserver
        // A null result list throws at the !! before any listener is notified.
        val activity = observer.b
        (activity as MediaSelectionListener).onMediaSelected(list!!)
    }

    override fun invoke(o: Any?) {
        (o as ExoPlayer2.PlayerListener).onEvent((target as e_2).N)
    }

    override fun test(p0: Any): Boolean {
        // The cast succeeds only when the wrapped SelectorFunction kind returns a Boolean. Other
        // kinds throw ClassCastException.
        return (target as SelectorFunction).invoke(p0) as Boolean
    }

    /**
     * Returns the holder's stored result whatever o is.
     */
    override fun apply(o: Any?): PendingResult {
        val v = o as Void?
        return (target as ResultHolder).result
    }
}
