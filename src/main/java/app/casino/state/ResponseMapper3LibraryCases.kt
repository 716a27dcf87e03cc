// Library internals merged by R8 into ResponseMapper3: media3 analytics listener, protobuf field sizes, bouncycastle, Firebase
// components executor and crashlytics binary-image parser, CameraX capture check; nothing in the program creates these kinds or calls these members.
package app.casino.state

import android.hardware.camera2.TotalCaptureResult
import android.util.Base64
import android.util.JsonReader
import app.camera.CapturePipeline
import app.components.Container
import inject.Factory
import app.components.LazyValue
import app.media.events.Listeners
import app.crash.BinaryImage
import app.crash.ReportCharsets
import app.executors.UiExecutor
import app.media.LoadDetails
import app.playback.PlaybackListener
import app.concurrent.Source
import app.playback.ListenerWrapper
import app.text.Messages
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.protobuf.CodedOutputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Members are chosen by the signature a caller uses; only apply reads kind. The secondary
 * constructor ignores both arguments and sets kind to 6.
 */
class ResponseMapper3LibraryCases(val kind: Int) {
    constructor(eventInfo: PlaybackListener.EventInfo, loadDetails: LoadDetails) : this(6)

    companion object {
        @JvmStatic
        fun computeFieldsSize(value: Int, size1: Int, size2: Int, size3: Int): Int {
            // Adds the varint length of value, written without a tag, to three sizes the caller
            // has already computed. The length is 1 to 5 bytes, and negative values take 5. For
            // example, value 300 takes 2 bytes, so with sizes 1, 2 and 3 the result is 8.
            return CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
        }

        @JvmStatic
        fun addAlgorithmFromParts(
            first: String,
            second: String,
            key: String,
            builder: StringBuilder,
            provider: ConfigurableProvider
        ) { builder.append(first); builder.append(second); provider.addAlgorithm(key, builder.toString()) }
    }

    fun invoke(o: Any) {
        o as PlaybackListener
    }

    fun provideExecutor(container: Container): Any {
        val scheduler: LazyValue<ScheduledExecutorService> = ExecutorsRegistrar.a
        return UiExecutor.INSTANCE
    }

    fun isFrontCamera(result: TotalCaptureResult?): Boolean {
        // The result, null included, goes to CapturePipeline.checkCaptureResult with the flag
        // true.
        return CapturePipeline.checkCaptureResult(result, true)
    }

    @Throws(IOException::class)
    fun readFromJson(reader: JsonReader): Any {
        // Builds a BinaryImage from one JSON object. baseAddress and size are longs that start at
        // 0, so the bits of present record whether each was actually read. name is required and
        // uuid is optional; unknown keys are skipped.
        reader.beginObject()
        var baseAddress = 0L
        var size = 0L
        var name: String? = null
        var uuid: String? = null
        // bit 1: baseAddress read, bit 2: size read
        var present: Byte = 0
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "baseAddress" -> {
                    baseAddress = reader.nextLong()
                    present = (present.toInt() or 1).toByte()
                }
                "size" -> {
                    size = reader.nextLong()
                    present = (present.toInt() or 2).toByte()
                }
                "name" -> name = reader.nextString()
                    ?: throw NullPointerException("Null name")
                "uuid" -> {
                    val bytes = Base64.decode(reader.nextString(), 2)
                    // The uuid arrives as Base64 and is turned into text with
                    // ReportCharsets.DEFAULT.
                    uuid = String(bytes, ReportCharsets.DEFAULT)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // For example, an object with baseAddress, size and name gives present 3 and a
        // BinaryImage, with uuid null if it was absent. Without size, present stays 1 and the
        // message lists " size".
        if (present.toInt() == 3 && name != null) {
            return BinaryImage(baseAddress, size, name, uuid)
        }
        val sb = StringBuilder()
        if ((present.toInt() and 1) == 0) {
            sb.append(" baseAddress")
        }
        if ((present.toInt() and 2) == 0) {
            sb.append(" size")
        }
        if (name == null) {
            sb.append(" name")
        }
        throw IllegalStateException(Messages.concat("Missing required properties:", sb))
    }

    fun apply(o: Any): Any {
        return when (kind) {
            // Only kind 5 is handled, by wrapping the Source in a ListenerWrapper; any other kind
            // throws IllegalStateException.
            5 -> ListenerWrapper(o as Source)
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
