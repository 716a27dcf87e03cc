// Library internals merged by R8 into CallbackAdapter (app.callbacks4): CameraX capture pipeline, media3 subtitles/ExoPlayer/MediaCodecUtil,
// Guava futures, Braintree drop-in, OkHttp's event listener factory; nothing in the program creates these kinds. Kept out of the build, lines unchanged.
package app.callbacks4

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.d_2
import app.flags.DialogResultListener
import capture.BaseOutcomeButton
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.E_2
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.N0_2
import com.braintreepayments.api.c0_2
import executors.ExecutorProvider
import callbacks.Completable
import futures.FutureAdapter
import helpers.ResultCheck
import media.CouponHeaderRowListener
import common.Listeners
import player.ExoPlayer2
import player.TrackFormat
import subtitles.CueEncoder
import subtitles.SubtitleWriter
import subtitles.TimedCues
import okhttp3.Call
import okhttp3.EventListener

/**
 * Each method casts target to a different type. An instance only works with the method that
 * matches the type its target was built with; the others throw ClassCastException.
 */
class CallbackAdapterLibraryCases(val target: Any, val kind: Int) {
    fun apply(o: Any?): DialogResultListener {
        val pipeline = target as BaseOutcomeButton.Pipeline
        // Only a true result registers a ResultWaiter on the session and returns that waiter's
        // future. False, null or any other value returns NULL_FUTURE at once, and nothing is
        // registered.
        return if (o == true) {
            val waiter = BaseOutcomeButton.ResultWaiter(pipeline.timeout, ResultCheck(16))
            pipeline.session.addCallback(waiter)
            waiter.future
        } else ChatUserDetails.Immediate.NULL_FUTURE
    }

    fun accept(o: Any?) {
        val timedCues = o as TimedCues
        val writer = target as SubtitleWriter
        val sample = SubtitleWriter.Sample(timedCues.startTime, CueEncoder.encode(timedCues.cues, timedCues.duration))
        // Every sample is added to samples, whether or not it is written below.
        writer.samples.add(sample)
        val seekTime = writer.seekTime
        // -9223372036854775807L is the sentinel for an unset seek position
        if (seekTime == -9223372036854775807L || timedCues.startTime >= seekTime) {
            // With seekTime 5000, cues starting at 4000 are only kept, while cues starting at 6000
            // are also written.
            writer.writeSample(sample)
        }
    }

    fun describe(key: FutureAdapter.Completer): Any? {
        val executor = ExecutorProvider.direct()
        val future = target as DialogResultListener
        // The future is propagated to the completer on the direct executor with false as the first
        // flag. The returned text embeds the future's own toString.
        FuturePropagation.propagate(false, future, key, executor)
        return "nonCancellationPropagating[$future]"
    }

    /**
     * The listener receives field O of the outer player object held by target.
     */
    fun invoke(o: Any): Unit {
        (o as ExoPlayer2.PlayerListener).onPlayerEvent(
            (target as androidx.media3.exoplayer.e_2.b_2).`this$0`.O
        )
    }

    fun b(o: Any?): Int {
        with(o as d_2) {
            val format = target as TrackFormat
            // The codec entry matches when its b equals the format's mime type or
            // MediaCodecUtil.b(format). The result is 1 only when it matches and c(format, false)
            // also holds; otherwise it is 0.
            val formatAllowed = b == format.mimeType || b == MediaCodecUtil.b(format)
            return if (formatAllowed && c(format, false))
                1
            else
                0
        }
    }

    fun handleResult(results: c0_2?, error: Exception?): Unit {
        val dropInActivity = target as DropInActivity
        // An ErrorWithResponse is stored in a.s, and a.o is set to N0_2.IDLE. Any other error goes
        // to f0. With no error, the results go to c.d together with an E_2 built from the activity
        // and those results.
        if (error != null) {
            when (error) {
                is ErrorWithResponse -> {
                    dropInActivity.a.s.setValue(error)
                    dropInActivity.a.o.setValue(N0_2.IDLE)
                }
                else -> dropInActivity.f0(error)
            }
        } else {
            dropInActivity.c.d(results, E_2(dropInActivity, results))
        }
    }

    // OkHttp's asFactory: every call gets the same listener.
    fun create(call: Call): EventListener =
        target as EventListener
}
