/*
 * Chooses a transformation by `kind`, the same way the response mapper does: it casts payloads,
 * wraps throwables as `GetComponentsUseCaseResult.Failure` values, unwraps registration results,
 * or checks a `StatusBaseModel` status before passing it through. One class also acts as a JSON
 * object parser, a task-failure handler and a playback event callback, and the secondary
 * constructor fixes the kind at 6. Companion helpers append to builders, format messages, set up
 * Compose node updaters and register BouncyCastle algorithms.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.casino.state

import android.util.JsonReader
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.CompositionLocalMap as CompositionScope
import app.media.events.Listeners
import app.mapping.Mapper as UnaryMapper
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import io.reactivex.functions.Function as Converter
import app.media.analytics.PlaybackListener
import app.tasks.TaskContinuation
import com.evdavio.feature.casino.domain.models.Payload
import com.evdavio.apiclient.data.models.account.stepwizard.RegistrationDataStatusModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import com.google.android.gms.tasks.Task
import java.util.Arrays
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

class ResultMapper(val kind: Int) : JsonParsers.ObjectParser,
    TaskContinuation,
    UnaryMapper,
    Listeners.Event,
    Converter<Any, Any> {

    /**
     * Both arguments are discarded, and kind 6 routes `apply` to the status-check branch.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, e: Exception) : this(6)

    companion object {
        @JvmStatic
        fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
            // exceptionLabel() is package-private in RecyclerView: reached by reflection, as kotlinc can't make
            // an accessor to it from this package.
            val label = RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }
            // The method is looked up and made accessible again on every call, and its label is
            // appended to the caller's builder.
            builder.append(label.invoke(view))
            return builder.toString()
        }

        @JvmStatic
        fun appendIntAndCharOnly(builder: StringBuilder, value: Int, c: Char): String {
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun formatArgs(args: Array<Any?>, count: Int, format: String, message: String): String {
            // `copyOf` trims `args` to `count` or pads it with nulls, so count 2 of three args
            // formats only the first two.
            return String.format(format, *Arrays.copyOf(args, count))
        }

        @JvmStatic
        fun setComposeNode(
            companion: ComposeUiNode.Companion,
            policyComposer: Composer,
            policy: LayoutPolicy,
            localsComposer: Composer,
            locals: CompositionScope
        ): Function2<ComposeUiNode, Int, Unit> {
            // Each `Updater` writes through its own composer: the measure policy is set first,
            // then the resolved locals, and the key-hash setter is returned for the caller to
            // apply.
            Updater<ComposeUiNode>(policyComposer).set(policy, companion.SetMeasurePolicy)
            Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)

            return companion.SetCompositeKeyHash
        }

        @JvmStatic
        fun appendIntAndStrings(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
            // Nothing is returned; the caller reads the result from its own builder.
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun appendStringAndDouble(builder: StringBuilder, prefix: String, value: Double, suffix: String) {
            // The double is written in Kotlin's default form, so 1 appears as "1.0".
            builder.append(prefix)
            builder.append(value)
            builder.append(suffix)
        }

        @JvmStatic
        fun addAlgorithmFromBuilder(
            builder: StringBuilder,
            suffix: String,
            provider: ConfigurableProvider,
            key: String
        ) {
            // The algorithm's class name is the builder's prior contents plus `suffix`, and the
            // builder still holds that suffix afterwards.
            builder.append(suffix)
            provider.addAlgorithm(key, builder.toString())
        }
    }

    override fun apply(o: Any): Any {
        return when (kind) {
            3 -> {
                o as Payload
            }
            4 -> {
                // Turns an error into an ordinary result value, so the stream can carry on instead
                // of terminating.
                GetComponentsUseCaseResult.Failure(o as Throwable)
            }
            11 -> {
                // Rx allows no null result: an answer without one fails the request.
                (o as RegistrationDataStatusModel).result!!
            }
            else -> {
                // A response with no status counts as successful and is passed through unchanged.
                val response = o as StatusBaseModel
                val status = response.status
                if (status != null) {
                    val success = status.isSuccess
                    if (!success) {
                        throw BvApiException(status)
                    }
                }
                response
            }
        }
    }

    override fun onFailure(task: Task<*>): Any {
        return -1
    }

    override fun readFromJson(reader: JsonReader): Any {
        // Parsing is handed entirely to `JsonParsers.readObject`; the reader advances as that call
        // consumes it.
        return JsonParsers.readObject(reader)
    }

    override fun invoke(o: Any) {
        o as PlaybackListener
    }
}
