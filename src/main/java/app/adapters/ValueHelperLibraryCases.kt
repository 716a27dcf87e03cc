// Library internals (media3 TS extractor factory and playback-listener notifications, Airship's shared instance value, the
// jallelor SDK's operator evaluator, protobuf's varint size) merged by R8 into ValueHelper; nothing in the program creates
// these kinds. Out of the build (build-tools/excluded.txt).
package app.adapters

import app.media.analytics.PlaybackListener
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.jallelor.sdk.vision.for_
import com.jallelor.sdk.vision.goto_
import com.urbanairship.UAirship
import androidx.media3.extractor.ts.TsExtractor as StreamParser
import inject.Provider2 as ValueProvider
import media.ListenerRegistry
import androidx.media3.extractor.Extractor as Parser
import androidx.media3.extractor.ExtractorsFactory as ParserFactory

internal class ValueHelperLibraryCases(@JvmField val type: Int): ParserFactory, ListenerRegistry.Notification, ValueProvider, goto_.do_ {

    /**
     * The arguments only pick type 3 and are not stored.
     */
    constructor(value: Int, time: Long, timing: PlaybackListener.Timing) : this(3)

    /**
     * The arguments only pick type 4 and are not stored.
     */
    constructor(timing: PlaybackListener.Timing, flag: Boolean) : this(4)

    override fun invoke(listener: Any) {
        when (type){
            3 -> handleTimedEvent((listener as PlaybackListener))
            else -> handleFlagEvent((listener as PlaybackListener))
        }

    }

    override fun createExtractors(): Array<Parser> {
        return arrayOf(StreamParser())
    }

    private fun handleTimedEvent(listener: PlaybackListener) {
        listener.javaClass
    }


    private fun handleFlagEvent(listener: PlaybackListener) {
        listener.javaClass
    }


    override fun get(): Any? {
        return UAirship.g().i
    }

    override fun evaluateOperator(curr: Double, operator: Char, other: Double): Double {
        return for_.b(curr, operator, other)
    }


    companion object {
        @JvmStatic
        fun computeSizeSum(value: Int, messageSize: Int, baseOffset: Int, offsetDelta: Int): Int {
            // Plain Int addition; a total above Int.MAX_VALUE wraps to a negative value.
            return CodedOutputStream.w(value) + messageSize + baseOffset + offsetDelta
        }
    }
}
