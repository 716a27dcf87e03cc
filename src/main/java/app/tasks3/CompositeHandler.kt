package app.tasks3

import android.content.Context
import common.Listeners
import app.fips.FipsPolicy
import app.functions.Completable
import app.keys.Action
import app.mac.CmacPrimitive
import app.media.ExtractorRegistry
import app.media.MediaExtractor
import app.platform.PlayerHolder
import app.serialization.PrimitiveFactory
import app.versions.VersionComponent
import com.evdavio.apiclient.data.models.pelladex.PellaDexOutcomeResponseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelWidgetsWithStatus
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.Key
import java.util.HashMap

class CompositeHandler(taskId: Int) : Listeners.JalvedorMapper, PrimitiveFactory.Creator,
    Completable, VersionComponent.ValueProvider, ExtractorRegistry.ExtensionLoader.ConstructorProvider {

    /**
     * eventInfo and extra are discarded, and only taskId is kept.
     */
    constructor(eventInfo: PlayerHolder.EventInfo?, extra: Any?, taskId: Int) : this(taskId)

    val kind = taskId

    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Kind 7 unwraps the outcome. Every other kind treats t as EventLevelWidgetsWithStatus
            // and yields null when result is null.
            7 -> {
                val model = t as PellaDexOutcomeResponseModel
                model.data.outcome
            }
            else -> {
                val status = t as EventLevelWidgetsWithStatus
                status.result?.components
            }
        }
    }

    override fun invoke(t: Any?) {
        // These events need no handling.
    }

    override fun getDeviceType(context: Context): String {
        // The checks run in order, so a device with several features reports the first match. A
        // device with none yields an empty string.
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun createCmacPrimitive(action: Action): Any {
        val primitive = CmacPrimitive()
        // The primitive is built first and then discarded when the check fails, so a FIPS-mode
        // setting always ends in GeneralSecurityException.
        if (!FipsPolicy.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        return primitive
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun loadFlacConstructor(): Constructor<out MediaExtractor>? {
        // The FLAC extension is reached by reflection. A null or false isAvailable result returns
        // null, and a missing class throws ClassNotFoundException.
        return if (java.lang.Boolean.TRUE.equals(
                Class.forName(
                    "androidx.media3.decoder.flac.FlacLibrary"
                ).getMethod("isAvailable").invoke(null)
            )
        ) {
            // The constructor taking one int parameter.
            Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor(
                    Integer.TYPE
                )
        } else null
    }

    companion object {
        @JvmStatic
        fun mapIndex(index: Int): Int {
            // Indices 0 to 4 map to 1 to 5, so 3 gives 4. Any other index, including negatives,
            // gives 0.
            return when (index) {
                0 -> {
                    return 1
                }
                1 -> {
                    return 2
                }
                2 -> {
                    return 3
                }
                3 -> {
                    return 4
                }
                4 -> {
                    return 5
                }
                else -> {
                    return 0
                }
            }
        }

        @JvmStatic
        fun appendKeyClass(key: Key, builder: StringBuilder, keyClassName: String?): String? {
            // Class.toString adds a "class " prefix, and a null keyClassName is appended as
            // "null". The result also holds whatever the builder already contained.
            builder.append(key.javaClass);
            builder.append(keyClassName);
            return builder.toString();
        }

        @JvmStatic
        fun newStringBuilder(a: String?, b: String?): StringBuilder? {
            // Null arguments are appended as the text "null".
            return StringBuilder().append(a).append(b)
        }

        @JvmStatic
        fun putEntries(map: HashMap<String?, Int?>, key: String?, value: Int?, otherValue: Int, otherKey: String?) {
            // otherKey is written second, so when both keys are equal, otherValue wins.
            map.put(key, value)
            map.put(otherKey, otherValue)
        }

        @JvmStatic
        fun regexMatches(regex: String, inputString: String): Boolean {
            val pattern = Regex(regex)
            return pattern.c(inputString)
        }
    }
}
