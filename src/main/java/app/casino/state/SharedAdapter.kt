/*
 * Implements two Rx callback shapes and groups stateless static helpers. The one-argument apply
 * turns a failed markets-suspension status into an exception. The two-argument apply joins two
 * translations. Neither apply reads kind. The helpers combine hashes, make random ids, build
 * strings, format with a locale and register provider algorithms. They mutate only the builder or
 * provider passed in.
 */
package app.casino.state

import androidx.compose.ui.text.TextStyle
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.core.api.models.BvApiException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.UUID
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Shared implementation of several callback interfaces (R8-merged); [kind] names the callback.
 */
class SharedAdapter(
    val kind: Int,
) : Function<Any, Any>, BiFunction<Any, Any, Any> {

    /**
     * Treats the container as a suspension result. (The push-gateway time-out parsing that R8 had
     * merged in here as kind 9 stands in PushGatewayTimeoutService itself; the other library
     * callbacks merged in are served by their libraries.)
     */
    override fun apply(container: Any): Any {
        val response = container as MarketsSuspensionResultModelWithStatus
        val status = response.status
        // A null status counts as success and the response passes through unchanged.
        if (status != null && !status.isSuccess) {
            throw BvApiException(response.status)
        }
        return response
    }

    override fun apply(firstContainer: Any, secondContainer: Any): Any {
        val first = firstContainer as JalvedorTranslation
        val second = secondContainer as JalvedorTranslation
        // Results are joined in argument order, first then second.
        return JalvedorTranslation(result = first.result + second.result)
    }

    companion object {
        @JvmStatic
        fun hashCombine(offset: Int, prime: Int, value: TextStyle): Int =
            (offset + value.hashCode()) * prime

        @JvmStatic
        fun hashCombineString(offset: Int, prime: Int, value: String): Int =
            (offset + value.hashCode()) * prime

        @JvmStatic
        fun newRandomId(message: String): String {
            val id = UUID.randomUUID().toString()
            // message is reported as the expression name if the id were null.
            Intrinsics.checkNotNullExpressionValue(id, message)
            return id
        }

        @JvmStatic
        fun concatWithObject(key: String, value: Any?): String = StringBuilder(key).append(value).toString()

        @JvmStatic
        fun appendFlagAndText(builder: StringBuilder, live: Boolean, separator: String): String {
            // The builder is mutated, and the returned string holds everything it contained plus
            // "true" or "false" and the separator.
            builder.append(live).append(separator)
            return builder.toString()
        }

        @JvmStatic
        fun formatLocalized(
            args: Array<out Any?>,
            size: Int,
            locale: Locale,
            format: String,
            message: String,
        ): String {
            // copyOf truncates args when size is smaller and pads with nulls when size is larger;
            // a negative size throws.
            val formatted = String.format(locale, format, *Arrays.copyOf(args, size))
            Intrinsics.checkNotNullExpressionValue(formatted, message)
            return formatted
        }

        @JvmStatic
        fun registerAlgorithm(
            algorithm: String,
            separator: String,
            groupName: String,
            className: String,
            configurator: ConfigurableProvider,
        ): StringBuilder {
            // algorithm and separator are joined with no space and stored under groupName, and the
            // returned builder starts with className for the caller to extend.
            configurator.addAlgorithm(groupName, algorithm + separator)
            return StringBuilder(className)
        }
    }
}
