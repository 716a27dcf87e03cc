// Library internals merged by R8 into CasinoCategoryReducer: Firebase perf/crashlytics/concurrent, Compose text selection and UI node,
// androidx fragment, bouncycastle, an event dispatcher step and a player listener event; nothing in the program creates these kinds (only kind 6, the reducer) or calls these members.
package app.casino.state

import android.util.Base64
import android.util.JsonReader
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.`SelectionAdjustment$Companion$b`
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.c_2
import androidx.compose.foundation.text.selection.f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.fragment.app.FragmentManager
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.perf.v1.PerfMetric
import encoding.PayloadEncoder
import nodes.NodeUpdater
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import registry.InstanceContainer
import inject.Factory
import report.ReportFile
import text.Strings
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import dispatch.EventDispatcher
import app.media.events.Listeners
import listeners.EventListener
import player.PlayerHost

/**
 * Each member is chosen by the signature a caller uses, not by kind; only invoke reads kind. The
 * secondary constructor ignores both of its arguments and sets kind to 4.
 */
class CasinoCategoryReducerLibraryCases(val kind: Int) :
    EventDispatcher.Step,
    Listeners.Event {
    constructor(context: EventListener.Context, i: Int) : this(4)

    /**
     * Only receiver is released; dispatcher and z are not read.
     */
    override fun perform(receiver: EventDispatcher.Receiver, dispatcher: EventDispatcher, z: Boolean) {
        receiver.release()
    }

    override fun invoke(o: Any?) {
        // Kind 3 calls onEvent on the listener. Any other kind only casts o to EventListener, so
        // nothing happens unless o has another type, which throws ClassCastException.
        when (kind) {
            3 -> (o as PlayerHost.Listener).onEvent()
            else -> o as EventListener
        }
    }

    companion object {
        @JvmStatic
        fun newTransaction(manager: FragmentManager, target: FragmentManager): androidx.fragment.app.a_2 {
            // manager is not read; the new transaction is built on target alone.
            return androidx.fragment.app.a_2(target)
        }

        @JvmStatic
        fun registerAlgorithm(
            className: String,
            nextPrefix: String,
            builder: StringBuilder,
            identifier: ASN1ObjectIdentifier,
            provider: ConfigurableProvider
        ): StringBuilder {
            // Appends the identifier to the caller's builder and registers the finished text as
            // the key for className. It returns a fresh builder holding only nextPrefix, so
            // registrations can be chained. For example, a builder holding "A." with identifier
            // 1.2 registers key "A.1.2", and the next call starts from nextPrefix.
            builder.append(identifier)
            provider.addAlgorithm(builder.toString(), className)
            return StringBuilder().append(nextPrefix)
        }

        @JvmStatic
        fun applyModifier(
            companion: ComposeUiNode.Companion,
            composer: androidx.compose.runtime.a_2,
            modifier: Modifier,
            key: Int
        ) {
            // The modifier is written through the companion's setModifier before composer.K is
            // called with key.
            NodeUpdater.set(composer, modifier, companion.setModifier)
            composer.K(key)
        }
    }

    /**
     * Returns the metric encoded as protobuf bytes.
     */
    override fun apply(o: Any?): Any? = (o as PerfMetric).toByteArray()

    override fun c(layout: SingleSelectionLayout): c_2 =
        f_2.a(layout, `SelectionAdjustment$Companion$b`.a)

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        // Reads one object whose keys filename and contents may come in any order. Other keys are
        // skipped, and a repeated key keeps its last value. contents is Base64 text decoded with
        // NO_WRAP.
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            val key = reader.nextName()
            if (key != "filename") {
                if (key != "contents") {
                    reader.skipValue()
                    continue
                }
                contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                if (contents == null) {
                    throw NullPointerException("Null contents")
                }
                continue
            }
            filename = reader.nextString()
            if (filename == null) {
                throw NullPointerException("Null filename")
            }
        }
        reader.endObject()
        // Both fields are required. For example, an object holding only filename ends in
        // IllegalStateException, and the missing part of its message is " contents".
        if (filename != null && contents != null) {
            return ReportFile(filename, contents)
        }
        val missing = StringBuilder()
        if (filename == null) {
            missing.append(" filename")
        }
        if (contents == null) {
            missing.append(" contents")
        }
        throw IllegalStateException(Strings.concat("Missing required properties:", missing))
    }

    /**
     * container is not read; the executor is the value that ExecutorsRegistrar.a supplies.
     */
    override fun create(container: InstanceContainer): Any? =
        ExecutorsRegistrar.a.get() as ScheduledExecutorService
}
