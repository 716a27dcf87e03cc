package app.casino.state

import android.util.JsonReader
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.c_2
import androidx.compose.foundation.text.selection.f_2
import androidx.fragment.app.Fragment
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoStatusBaseModel
import com.evdavio.core.api.models.BvApiException
import com.google.firebase.concurrent.ExecutorsRegistrar
import events.Listeners
import functions.Mapper
import listeners.EventListener
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import registry.InstanceContainer
import inject.Factory
import report.ThreadInfo
import retrofit2.Response
import selection.HandleCrossing
import text.Strings
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

// Shared implementation of several callbacks; kind selects the behaviour where they differ.
class FrameGroupParser(val kind: Int) :
    ReportJsonParser.ObjectParser,
    Listeners.Event,
    Mapper,
    SelectionAdjustment,
    Factory {

    /**
     * All four arguments are ignored; this constructor always yields kind 2.
     */
    constructor(context: EventListener.Context, s: String, l: Long, l1: Long) : this(2)

    companion object {
        // An offset of 1 returns the last element. For example, size 5 and offset 2 read index 3.
        // An offset of 0, or one greater than the size, throws IndexOutOfBoundsException.
        @JvmStatic
        fun fromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

        @JvmStatic
        fun appendNumberAndText(number: Long, text: String, builder: StringBuilder): String {
            builder.append(number)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun describeFragment(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun storeAndStartNext(
            key: Int,
            map: HashMap<Int, Any?>,
            list: ArrayList<*>,
            capacity: Int,
            first: String
        ): ArrayList<String> {
            // The finished list is stored under key, and a new list seeded with first is returned
            // for the next group.
            map[key] = list
            val next = ArrayList<String>(capacity)
            next.add(first)
            return next
        }

        @JvmStatic
        fun addAll(set: HashSet<String>, s: String, s1: String, s2: String, s3: String) {
            set.add(s)
            set.add(s1)
            set.add(s2)
            set.add(s3)
        }

        @JvmStatic
        fun addAlgorithmWithOid(
            provider: ConfigurableProvider,
            prefix: String,
            suffix: String,
            key: String,
            identifier: ASN1ObjectIdentifier
        ) {
            // Registers the algorithm name prefix + suffix under key together with the OID.
            provider.addAlgorithm(key, identifier, prefix + suffix)
        }
    }

    override fun apply(o: Any?): Any? =
        when (kind) {
            7 -> {
                val model = o as LiveStreamInfoStatusBaseModel
                model.payload.payload
            }
            else -> {
                // Every kind except 7 unwraps a Retrofit Response. A status outside 200..299
                // throws BvApiException with the HTTP code, and a successful response may still
                // yield a null body.
                val response = o as Response<*>
                if (!response.isSuccessful) {
                    throw BvApiException(response.code())
                }
                response.body()
            }
        }

    override fun c(layout: SingleSelectionLayout): c_2 {
        var selection = layout.b
        if (selection == null) {
            // With no previous selection, the selection is computed fresh from the layout.
            selection = SelectionAdjustment.Companion.d.c(layout)
        } else {
            val info = layout.c
            val isStartHandle = layout.a
            var previousAnchor: c_2.a_2 = selection.b
            var startAnchor: c_2.a_2 = selection.a
            val newAnchor: c_2.a_2
            val endAnchor: c_2.a_2
            // Only the dragged handle's anchor is recomputed. For the start handle, previousAnchor
            // is swapped to the old start so that the check below compares the moved handle with
            // its old position.
            if (isStartHandle) {
                newAnchor = f_2.b(layout, info, startAnchor)
                endAnchor = previousAnchor
                previousAnchor = startAnchor
                startAnchor = newAnchor
            } else {
                newAnchor = f_2.b(layout, info, previousAnchor)
                endAnchor = newAnchor
            }
            // If the moved anchor did not change, the previous selection is returned unchanged.
            if (newAnchor != previousAnchor) {
                // The selection counts as crossed when the layout reports CROSSED, or when it
                // reports COLLAPSED with startAnchor.b greater than endAnchor.b.
                val crossed = layout.a() == HandleCrossing.CROSSED ||
                    layout.a() == HandleCrossing.COLLAPSED && startAnchor.b > endAnchor.b
                selection = f_2.e(c_2(startAnchor, endAnchor, crossed), layout)
            }
        }
        return selection
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        reader.beginObject()
        var name: String? = null
        // Bit 1 is set once "importance" has been read.
        var setFlags = 0
        var importance = 0
        var frames: List<*>? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> {
                    // Each array element is parsed with FrameEntryParser(0).
                    frames = ReportJsonParser.parseArray(reader, FrameEntryParser(0))
                    if (frames == null) {
                        throw NullPointerException("Null frames")
                    }
                }
                "name" -> {
                    name = reader.nextString()
                    if (name == null) {
                        throw NullPointerException("Null name")
                    }
                }
                "importance" -> {
                    importance = reader.nextInt()
                    setFlags = setFlags or 1
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Comparing with 1 works because bit 1 is the only flag ever set. importance needs the
        // flag since 0 is a valid value.
        if (setFlags == 1 && name != null && frames != null) {
            return ThreadInfo(name, importance, frames)
        }
        val missing = StringBuilder()
        if (name == null) {
            missing.append(" name")
        }
        if ((1 and setFlags) == 0) {
            missing.append(" importance")
        }
        if (frames == null) {
            missing.append(" frames")
        }
        throw IllegalStateException(Strings.concat("Missing required properties:", missing))
    }

    override fun create(container: InstanceContainer): Any? =
        ExecutorsRegistrar.b.get() as ScheduledExecutorService

    override fun invoke(o: Any?) {
        o as EventListener
    }
}
