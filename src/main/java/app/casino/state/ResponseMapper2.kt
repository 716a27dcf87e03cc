package app.casino.state

import android.util.JsonReader
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.`SelectionAdjustment$Companion$a`
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.c_2
import androidx.compose.foundation.text.selection.f_2
import com.evdavio.apiclient.data.models.account.authweb.SignUpOauthResponseModel
import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryModel
import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsStatusBaseModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import com.google.firebase.concurrent.ExecutorsRegistrar
import app.casino.mapping.Converter
import dispatch.EventDispatcher
import engine.Engine
import events.Listeners
import app.core.factory.Logger2 as Logger
import filters.Filters
import functions.Mapper
import groups.ValueGroup
import holders.DelegateHolder
import lambdas.SimpleLambda
import listeners.EventListener
import mapping.Mapping
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import registry.InstanceContainer
import inject.Factory
import report.RolloutAssignment
import report.RolloutVariant
import text.Strings
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

// Shared implementation of several callbacks; kind selects the behaviour where they differ.
class ResponseMapper2(val kind: Int) :
    ReportJsonParser.ObjectParser,
    EventDispatcher.Step,
    Mapper,
    Listeners.Event,
    Converter,
    SelectionAdjustment,
    Mapping,
    Factory {

    /**
     * Both arguments are ignored; this constructor always yields kind 4.
     */
    constructor(context: EventListener.Context, e: Exception) : this(4)

    companion object {
        @JvmStatic
        fun accumulateHash(list: ArrayList<*>, seed: Int, multiplier: Int): Int =
            (list.hashCode() + seed) * multiplier

        @JvmStatic
        fun prefixed(value: Any?, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun withChar(prefix: String, c: Char): String =
            StringBuilder(prefix).append(c).toString()

        // first and second are appended to the caller's builder, and that text is registered under
        // key. The returned builder is empty and ready for the next entry.
        @JvmStatic
        fun registerAlgorithm(
            first: String,
            second: String,
            key: String,
            builder: StringBuilder,
            provider: ConfigurableProvider
        ): StringBuilder {
            builder.append(first)
            builder.append(second)
            provider.addAlgorithm(key, builder.toString())
            return StringBuilder()
        }

        @JvmStatic
        fun logWithNumber(value: Int, message: String) {
            // The number follows the message directly with no separator. For example, "count=" and
            // 3 log "count=3".
            Logger.log(StringBuilder(message).append(value).toString())
        }
    }

    /**
     * Any kind not listed, including 4 from the secondary constructor, treats o as a list. It
     * returns true only if some element equals true.
     */
    override fun apply(o: Any?): Any? =
        when (kind) {
            2 -> {
                val model = o as JalvedorRecoveryModel
                model.result
            }
            5 -> com.google.common.collect.f_2.Q((o as ValueGroup).values)
            7 -> {
                val engine = o as Engine
                // checkState runs before tracks is read, so an engine in a bad state fails here
                // instead of yielding tracks.
                engine.checkState()
                val tracks = engine.tracks
                val lambda = SimpleLambda(12)
                com.google.common.collect.f_2.G(Filters.filter(tracks.items, lambda))
            }
            9 -> {
                val model = o as SignUpOauthResponseModel
                model.result
            }
            // Yields the delegate's simple class name, which is empty for anonymous classes.
            11 -> (o as DelegateHolder).delegate().javaClass.simpleName
            12 -> {
                val model: StatusBaseModel = o as PeriodResultModelWithStatus
                val status = model.status
                // A null status counts as success. Only an explicit non-success status throws.
                if (status != null && !status.isSuccess) {
                    throw BvApiException(model.status)
                }
                model
            }
            14 -> {
                val model = o as LiveStreamDetailsStatusBaseModel
                model.stream
            }
            else -> (o as List<*>).contains(true)
        }

    override fun perform(receiver: EventDispatcher.Receiver, dispatcher: EventDispatcher, z: Boolean) {
        receiver.reset()
    }

    override fun c(layout: SingleSelectionLayout): c_2 =
        f_2.a(layout, `SelectionAdjustment$Companion$a`.a)

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        // Unknown top-level keys are skipped, and a repeated key overwrites the earlier value. The
        // builder is built even if some fields never appeared.
        val builder = RolloutAssignment.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "parameterKey" -> {
                    val parameterKey = reader.nextString()
                        ?: throw NullPointerException("Null parameterKey")
                    builder.parameterKey = parameterKey
                }
                "templateVersion" -> {
                    builder.templateVersion = reader.nextLong()
                    // Bit 1 of setFlags records that templateVersion was read. This keeps an
                    // explicit 0 distinct from an absent field.
                    builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                }
                "rolloutVariant" -> {
                    // The nested object needs both rolloutId and variantId, and unknown keys
                    // inside it are skipped. A missing id throws IllegalStateException listing it,
                    // for example " rolloutId variantId".
                    reader.beginObject()
                    var rolloutId: String? = null
                    var variantId: String? = null
                    while (reader.hasNext()) {
                        val key = reader.nextName()
                        if (key != "variantId") {
                            if (key != "rolloutId") {
                                reader.skipValue()
                                continue
                            }
                            rolloutId = reader.nextString()
                            if (rolloutId == null) {
                                throw NullPointerException("Null rolloutId")
                            }
                            continue
                        }
                        variantId = reader.nextString()
                        if (variantId == null) {
                            throw NullPointerException("Null variantId")
                        }
                    }
                    reader.endObject()
                    if (rolloutId != null && variantId != null) {
                        builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                        // Moves on to the next top-level field once the variant is stored.
                        continue
                    }
                    val missing = StringBuilder()
                    if (rolloutId == null) {
                        missing.append(" rolloutId")
                    }
                    if (variantId == null) {
                        missing.append(" variantId")
                    }
                    throw IllegalStateException(Strings.concat("Missing required properties:", missing))
                }
                "parameterValue" -> {
                    val parameterValue = reader.nextString()
                        ?: throw NullPointerException("Null parameterValue")
                    builder.parameterValue = parameterValue
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override fun create(container: InstanceContainer): Any? =
        ExecutorsRegistrar.c.get() as ScheduledExecutorService

    override fun invoke(o: Any?) {
        // Only casts, so any o that is not an EventListener throws ClassCastException.
        o as EventListener
    }
}
