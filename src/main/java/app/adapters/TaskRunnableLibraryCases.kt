// Library internals (media3: an audio renderer forwarding an audio sink event) merged by R8 into TaskRunnable;
// nothing in the program creates this kind (2). Stays out of the build (build-tools/excluded.txt).
package app.adapters

import androidx.media3.exoplayer.audio.AudioSink
import media.DeviceInfo

internal fun libraryCase(type: Int, item: Any, event: Any) {
        when(type) {
            2 -> forwardAudioSinkEvent(item, event)
        }
}

    private fun forwardAudioSinkEvent(item: Any, event: Any) {
        val audioComponent= item as androidx.media3.exoplayer.audio.a_2
        DeviceInfo.sdkInt
        val listener = audioComponent.b
        val sinkEvent= event as AudioSink.a_2
        listener.`this$0`.r.w(sinkEvent)
    }
