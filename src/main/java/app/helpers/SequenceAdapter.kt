/*
 * Another kind-switched adapter, where createParsers and apply choose their behaviour by kind and
 * the secondary constructors fix kind at 6 or 5 while discarding their arguments. The companion
 * offers stateless helpers for integer arithmetic, string building, parcel reading, ASN.1 octet
 * extraction and trace timing.
 */
package app.helpers

import analytics.AnalyticsCallback
import android.os.Parcel
import android.os.Parcelable
import callbacks.Completable
import chunks.ChunkParser
import com.evdavio.apiclient.data.models.account.customer.CustomerInboxHasMessagesResponse
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.enhancedoutcomes.data.models.EnhancedOffersResponseDto
import com.jallelor.sdk.vision.for_
import com.jallelor.sdk.vision.goto_
import extraction.ContainerParser
import extraction.ParserFactory
import formats.PacketParser
import mapping.Listeners
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.util.Arrays
import submission.MetricSubmitter
import app.flags.DialogResultListener
import tracing.TraceBuilder

// Один класс на несколько реализаций интерфейсов; ветка выбирается по [kind].
public class SequenceAdapter(val kind: Int) : ParserFactory,
    Listeners.JalvedorMapper, Completable, goto_.do_ {

    /**
     * snapshot and enabled are ignored; this always builds kind 6.
     */
    constructor(snapshot: AnalyticsCallback.Snapshot, enabled: Boolean) : this(6)

    /**
     * All three arguments are ignored; this always builds kind 5.
     */
    constructor(snapshot: AnalyticsCallback.Snapshot, enabled: Boolean, extra: Int) : this(5)

    override fun evaluateOperator(left: Double, symbol: Char, right: Double): Double {
        return for_.h(left, symbol, right)
    }

    override fun createParsers(): Array<ContainerParser> {
        // Kind 1 gets a ChunkParser and every other kind a PacketParser, each in a new one-element
        // array per call.
        return when (kind) {
            1 -> arrayOf<ContainerParser>(ChunkParser())
            else -> arrayOf<ContainerParser>(PacketParser())
        }
    }

    override fun apply(factory: Any): Any? {
        // Kind 7 returns the offers result, kind 13 returns the unread flag read through result,
        // and any other kind returns the argument itself after a cast to StatusBaseModel.
        return when (kind) {
            7 -> (factory as EnhancedOffersResponseDto).result
            13 -> (factory as CustomerInboxHasMessagesResponse).result.hasUnreadMessage
            else -> factory as StatusBaseModel
        }
    }

    override fun invoke(p1: Any) {
        when (kind) {
            5 -> p1 as AnalyticsCallback
            else -> p1 as AnalyticsCallback
        }
    }

    companion object {
        @JvmStatic
        fun divScaleOffset(value: Int, divisor: Int, factor: Int, offset: Int): Int {
            // Integer division truncates before scaling: 7 / 2 * 3 + 1 is 10, not 11.5.
            return value / divisor * factor + offset
        }

        @JvmStatic
        fun readInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, index: Int, step: Int): Int {
            // Adds one created element and returns the advanced index, so a caller can loop until
            // the index reaches its bound.
            list.add(creator.createFromParcel(parcel))
            return index + step
        }

        @JvmStatic
        fun wrap(prefix: String, value: Any?, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun appendFloat(builder: StringBuilder, value: Float, end: Char): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        @JvmStatic
        fun recordStart(listener: DialogResultListener, builder: TraceBuilder, target: TraceBuilder) {
            // The start value comes from the listener before target is submitted; builder and
            // target may be different objects.
            builder.setStart(listener.readValue())
            MetricSubmitter.submit(target)
        }

        @JvmStatic
        fun octetsAt(sequence: ASN1Sequence, index: Int): ByteArray? {
            // Returns a clone, so changes the caller makes to the returned bytes do not reach the
            // sequence's octet string.
            return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets)
        }

        @JvmStatic
        fun diffMod(value: Int, first: Int, second: Int, divisor: Int): Int {
            // (10 - 3 - 4) % 5 is 3; a negative difference gives a negative or zero result.
            return (value - first - second) % divisor
        }
    }
}
