package app.casino.state

import actions.ActionHandler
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
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewModel
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewState
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.perf.v1.PerfMetric
import dispatch.EventDispatcher
import encoding.PayloadEncoder
import app.media.events.Listeners
import io.reactivex.functions.BiFunction as BiMapper
import lambdas.CapturingLambda
import listeners.EventListener
import nodes.NodeUpdater
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import player.PlayerHost
import registry.InstanceContainer
import inject.Factory
import report.ReportFile
import streams.EventStream
import streams.StreamTransformer
import text.Strings
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

// Shared implementation of several callbacks; kind selects the behaviour where they differ.
class CasinoCategoryReducer(val kind: Int) :
    ReportJsonParser.ObjectParser,
    EventDispatcher.Step,
    Listeners.Event,
    BiMapper<Any, Any, Any>,
    StreamTransformer,
    PayloadEncoder,
    SelectionAdjustment,
    Factory {

    /**
     * The arguments are ignored; this constructor always yields kind 4.
     */
    constructor(context: EventListener.Context, i: Int) : this(4)

    companion object {
        // Int arithmetic wraps on overflow. For example, a list hash of 10, seed 3 and multiplier
        // 31 give (10 + 3) * 31 = 403.
        @JvmStatic
        fun accumulateHash(seed: Int, multiplier: Int, list: List<*>): Int =
            (list.hashCode() + seed) * multiplier

        @JvmStatic
        fun newTransaction(manager: FragmentManager, target: FragmentManager): androidx.fragment.app.a_2 {
            return androidx.fragment.app.a_2(target)
        }

        // The identifier is appended to the caller's builder, and that full text is registered as
        // the algorithm name for className. The caller should continue with the returned builder,
        // which starts with nextPrefix for the next registration.
        @JvmStatic
        fun registerAlgorithm(
            className: String,
            nextPrefix: String,
            builder: StringBuilder,
            identifier: ASN1ObjectIdentifier,
            provider: ConfigurableProvider
        ): StringBuilder {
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
            // The modifier is set on the composer before K is called with key.
            NodeUpdater.set(composer, modifier, companion.setModifier)
            composer.K(key)
        }
    }

    /**
     * Throws ClassCastException when o is not a PerfMetric.
     */
    override fun apply(o: Any?): Any? = (o as PerfMetric).toByteArray()

    override fun perform(receiver: EventDispatcher.Receiver, dispatcher: EventDispatcher, z: Boolean) {
        receiver.release()
    }

    override fun c(layout: SingleSelectionLayout): c_2 =
        f_2.a(layout, `SelectionAdjustment$Companion$b`.a)

    override fun transform(actions: EventStream): EventStream {
        val handler = ActionHandler(4)
        return actions.flatMap(CapturingLambda(handler, 12))
    }

    /**
     * Reads a JSON object that needs both "filename" and "contents". Unknown keys are skipped, and
     * when a key repeats the last value wins. Base64.decode throws IllegalArgumentException on
     * malformed Base64.
     */
    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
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
        if (filename != null && contents != null) {
            return ReportFile(filename, contents)
        }
        // Each absent name is added with a leading space, giving " filename contents" when both
        // are absent.
        val missing = StringBuilder()
        if (filename == null) {
            missing.append(" filename")
        }
        if (contents == null) {
            missing.append(" contents")
        }
        throw IllegalStateException(Strings.concat("Missing required properties:", missing))
    }

    override fun create(container: InstanceContainer): Any? =
        ExecutorsRegistrar.a.get() as ScheduledExecutorService

    override fun invoke(o: Any?) {
        when (kind) {
            // Only kind 3 notifies the listener. Every other kind only casts, which throws if o is
            // not an EventListener.
            3 -> (o as PlayerHost.Listener).onEvent()
            else -> o as EventListener
        }
    }

    /**
     * Folds one result into the previous view state. The when must list every result type, so a
     * new one needs a branch here.
     */
    override fun apply(first: Any, second: Any): Any {
        val previousState = first as CasinoCategoryViewState
        val result = second as CasinoCategoryResult
        return when (result) {
            CasinoCategoryResult.LoadResult.Loading -> previousState.copy(showLoading = true)
            CasinoCategoryResult.LoadResult.Refreshing -> previousState.copy(isSyncingWithRemote = true)
            // Idle clears only isSyncingWithRemote and leaves showLoading as it was.
            CasinoCategoryResult.LoadResult.Idle -> previousState.copy(isSyncingWithRemote = false)
            is CasinoCategoryResult.LoadResult.Empty -> previousState.copy(
                showLoading = false,
                mustScrollToTop = true
            )
            is CasinoCategoryResult.LoadResult.Success -> previousState.copy(
                result.components,
                null,
                showLoading = result.components.isEmpty() && previousState.isSyncingWithRemote,
                favouriteGames = result.favouriteGames,
                mustScrollToTop = true
            )
            is CasinoCategoryResult.LoadResult.Failure -> CasinoCategoryViewModel.processError(
                result.error,
                previousState
            )
            is CasinoCategoryResult.FavouriteSwitchResult -> previousState.copy(
                components = CasinoCategoryViewModel.updateComponents(
                    result.gameId,
                    result.isFavourite, previousState.components
                ),
                favouriteGames = if (result.isFavourite) previousState.favouriteGames + result.gameId
                else previousState.favouriteGames - result.gameId,
                mustScrollToTop = false
            )
        }
    }
}
