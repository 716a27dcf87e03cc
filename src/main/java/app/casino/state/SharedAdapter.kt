package app.casino.state

import Lo.G0_2
import Lo.q2_2
import Ly.i_2
import C4.E_2
import android.hardware.camera2.TotalCaptureResult
import android.util.JsonReader
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.ui.text.TextStyle
import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.jalvedor.JalvedorTranslation
import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.core.api.models.BvApiException
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import com.google.android.gms.tasks.Task
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.IOException
import java.util.UUID
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import qq.s_2
import r.u_2
import tu.o_2
import tu.c_2
import Qo.f_2
import zq.C_2
import qq.e_2

/**
 * Shared implementation of several callback interfaces; [kind] selects the mapping done by [apply_2].
 */
class SharedAdapter(
    val kind: Int,
) : g_2.a_2, E_2.h_2, c_2, o_2, e_2, f_2, SelectionAdjustment, u_2.e_2.a_2 {

    /**
     * The cast only checks the argument's type. The returned task ignores it.
     */
    override fun a(remoteConfigFetch: Any?): Task<*> {
        remoteConfigFetch as com.google.firebase.remoteconfig.internal.c_2.a_2
        return Qo.i_2.e(null)
    }

    /**
     * Kind 9 maps push-gateway timeouts. Every other kind treats the container as a suspension
     * result.
     */
    override fun apply_2(container: Any?): Any? = when (kind) {
        9 -> PushGatewayTimeoutService.mapTimeoutResult(container)
        else -> {
            val response = container as MarketsSuspensionResultModelWithStatus
            val status = response.status
            // A null status counts as success. Only an explicit non-success status throws.
            if (status != null && !status.isSuccess()) {
                throw BvApiException(response.status)
            }
            response
        }
    }

    override fun b(g: E_2.g_2, e: E_2, z: Boolean) {
        g.i(e)
    }

    override fun c(decoration: SingleSelectionLayout): androidx.compose.foundation.text.selection.c_2 {
        val mode = SelectionAdjustment.Companion.b.c(decoration)
        return androidx.compose.foundation.text.selection.f_2.e(mode, decoration)
    }

    override fun f(ref: TotalCaptureResult): Boolean = u_2.a(ref, false)

    @Throws(IOException::class)
    override fun g(source: JsonReader): Any {
        // Keys may come in any order, and unknown keys are skipped. All three of arch, libraryName
        // and buildId are required.
        source.beginObject()
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        while (source.hasNext()) {
            when (source.nextName()) {
                "libraryName" -> libraryName = source.nextString() ?: throw NullPointerException("Null libraryName")
                "arch" -> arch = source.nextString() ?: throw NullPointerException("Null arch")
                "buildId" -> buildId = source.nextString() ?: throw NullPointerException("Null buildId")
                else -> source.skipValue()
            }
        }
        source.endObject()
        if (arch != null && libraryName != null && buildId != null) {
            return C_2(arch, libraryName, buildId)
        }
        // Each missing name gets a leading space. With only arch present, the message reads
        // "Missing required properties: libraryName buildId".
        val missing = StringBuilder()
        if (arch == null) missing.append(" arch")
        if (libraryName == null) missing.append(" libraryName")
        if (buildId == null) missing.append(" buildId")
        throw IllegalStateException("Missing required properties:$missing")
    }

    override fun h(metric: s_2): Any = FirebaseSessionsRegistrar.b(metric)

    /**
     * The first list's entries come before the second's. A null or non-list result fails the cast.
     */
    override fun apply(firstContainer: Any?, secondContainer: Any?): Any {
        val first = firstContainer as JalvedorTranslation
        val second = secondContainer as JalvedorTranslation
        return JalvedorTranslation(result = (first.result as List<Translation?>) + (second.result as List<Translation?>))
    }

    companion object {
        /**
         * With offset 1, prime 31 and a hash of 5, the result is (1 + 5) * 31 = 186. Overflow
         * wraps silently.
         */
        @JvmStatic
        fun hashCombine(offset: Int, prime: Int, value: TextStyle): Int =
            (offset + value.hashCode()) * prime

        @JvmStatic
        fun hashCombineString(offset: Int, prime: Int, value: String): Int =
            (offset + value.hashCode()) * prime

        @JvmStatic
        fun finishBuilder(builder: G0_2): q2_2 {
            val metadata = builder.r()
            metadata.l()
            metadata.p()
            return metadata
        }

        @JvmStatic
        fun newRandomId(message: String): String {
            val id = UUID.randomUUID().toString()
            // If the id is null, the given message is used in the thrown exception.
            Intrinsics.checkNotNullExpressionValue(id, message)
            return id
        }

        @JvmStatic
        fun concatWithObject(key: String, value: i_2): String = StringBuilder(key).append(value).toString()

        @JvmStatic
        fun appendFlagAndText(builder: StringBuilder, live: Boolean, separator: String): String {
            // This changes the caller's builder too. "x" with true and ", " gives "xtrue, ".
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
            // Only the first size args are used. If size exceeds args.size, the copy is padded
            // with nulls, which format prints as "null".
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
            // The algorithm is registered as algorithm + separator. The returned builder is new
            // and holds only className.
            configurator.addAlgorithm(groupName, algorithm + separator)
            return StringBuilder(className)
        }
    }
}
