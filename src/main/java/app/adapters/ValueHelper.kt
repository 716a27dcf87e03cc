package app.adapters

import app.media.analytics.PlaybackListener
import android.os.Parcel
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.feature.betbuilderfixtures.domain.models.LeaderboardFullDataModel
import com.jallelor.sdk.vision.for_
import com.jallelor.sdk.vision.goto_
import com.urbanairship.UAirship
import androidx.media3.extractor.ts.TsExtractor as StreamParser
import functions.BiMapper
import inject.Provider2 as ValueProvider
import media.ListenerRegistry
import androidx.media3.extractor.Extractor as Parser
import androidx.media3.extractor.ExtractorsFactory as ParserFactory
import records.Record
import selection.ValueSelector

class ValueHelper(@JvmField val type: Int): ParserFactory, ListenerRegistry.Notification, ValueProvider, goto_.do_, ValueSelector, BiMapper {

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

    override fun apply(value: Any): Any {
        return (value  as Record).payload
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

    override fun apply(worldcupData: Any, suggestedOutcomes: Any): Any {
        // Only result is replaced; every other field is copied unchanged.
        return (worldcupData as LeaderboardFullDataModel).copy(result = (suggestedOutcomes as SuggestedOutcomesResultModel))
    }

    override fun evaluateOperator(curr: Double, operator: Char, other: Double): Double {
        return for_.b(curr, operator, other)
    }


    companion object {
        @JvmStatic
        fun appendWithSeparator(value: Any?, suffix: String?, builder: StringBuilder): String {
            // A null value or suffix is appended as the text "null".
            return builder.append(value).append(suffix).toString()
        }
        @JvmStatic
        fun isValidMode(mode: Int): Boolean {
            // Mode 3 is valid and 1 or 2 are not; any other mode throws NullPointerException
            // instead of returning false.
            return when (mode) {
                3 -> true
                1, 2 -> false

                else -> throw NullPointerException()
            }
        }
        @JvmStatic
        fun appendThrowable(builder: StringBuilder, ex: Throwable?, suffix: String?): String {
            return builder.append(ex).append(suffix).toString()
        }
        @JvmStatic
        fun writeIntegerPair(out: Parcel, flags: Int, parcelableFlags: Int?) {
            out.writeInt(flags)
            // A null parcelableFlags throws here, after flags has already been written to the
            // parcel.
            out.writeInt(parcelableFlags!!)
        }
        @JvmStatic
        fun computeSizeSum(value: Int, messageSize: Int, baseOffset: Int, offsetDelta: Int): Int {
            // Plain Int addition; a total above Int.MAX_VALUE wraps to a negative value.
            return CodedOutputStream.w(value) + messageSize + baseOffset + offsetDelta
        }
    }




}
