/*
 * Gathers unrelated conversions behind several interfaces, with type choosing the branch in apply
 * and invoke. They cover parsing a credentials response, reading a media entry's value, grouping
 * World Cup fixtures by local day, testing whether text bounds sit inside a region, and supplying
 * a list holding only an MP4 extractor. The companion holds static string-building, ASN.1 and
 * Compose node helpers that share no state with instances. The secondary constructors fix type to
 * 6 or 7 whatever their arguments, which decides the listener branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.adapters

import app.media.analytics.PlaybackListener
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextInclusionStrategy
import auth.UserCredentials
import com.evdavio.apiclient.data.models.worldcup.PiuFixturesModel
import com.urbanairship.json.JsonException
import worldcup.leaderboard.FixtureCatalog
import androidx.media3.extractor.mp4.Mp4Extractor as TrackParser
import functions.Mapper
import inject.Provider2 as ValueProvider
import json.JsonElement
import media.ListenerRegistry
import network.ResponseParser
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence
import androidx.media3.extractor.Extractor as Parser
import androidx.media3.extractor.ExtractorsFactory as ParserFactory
import playback.EventData
import player.MediaEntry
import app.di15.ComponentProvider
import selection.ValueSelector
import shared.LocalValues
import composition.ComposeUpdater as NodeUpdater
import shared.StatusCodes
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MapperHelper(@JvmField val type: Int): ParserFactory, ListenerRegistry.Notification, ValueProvider, ValueSelector, Mapper, ResponseParser, TextInclusionStrategy {

    /**
     * Type 6 routes invoke to handleTimedEvent; the next constructor's 7 routes it to
     * handleDataEvent.
     */
    constructor(value: Int, time: Long, timing: PlaybackListener.Timing) : this(6)

    constructor(timing: PlaybackListener.Timing, data: EventData) : this(7)

    @Throws(JsonException::class)
    override fun parse(status: Int, headers: LinkedHashMap<*, *>?, body: String?): Any? {
        val credentials: UserCredentials?
        if (!StatusCodes.isSuccessful(status)) {
            credentials = null
        } else {
            val fields = JsonElement.parse(body).asMap()
            val userId = fields.field("user_id").asText()
            val password = fields.field("password").asText()
            credentials = UserCredentials(userId, password)
        }
        return credentials
    }

    /**
     * Type 12 needs a MediaEntry; every other type, 6 and 7 included, treats the value as a
     * PiuFixturesModel.
     */
    override fun apply(value: Any): Any? {
        return when(type) {
            12 -> entryValue((value as MediaEntry))
            else -> groupFixtures((value as PiuFixturesModel))
        }
    }

    /**
     * True only when the region is non-empty and the text bounds lie wholly inside it, edges
     * included. Region (0,0,100,50) with text (10,10,100,40) passes, but a text right edge of 101
     * fails.
     */
    override fun isIncluded(textBounds: Rect, rect: Rect): Boolean {
        return rect.let { region ->
            !region.isEmpty && textBounds.left >= region.left && textBounds.right <= region.right && textBounds.top >= region.top && textBounds.bottom <= region.bottom
        }
    }

    /**
     * A new Mp4Extractor is created on every call, so no extractor instance is shared between
     * uses.
     */
    override fun createExtractors(): Array<Parser> {
        return arrayOf(TrackParser())
    }

    // The Airship contact case is left out (MapperHelperLibraryCases.kt): nothing creates it.
    override fun get(): Any? = throw IllegalStateException("unknown kind")

    /**
     * Both branches cast the listener to PlaybackListener, so any other listener type throws
     * ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (type){
            6 -> handleTimedEvent((listener as PlaybackListener))
            else -> handleDataEvent((listener  as PlaybackListener))
        }

    }


    private fun handleTimedEvent(listener: PlaybackListener) {
        listener.javaClass
    }


    private fun handleDataEvent(listener: PlaybackListener) {
        listener.javaClass
    }

    private fun groupFixtures(model: PiuFixturesModel): FixtureCatalog {
        val list = model.result.eventList
        // Each map keeps ids in first-seen order. A repeated id keeps its position, and the later
        // event overwrites its description.
        val sportsList = LinkedHashMap<Long, String>()
        val meetingsList = LinkedHashMap<Long, String>()
        list.forEach {
            sportsList[it.sportId] = it.sportDescription
            meetingsList[it.meetingId] = it.meetingDescription
        }
        // Groups fixtures by the local calendar day of their start time
        val eventListByDate = list.groupBy {
            // The key is whole days since the epoch in local time. With a +2 h offset (7,200,000
            // ms), a start at 23:30 UTC on day N becomes 01:30 local and lands under N+1. The
            // offset is taken at each event's own instant, and groupBy keeps first-seen key order.
            val startTime = it.startTime
            val timeZone = TimeZone.getDefault()
            val offset = timeZone.getOffset(startTime.time)
            val startTimeOffset = it.startTime.time + offset
            TimeUnit.MILLISECONDS.toDays(startTimeOffset)
        }
        return FixtureCatalog(eventListByDate, sportsList, meetingsList)
    }

    private fun entryValue(model: MediaEntry): Any? {
        return model.value
    }

    companion object {
        /**
         * The element at index must be an ASN.1 INTEGER whose value fits in an Int; otherwise
         * getInstance or intValueExact throws.
         */
        @JvmStatic
        fun getIntAt(sequence: ASN1Sequence, index : Int): Int =  ASN1Integer.getInstance(sequence.getObjectAt(index)).intValueExact()
        /**
         * Output order is base, minLength, key, flags, then readWriteKey, which differs from the
         * parameter order. A null base throws in the StringBuilder constructor, while null later
         * parts are written as "null".
         */
        @JvmStatic
        fun buildIdString(base: String?, minLength: Int, key: String?, readWriteKey: String?, flags: Int): String {
            return StringBuilder(base).append(minLength).append(key).append(flags).append(readWriteKey).toString()
        }
        /**
         * Closes the current vector into a DERSequence added to sequences, and returns a fresh
         * empty vector for the next group; the vector passed in is not cleared.
         */
        @JvmStatic
        fun addSequenceAndReset(vector: ASN1EncodableVector, sequences: ASN1EncodableVector): ASN1EncodableVector {
            sequences.add(DERSequence(vector))
            return ASN1EncodableVector()
        }
        @JvmStatic
        fun newBuilderWith(initialCapacity: Int, base: String?): StringBuilder {
            return StringBuilder(initialCapacity).append(base)
        }
        @JvmStatic
        fun concat3(base: String?, separator: String?, key: String?): StringBuilder {
            return StringBuilder(base).append(separator).append(key)
        }
        /**
         * count is written after second, not in its parameter position.
         */
        @JvmStatic
        fun buildFiveString(count: Int, base: String?, first: String?, second: String?, suffix: String?): StringBuilder {
            return StringBuilder(base).append(first).append(second).append(count).append(suffix)
        }
        /**
         * Appends to the caller's builder and returns its whole content, not only the added part.
         */
        @JvmStatic
        fun appendLongChar(builder: StringBuilder, level: Long, updated: Char): String {
            return builder.append(level).append(updated).toString()
        }
        /**
         * Sets the measure policy through the first composer and the resolved composition locals
         * through the second. It then returns the composite-key-hash setter for the caller to
         * apply.
         */
        @JvmStatic
        fun setNodeParams(companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: androidx.compose.ui.layout.MeasurePolicy, secondComposer: Composer, updateFactory: LocalValues): ComposeUiNode.(Int) -> Unit {
            NodeUpdater.set(composer, measurePolicy, companion.SetMeasurePolicy)
            NodeUpdater.set(secondComposer, updateFactory, companion.SetResolvedCompositionLocals)

            return companion.SetCompositeKeyHash

        }
        /**
         * Returns a mutable HashMap holding just this one entry.
         */
        @JvmStatic
        fun singletonMap(index : Class<*>, element: ComponentProvider<*>) = hashMapOf(Pair(index, element))

    }

}
