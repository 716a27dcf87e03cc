// Library internals (media3 playback-listener notification, Material's text-input hook, the jallelor SDK's operator
// evaluator) merged by R8 into TextHelper; nothing in the program creates these kinds. Out of the build (build-tools/excluded.txt).
package app.adapters

import app.media.analytics.PlaybackListener
import androidx.media3.exoplayer.audio.AudioSink
import com.google.android.material.textfield.TextInputLayout
import com.jallelor.sdk.vision.for_
import com.jallelor.sdk.vision.goto_
import media.ListenerRegistry

internal class TextHelperLibraryCases(@JvmField val type: Int): ListenerRegistry.Notification, TextInputLayout.e_2, goto_.do_ {

    /**
     * The arguments only pick type 3 and are not stored.
     */
    constructor(timing: PlaybackListener.Timing, sinkEvent: AudioSink.a_2) : this(3)

    override fun invoke(listener: Any) {
        (listener as PlaybackListener).javaClass
    }

    override fun evaluateOperator(curr: Double, operator: Char, other: Double): Double {
        return for_.g(curr, operator, other)
    }
}
