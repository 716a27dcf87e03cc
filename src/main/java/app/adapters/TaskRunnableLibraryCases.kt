// Library internals (media3: audio sink event (2), track update with its format (5); a future run from a Callable (6);
// CameraX: capture callback (else)) merged by R8 into TaskRunnable; nothing in the program creates these kinds. Out of the build.
package app.adapters

import androidx.media3.exoplayer.audio.AudioSink
import media.DeviceInfo
import capture.CaptureController
import capture.CaptureData
import player.TrackFormat
import tasks.CallableTask
import tracks.TrackSession
import tracks.TrackUpdate
import java.util.concurrent.Callable

internal fun libraryCase(type: Int, item: Any, event: Any) {
        when(type) {
            2 -> forwardAudioSinkEvent(item, event)
            5 -> checkTrackUpdate(item, event)
            6 -> resolveFromCallable(item, event)
            else -> deliverCapture(item, event)
        }
}

    private fun forwardAudioSinkEvent(item: Any, event: Any) {
        val audioComponent= item as androidx.media3.exoplayer.audio.a_2
        DeviceInfo.sdkInt
        val listener = audioComponent.b
        val sinkEvent= event as AudioSink.a_2
        listener.`this$0`.r.w(sinkEvent)
    }

// TaskRunnable's constructor for kind 5 (nothing calls it):
internal class TaskRunnableTrackKind(type: Int, item: Any, event: Any) {
    /**
     * Format is not kept; callback and update become item and event under type 5.
     */
    constructor(callback: TrackSession.Callback, update: TrackUpdate, format: TrackFormat) : this(5, callback, update)
}

    private fun checkTrackUpdate(item: Any, event: Any) {
        item as TrackSession.Callback
        event as TrackUpdate
    }

    private fun deliverCapture(item: Any, event: Any) {
        (item as CaptureController.Callback).onCaptured(event as CaptureData)
    }
    private fun resolveFromCallable(item: Any, event: Any) {
        val callable= item as Callable<*>
        val future= (event as CallableTask.Runner).`this$0`
        // Any Exception from the callable fails the future instead of escaping the runnable.
        try{
            future.complete(callable.call())
        } catch (e: Exception) {
            future.fail(e)
        }
    }
