// Library internals (Zendesk photo-picker result, media3 ExoPlayer listener event, CameraX-style async future step)
// merged by R8 into CallbackAdapter; nothing in the program creates these kinds.
package app.callbacks5

import androidx.activity.result.ActivityResultCallback
import androidx.media3.exoplayer.e_2
import attachment.MediaSelectionListener
import listeners.Listeners
import playback.ExoPlayer2
import zendesk.commonui.PhotoPickerLifecycleObserver
import futures.FutureFunction
import futures.PendingResult
import results.ResultHolder

class CallbackAdapterLibraryCases(val target: Any, val kind: Int) : ActivityResultCallback<Any?>, Listeners.Event, FutureFunction {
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

    /**
     * Returns the holder's stored result whatever o is.
     */
    override fun apply(o: Any?): PendingResult {
        val v = o as Void?
        return (target as ResultHolder).result
    }
}
